/*
 * Keeps one shared holder that creates a MallHomeFragment, a MessageFragment and a
 * WorkBenchFragment on first request and returns the stored one while its field is set, while
 * createHelper returns a new MineFragment on each call. Every lazy getter checks for null, then
 * locks on the class and checks again, so a thread that waited on the lock does not create a
 * second object.
 */
package app.ui.fragment;

import app.mall.MallHomeFragment;
import app.mine.screen.MineFragment;
import app.workbench.WorkBenchFragment;

public class Singletons {
    public static Singletons instance = null;
    public MallHomeFragment cacheManager;
    public MessageFragment store;
    public WorkBenchFragment apiService;

    public static Singletons getInstance() {
        if (instance == null) {
            synchronized (Singletons.class) {
                if (instance == null) {
                    instance = new Singletons();
                }
            }
        }
        return instance;
    }

    public MallHomeFragment getCacheManager() {
        if (cacheManager == null) {
            synchronized (Singletons.class) {
                if (cacheManager == null) {
                    cacheManager = new MallHomeFragment();
                }
            }
        }
        return cacheManager;
    }

    public MessageFragment getStore() {
        if (store == null) {
            synchronized (Singletons.class) {
                if (store == null) {
                    store = new MessageFragment();
                }
            }
        }
        return store;
    }

    /**
     * Not cached: each call gives a different MineFragment.
     */
    public MineFragment createHelper() {
        return new MineFragment();
    }

    public WorkBenchFragment getApiService() {
        if (apiService == null) {
            synchronized (Singletons.class) {
                if (apiService == null) {
                    apiService = new WorkBenchFragment();
                }
            }
        }
        return apiService;
    }
}
