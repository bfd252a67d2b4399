package com.solvirio.and.bean;

/**
 * One person measured for an order: the name, and how many pieces are made for them (empty when
 * the order does not count pieces per person).
 */
public class SimpleMeasureBean {
    private String name;
    private String num;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
