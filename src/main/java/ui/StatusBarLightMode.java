/*
 * Switches status bar icons and text between light and dark by picking a method per device.
 * detectStatusBarMode returns a mode code from the API level and from probing the window, and
 * setStatusBarLightMode applies the matching method. Devices with no match fall back to a
 * translucent grey overlay when dark icons are asked for.
 */
package ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 设置android状态栏为亮色的模式，状态栏字体和action icon 为黑色
 */
public class StatusBarLightMode {

    /**
     * These are the mode codes returned by detectStatusBarMode and switched on by
     * setStatusBarLightMode.
     */
    static final int StatusBar_Mode_Default = 0;
    static final int StatusBar_Mode_SetLightStatusBar = 1;
    static final int StatusBar_Mode_Meizu = 2;
    static final int StatusBar_Mode_Q = 3;
    static final int StatusBar_Mode_MIUI = 4;

    public static boolean setMeizuDarkIcon(Window window, boolean darkIcon) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up by reflection, and when either is absent the exception
                // is swallowed and false is returned.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only the dark-icon bit is set or cleared and the other bits in meizuFlags are
                // kept. The attributes are then reapplied so the window picks up the change.
                if (darkIcon) {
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

    /**
     * Returns true for any non-null window on M and later.
     */
    public static boolean setLightStatusBarFlag(Window window, boolean lightStatusBar) {
        boolean result = false;
        // Below API 23 nothing changes and false is returned.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = window.getDecorView().getSystemUiVisibility();
            window.getDecorView().setSystemUiVisibility(lightStatusBar
                    ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            result = true;
        }
        return result;
    }

    /**
     * 探测出来 当前的rom使用什么方式来设置 status 图标和字体颜色
     */
    public static int detectStatusBarMode(Activity activity) {
        int result = StatusBar_Mode_Default;
        // API 23 and later always reports the MIUI code. From API 19 to 22 the platform flag call
        // returns false, so detection goes on to the reflective probe, which on success already
        // turns dark icons on as a side effect. Below API 19 the default code stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = StatusBar_Mode_MIUI;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // >=4.4
            if (setLightStatusBarFlag(activity.getWindow(), true)) {
                result = StatusBar_Mode_SetLightStatusBar;
            } else if (setMeizuDarkIcon(activity.getWindow(), true)) {
                // 魅族 > 4.4
                result = StatusBar_Mode_Meizu;
            } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
                // OPPO > 4.4
                result = StatusBar_Mode_Q;
            }
        }
        return result;
    }

    public static void setLightModeFlags(Activity activity, boolean lightMode) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int vis = window.getDecorView().getSystemUiVisibility();
        // API 23 and later toggles the light status bar bit, and API 21 and 22 toggle the light
        // navigation bar bit instead. Below that the flags are written back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lightMode) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (lightMode) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        window.getDecorView().setSystemUiVisibility(vis);
    }


    /**
     * 根据rom选择方式设置状态栏亮色模式
     *
     * @param activity  当前activity
     * @param lightIcon true 则状态栏 icon 会是黑色
     */
    public static void setStatusBarLightMode(Activity activity, boolean lightIcon) {
        boolean additionalLightMode = false;
        final int statusBarModel = detectStatusBarMode(activity);

        switch (statusBarModel) {
            case StatusBar_Mode_SetLightStatusBar:
                setLightStatusBarFlag(activity.getWindow(), lightIcon);
                break;

            case StatusBar_Mode_Meizu:
                setMeizuDarkIcon(activity.getWindow(), lightIcon);
                break;

            case StatusBar_Mode_Q:
                additionalLightMode = true;
                break;

            case StatusBar_Mode_MIUI:
                com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, lightIcon);
                break;

            default:
                // 叠加半透明颜色，这样无论什么颜色的status bar 都能看清
                if (lightIcon) {
                    // This is reached only for dark icons. With lightIcon false the default branch
                    // changes nothing, so an overlay from an earlier call stays in place.
                    StatusBarAlphaHelper.setAlphaColor(activity, 0x88888888);
                }
                break;
        }

        // Mode Q applies its change here, after the switch, through the system UI visibility
        // flags.
        if (additionalLightMode) {
            setLightModeFlags(activity, lightIcon);
        }
    }
}
