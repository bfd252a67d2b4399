/*
 * Switches the status bar icons between dark and light, using whichever mechanism the device
 * supports. getStatusBarLightMode classifies the device on every call. API 23+ goes to BarUtils,
 * and older KitKat+ devices are probed with the Xiaomi and Flyme setters, then checked for OPPO by
 * manufacturer. Those probes pass true, so a probe that succeeds has already applied that setting.
 * setStatusBarLightMode then calls the matching setter with the requested state, and StatusBarUtil
 * is the fallback.
 */
package com.allavex.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;

import java.lang.reflect.Field;

public class StatusBarTextUtil {

    /**
     * Device classes returned by getStatusBarLightMode and switched on in setStatusBarLightMode;
     * the values only need to be distinct.
     */
    private static final int TYPE_NO_LIGHT_MODE = 0;
    private static final int TYPE_MIUI = 1;
    private static final int TYPE_FLYME = 2;
    private static final int TYPE_OPPO = 3;
    private static final int TYPE_ANDROID_M = 4;

    /**
     * Bit toggled in the decor view's system UI flags on the OPPO path for API 21-22, where
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is not used.
     */
    private static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;


    private static int getStatusBarLightMode(Activity activity) {
        // Checked first, so every API 23+ device, whatever its maker, takes the standard flag
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return TYPE_ANDROID_M;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Order matters: a device that passes the Xiaomi check never reaches the Flyme
            // reflection, and the OPPO check runs only after both probes fail.
            if (MIUISetStatusBarLightMode(activity.getWindow(), true)) {
                return TYPE_MIUI;
            } else if (FlymeSetStatusBarLightMode(activity.getWindow(), true)) {
                return TYPE_FLYME;
            } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
                return TYPE_OPPO;
            }
        }
        return TYPE_NO_LIGHT_MODE;
    }

    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        int type = getStatusBarLightMode(activity);
        switch (type) {
            case TYPE_NO_LIGHT_MODE:
                if (isLightMode) {
                    // Without a mechanism for the icon colour, a light request instead adds a
                    // status bar placeholder painted with this fixed ARGB int. A false request
                    // leaves the window untouched.
                    StatusBarUtil.addStatusBar4Color(activity, -2004318072);
                }
                break;
            case TYPE_FLYME:
                FlymeSetStatusBarLightMode(activity.getWindow(), isLightMode);
                break;
            case TYPE_ANDROID_M:
                BarUtils.setStatusBarLightMode(activity, isLightMode);
                break;
            case TYPE_MIUI:
                MIUISetStatusBarLightMode(activity.getWindow(), isLightMode);
                break;
            case TYPE_OPPO:
                setOPPOStatusTextColor(activity, isLightMode);
                break;
        }
    }

    private static void setOPPOStatusTextColor(Activity act, boolean darkMode) {
        Window window = act.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Reads the current flags so that only one bit changes and the others are kept.
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkMode) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (darkMode) {
                systemUiVisibility |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            } else {
                systemUiVisibility &= ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            }
        }
        // Below API 21 neither branch runs, so the flags are written back unchanged.
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);

    }


    /**
     * Reads the static bit value and the per-window meizuFlags field by reflection, sets or clears
     * the bit, and reapplies the attributes. If either field is missing or access fails, the
     * exception is swallowed and false is returned; this is how getStatusBarLightMode tells Flyme
     * windows apart. A null window also returns false.
     */
    private static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkField = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkField.setAccessible(true);
                meizuFlags.setAccessible(true);
                // getInt(null) reads a static field, while meizuFlags needs the LayoutParams
                // instance.
                int bit = darkField.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;

    }

    private static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null && Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            // Sets or clears only this flag and keeps the others. Only a Xiaomi (MIUI) window
            // returns true, so this also works as a probe.
            int flags = window.getDecorView().getSystemUiVisibility();
            window.getDecorView().setSystemUiVisibility(dark
                    ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            result = true;
        }
        return result;
    }
}
