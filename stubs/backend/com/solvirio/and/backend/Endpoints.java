package com.solvirio.and.backend;

/** One part's endpoints of the backend stand-in; listed in AllEndpoints. */
public interface Endpoints {
    void register(BackendServer server);
}
