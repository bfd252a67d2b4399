package com.solvirio.and.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries a string map in a Bundle (putSerializable) from one screen to the next.
 */
public class SerializableMap implements Serializable {

    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
