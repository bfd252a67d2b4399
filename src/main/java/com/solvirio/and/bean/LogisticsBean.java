package com.solvirio.and.bean;

import java.io.Serializable;

public class LogisticsBean implements Serializable {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
