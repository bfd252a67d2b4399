package com.solvirio.and.backend;

import java.util.List;

/** The endpoints of the backend stand-in, one entry per part of the app (add yours on its own line). */
final class AllEndpoints {
    static final List<Endpoints> LIST = List.of(
            new LoginEndpoints()
    );

    private AllEndpoints() {
    }
}
