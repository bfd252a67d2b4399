/*
 * Serializable goods-list answer made of an int xiajiaCount and one ResBean page of Goods rows.
 */
package com.solvirio.and.bean;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {
    private int xiajiaCount;

    public int getXiajiaCount() {
        return xiajiaCount;
    }

    public void setXiajiaCount(int xiajiaCount) {
        this.xiajiaCount = xiajiaCount;
    }

    /**
     * Only a getter exists, so resBean is filled by reflection-based deserialization or stays
     * null.
     */
    private ResBean resBean;

    public ResBean getResBean() {
        return resBean;
    }

    /** One page of goods: the page count, the count of all goods and this page's rows. */
    public static class ResBean implements Serializable {
        private int pages;
        private int sumCount;
        /**
         * Holds only the current page, so its size can be smaller than sumCount; for example, 45
         * goods at 20 per page give pages 3 and 5 rows on the last page.
         */
        private List<Goods> resultData;

        public int getPages() {
            return pages;
        }

        public int getSumCount() {
            return sumCount;
        }

        public List<Goods> getResultData() {
            return resultData;
        }
    }
}
