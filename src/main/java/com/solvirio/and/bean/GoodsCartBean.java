/*
 * Groups one store's cart entries, kept in two lists of GoodsCartChildBean, and derives combined
 * views from them. getCheckList filters both lists for checked entries on every call. getTotalList
 * joins the two lists once and caches the result in totalList. Because that cache is built on the
 * first call and never rebuilt, lists assigned through the setters afterwards do not appear in it.
 */
package com.solvirio.and.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsCartBean {
    private List<GoodsCartChildBean> notProcessingStoreJinhuoOrderVOList;
    private List<GoodsCartChildBean> processingStoreJinhuoOrderVOList;
    private String storeName;
    private int currPos;
    private List<GoodsCartChildBean> totalList;

    /**
     * Builds a fresh list on each call: checked entries from notProcessingStoreJinhuoOrderVOList
     * come first, then those from processingStoreJinhuoOrderVOList, each group in its own order.
     * Null or empty lists are skipped, so when nothing is checked the result is an empty list, not
     * null. For example, entries A (checked), B and C (checked) yield [A, C].
     */
    public  List<GoodsCartChildBean> getCheckList(){
        List<GoodsCartChildBean> list = new ArrayList<>();
        if(notProcessingStoreJinhuoOrderVOList != null && !notProcessingStoreJinhuoOrderVOList.isEmpty()){
            for(GoodsCartChildBean child:notProcessingStoreJinhuoOrderVOList){
                if(child.isChecked()){
                    list.add(child);
                }
            }
        }
        if(processingStoreJinhuoOrderVOList != null && !processingStoreJinhuoOrderVOList.isEmpty()){
            for(GoodsCartChildBean child:processingStoreJinhuoOrderVOList){
                if(child.isChecked()){
                    list.add(child);
                }
            }
        }
        return list;
    }

    public int getCurrPos() {
        return currPos;
    }

    public List<GoodsCartChildBean> getNotProcessingStoreJinhuoOrderVOList() {
        return notProcessingStoreJinhuoOrderVOList;
    }

    public List<GoodsCartChildBean> getProcessingStoreJinhuoOrderVOList() {
        return processingStoreJinhuoOrderVOList;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Builds totalList on the first call, with the not-processing entries ahead of the processing
     * ones, and then returns that same list object on every call. Null or empty source lists leave
     * it empty but non-null, and a caller that modifies the returned list modifies the cache.
     */
    public List<GoodsCartChildBean> getTotalList() {
        if(totalList == null){
            totalList = new ArrayList<>();
            if(notProcessingStoreJinhuoOrderVOList != null && !notProcessingStoreJinhuoOrderVOList.isEmpty()){
                totalList.addAll(notProcessingStoreJinhuoOrderVOList);
            }
            if(processingStoreJinhuoOrderVOList != null && !processingStoreJinhuoOrderVOList.isEmpty()){
                totalList.addAll(processingStoreJinhuoOrderVOList);
            }
        }
        return totalList;
    }

    public void setCurrPos(int currPos) {
        this.currPos = currPos;
    }

    /**
     * Replacing either source list after getTotalList has run does not update the cached
     * totalList; getCheckList, which reads the fields directly, does see the new list.
     */
    public void setNotProcessingStoreJinhuoOrderVOList(List<GoodsCartChildBean> notProcessingStoreJinhuoOrderVOList) {
        this.notProcessingStoreJinhuoOrderVOList = notProcessingStoreJinhuoOrderVOList;
    }

    public void setProcessingStoreJinhuoOrderVOList(List<GoodsCartChildBean> processingStoreJinhuoOrderVOList) {
        this.processingStoreJinhuoOrderVOList = processingStoreJinhuoOrderVOList;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
