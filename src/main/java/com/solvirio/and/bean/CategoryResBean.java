/*
 * Models a goods-category tree three levels deep. A top category holds a list of
 * ChildGoodsCategoryListBean, and each of those holds a list of ChildChildGoodsCategoryListBean.
 * That innermost type has no child list, so the tree stops there. Every level repeats the same id,
 * level, name and parent-id fields with plain getters and setters. Gson fills the tree from JSON
 * by field name, and the one @SerializedName annotation lets the middle level read the shared
 * childGoodsCategoryList key into a field with a different name.
 */
package com.solvirio.and.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResBean {

    /**
     * childGoodsCategoryList : [{"childGoodsCategoryList":[{"goodsCategoryId":"string","goodsCategoryLevel":0,"goodsCategoryName":"string","goodsCategoryParentId":"string"}],"goodsCategoryId":"string","goodsCategoryLevel":0,"goodsCategoryName":"string","goodsCategoryParentId":"string"}]
     * goodsCategoryId : string
     * goodsCategoryLevel : 0
     * goodsCategoryName : string
     * goodsCategoryParentId : string
     */

    private String goodsCategoryId;
    /**
     * Level number as given; nothing here checks it against the nesting depth, so a top entry may
     * carry any value (0 in the sample).
     */
    private int goodsCategoryLevel;
    private String goodsCategoryName;
    /**
     * Parent id is a plain string; no code here links it to an enclosing category's
     * goodsCategoryId.
     */
    private String goodsCategoryParentId;
    /**
     * Its name already matches the JSON key, so it needs no annotation; it stays null when that
     * key is absent.
     */
    private List<ChildGoodsCategoryListBean> childGoodsCategoryList;


    public List<ChildGoodsCategoryListBean> getChildGoodsCategoryList() {
        return childGoodsCategoryList;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public int getGoodsCategoryLevel() {
        return goodsCategoryLevel;
    }

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public String getGoodsCategoryParentId() {
        return goodsCategoryParentId;
    }

    public void setChildGoodsCategoryList(List<ChildGoodsCategoryListBean> childGoodsCategoryList) {
        this.childGoodsCategoryList = childGoodsCategoryList;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsCategoryLevel(int goodsCategoryLevel) {
        this.goodsCategoryLevel = goodsCategoryLevel;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }

    public void setGoodsCategoryParentId(String goodsCategoryParentId) {
        this.goodsCategoryParentId = goodsCategoryParentId;
    }


    public static class ChildGoodsCategoryListBean {
        /**
         * childGoodsCategoryList : [{"goodsCategoryId":"string","goodsCategoryLevel":0,"goodsCategoryName":"string","goodsCategoryParentId":"string"}]
         * goodsCategoryId : string
         * goodsCategoryLevel : 0
         * goodsCategoryName : string
         * goodsCategoryParentId : string
         */

        private String goodsCategoryId;
        private int goodsCategoryLevel;
        private String goodsCategoryName;
        private String goodsCategoryParentId;
        /**
         * Maps the JSON key childGoodsCategoryList onto this differently named field; without it
         * Gson would look for childChildGoodsCategoryList and this list would stay null. Example:
         * {"goodsCategoryId":"b","childGoodsCategoryList":[{"goodsCategoryId":"c"}]} yields one
         * leaf whose id is c.
         */
        @SerializedName("childGoodsCategoryList")
        private List<ChildChildGoodsCategoryListBean> childChildGoodsCategoryList;

        /**
         * Named after the JSON key rather than the field; Gson reads fields directly, so renaming
         * this getter would not affect parsing.
         */
        public List<ChildChildGoodsCategoryListBean> getChildGoodsCategoryList() {
            return childChildGoodsCategoryList;
        }

        public String getGoodsCategoryId() {
            return goodsCategoryId;
        }

        public int getGoodsCategoryLevel() {
            return goodsCategoryLevel;
        }

        public String getGoodsCategoryName() {
            return goodsCategoryName;
        }

        public String getGoodsCategoryParentId() {
            return goodsCategoryParentId;
        }

        public void setChildGoodsCategoryList(List<ChildChildGoodsCategoryListBean> childChildGoodsCategoryList) {
            this.childChildGoodsCategoryList = childChildGoodsCategoryList;
        }

        public void setGoodsCategoryId(String goodsCategoryId) {
            this.goodsCategoryId = goodsCategoryId;
        }

        public void setGoodsCategoryLevel(int goodsCategoryLevel) {
            this.goodsCategoryLevel = goodsCategoryLevel;
        }

        public void setGoodsCategoryName(String goodsCategoryName) {
            this.goodsCategoryName = goodsCategoryName;
        }

        public void setGoodsCategoryParentId(String goodsCategoryParentId) {
            this.goodsCategoryParentId = goodsCategoryParentId;
        }

        /**
         * Leaf of the tree with no child list; Gson skips any deeper childGoodsCategoryList in the
         * JSON because no field receives it.
         */
        public static class ChildChildGoodsCategoryListBean {
            /**
             * goodsCategoryId : string
             * goodsCategoryLevel : 0
             * goodsCategoryName : string
             * goodsCategoryParentId : string
             */

            private String goodsCategoryId;
            private int goodsCategoryLevel;
            private String goodsCategoryName;
            private String goodsCategoryParentId;

            public String getGoodsCategoryId() {
                return goodsCategoryId;
            }

            public int getGoodsCategoryLevel() {
                return goodsCategoryLevel;
            }

            public String getGoodsCategoryName() {
                return goodsCategoryName;
            }

            public String getGoodsCategoryParentId() {
                return goodsCategoryParentId;
            }

            public void setGoodsCategoryId(String goodsCategoryId) {
                this.goodsCategoryId = goodsCategoryId;
            }

            public void setGoodsCategoryLevel(int goodsCategoryLevel) {
                this.goodsCategoryLevel = goodsCategoryLevel;
            }

            public void setGoodsCategoryName(String goodsCategoryName) {
                this.goodsCategoryName = goodsCategoryName;
            }

            public void setGoodsCategoryParentId(String goodsCategoryParentId) {
                this.goodsCategoryParentId = goodsCategoryParentId;
            }
        }
    }
}
