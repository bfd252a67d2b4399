// Stand-in for AMap's Inputtips (com.amap.api.services.help): the suggestion service can't be
// reached here, so each request answers with the network error code and no tips.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.ServiceStub;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        ServiceStub.answer(() -> {
            if (listener != null) {
                listener.onGetInputtips(new ArrayList<>(), ServiceStub.NETWORK_ERROR);
            }
        });
    }
}
