// Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch): the place search can't be
// reached here, so each search answers with the network error code and no result.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceStub;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private OnPoiSearchListener listener;

    /**
     * The constructor drops the query, so keyword, category, city, page size and page number never
     * affect the answer.
     */
    public PoiSearch(Context context, Query query) {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ServiceStub.answer(() -> {
            if (listener != null) {
                listener.onPoiSearched(null, ServiceStub.NETWORK_ERROR);
            }
        });
    }
}
