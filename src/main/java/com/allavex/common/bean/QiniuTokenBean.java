package com.allavex.common.bean;

/**
 * The upload token of the file store and the address prefix under which uploaded files are served
 * (the file name is appended to it).
 */
public class QiniuTokenBean {
    private String token;
    private String linkAddress;

    public String getToken() {
        return token;
    }

    public String getLinkAddress() {
        return linkAddress;
    }
}
