package com.solvirio.and.bean;

import java.io.Serializable;

public class Product implements Serializable {
    private int xiajiaCount;

    public int getXiajiaCount() {
        return xiajiaCount;
    }

    public void setXiajiaCount(int xiajiaCount) {
        this.xiajiaCount = xiajiaCount;
    }
}
