// Stand-in for OpenInstall (com.fm.openinstall), the install attribution service: no attribution
// server here, so every install reads as one made without a channel or parameters, and reports go
// nowhere.
package com.fm.openinstall;

import android.content.Context;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static void init(Context context) {
    }

    public static void getInstall(AppInstallListener listener) {
        listener.onInstallFinish(new AppData("", ""), null);
    }

    public static void reportRegister() {
    }
}
