/*
 * A read-only nested Serializable tree built to be filled by Gson. Under order, expreeInfo holds a
 * state, a reason and the trace list. Under express are the courier name, the waybill number and
 * the courier phone. There are no setters, so Gson fills the fields through reflection, and any
 * part missing from the JSON stays null.
 */
package com.solvirio.and.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An order's shipment as the logistics query answers it: the courier's trace under order, the
 * waybill under express.
 */
public class LogisticsInfoBean implements Serializable {
    /**
     * Either part may be null, so a path such as getOrder().getExpreeInfo().getTracesList() needs
     * a check at each step.
     */
    private OrderBean order;
    private ExpressBean express;

    public OrderBean getOrder() {
        return order;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public static class OrderBean implements Serializable {
        private ExpreeInfoBean expreeInfo;

        public ExpreeInfoBean getExpreeInfo() {
            return expreeInfo;
        }

        public static class ExpreeInfoBean implements Serializable {
            /**
             * A string here, unlike the int state of LogisticsBean, so the two cannot be compared
             * directly.
             */
            private String state;
            private String reason;
            private List<TracesListBean> tracesList;

            public String getState() {
                return state;
            }

            public String getReason() {
                return reason;
            }

            public List<TracesListBean> getTracesList() {
                return tracesList;
            }

            public static class TracesListBean implements Serializable {
                /**
                 * The JSON keys are acceptStation and acceptTime; SerializedName maps them onto
                 * fields ending in X, which is why the getters carry the X too.
                 */
                @SerializedName("acceptStation")
                private String acceptStationX;
                @SerializedName("acceptTime")
                private String acceptTimeX;

                public String getAcceptStationX() {
                    return acceptStationX;
                }

                public String getAcceptTimeX() {
                    return acceptTimeX;
                }
            }
        }
    }

    /**
     * The waybill part, independent of the trace part; it can be present while expreeInfo is null.
     */
    public static class ExpressBean implements Serializable {
        private String expressCompany;
        private String expressNo;
        private String expressCompanyTel;

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getExpressCompanyTel() {
            return expressCompanyTel;
        }
    }
}
