/*
 * Wraps the list of MeasureBean records one level down, so callers read
 * getResult().getResultData(), and either level can be null.
 */
package com.solvirio.and.bean;

import java.io.Serializable;
import java.util.List;

/** A page of the store's measuring records. */
public class MeasureResult implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<MeasureBean> resultData;

        public List<MeasureBean> getResultData() {
            return resultData;
        }
    }
}
