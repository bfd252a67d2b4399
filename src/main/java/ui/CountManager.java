/*
 * Keeps per-key integer counters that read as defaultValue (1) when absent, for paging: page 1
 * goes back to the default and later pages advance by one.
 */
package ui;

import java.util.HashMap;
import java.util.Map;

public class CountManager {
    public Map<String, Integer> values = new HashMap<>();
    public int defaultValue = 1;

    public int getPageIndex(int nextPage) {
        return nextCount("PAGE_MANAGER", nextPage);
    }

    public int getCount(String key) {
        Integer count = values.get(key);
        if (count == null) {
            return defaultValue;
        }
        return count;
    }

    /**
     * This only computes and never stores: with a stored 3, page 2 gives 4 and page 1 gives 1.
     * resetOrIncrement is what writes the change.
     */
    public int nextCount(String key, int newPage) {
        if (newPage == 1) {
            return defaultValue;
        }
        int count = getCount(key);
        return count + 1;
    }

    public void increment(String key) {
        incrementLimited(key, Integer.MAX_VALUE);
    }

    /**
     * A missing key counts as 1, so its first increment stores 2. Counts at or above limit are
     * left as they are.
     */
    public void incrementLimited(String key, int limit) {
        int count = getCount(key);
        if (count >= limit) {
            return;
        }
        setCount(key, count + 1);
    }

    public void setCount(String key, int value) {
        values.put(key, value);
    }

    public void reset(String key) {
        setCount(key, defaultValue);
    }

    public void resetOrIncrement(String key, int newPage) {
        if (newPage == 1) {
            reset(key);
        } else {
            increment(key);
        }
    }
}
