/*
 * Serializable shipment tracking made of an int state and a list of trace points, each point a
 * time and a station string.
 */
package com.solvirio.and.bean;

import java.io.Serializable;
import java.util.List;

public class LogisticsBean implements Serializable {
    /**
     * An int code; 0 is also what an unset state gives.
     */
    private int state;
    /**
     * 物流轨迹，最新的在前
     */
    private List<TracesListBean> tracesList;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<TracesListBean> getTracesList() {
        return tracesList;
    }

    public void setTracesList(List<TracesListBean> tracesList) {
        this.tracesList = tracesList;
    }

    public static class TracesListBean implements Serializable {
        /**
         * Kept as text, so ordering by time means parsing it or relying on the list order.
         */
        private String acceptTime;
        private String acceptStation;

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }
    }
}
