package com.solvirio.and.backend;

import java.util.List;

/** The endpoints of the backend stand-in, one entry per part of the app (add yours on its own line). */
final class AllEndpoints {
    static final List<Endpoints> LIST = List.of(
            new LoginEndpoints()
            // account: add this part's Endpoints below (", new XxxEndpoints()")
            , new AccountEndpoints()

            // shell: add this part's Endpoints below (", new XxxEndpoints()")
            , new ShellEndpoints()

            // mall: add this part's Endpoints below (", new XxxEndpoints()")
            , new MallEndpoints()

            // store: add this part's Endpoints below (", new XxxEndpoints()")
            , new StoreEndpoints()

            // services: add this part's Endpoints below (", new XxxEndpoints()")
            , new ServicesEndpoints()
            , new ToolShopEndpoints()

            // school: add this part's Endpoints below (", new XxxEndpoints()")
            , new SchoolEndpoints()

            // legacy: add this part's Endpoints below (", new XxxEndpoints()")
            , new LegacyEndpoints()

            // goods: add this part's Endpoints below (", new XxxEndpoints()")

            // attrs: add this part's Endpoints below (", new XxxEndpoints()")

            // profile: add this part's Endpoints below (", new XxxEndpoints()")
            , new ProfileEndpoints()

            // measure: add this part's Endpoints below (", new XxxEndpoints()")

            // shop: add this part's Endpoints below (", new XxxEndpoints()")

            // rest: add this part's Endpoints below (", new XxxEndpoints()")

    );

    private AllEndpoints() {
    }
}
