package com.solvirio.and.utils;

import java.util.Iterator;
import java.util.Map;

/**
 * Form fields for the requests.
 */
public class ParamUtils {
    /**
     * Drops the fields whose value is null, so they are left out of the form instead of being
     * sent as "null". Works on the map itself and returns it.
     */
    public static <M extends Map<String, String>> M clearItemIsNull(M params) {
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == null) {
                it.remove();
            }
        }
        return params;
    }
}
