package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SpUtils {


    /**
     * There is one wrapper per preference file name, shared by all callers.
     */
    public static final Map<String, SpUtils> INSTANCES = new ConcurrentHashMap<>();

    public SharedPreferences preferences;

    public SpUtils(String name, int mode) {
        preferences = Utils.getApp().getSharedPreferences(name, mode);
    }

    /**
     * 以默认模式获取SharedPreferences实例
     *
     * @param name name
     * @return sp实例
     */
    public static SpUtils getInstance(String name) {
        return getInstanceWithMode(name, Context.MODE_PRIVATE);
    }


    /**
     * 根据{name}和{mode} 获取SharedPreferences实例
     *
     * @param name name name
     * @param mode mode
     * @return 实例
     */
    public static SpUtils getInstanceWithMode(String name, int mode) {
        // Blank names, including null and whitespace-only ones, fall back to "spUtils".
        name = isBlank(name) ? "spUtils" : name;
        // The mode only applies the first time a name is seen. Later calls with another mode get
        // the cached instance.
        SpUtils instance = INSTANCES.get(name);
        if (null == instance) {
            instance = new SpUtils(name, mode);
            INSTANCES.put(name, instance);
        }
        return instance;
    }


    /**
     * 判断参数是否为空白字符串 包括: null, "", " "
     *
     * @param s 被check的值
     * @return 是: true, 否: false
     */
    public static boolean isBlank(String s) {
        if (null == s) return true;
        for (int i = 0, len = s.length(); i < len; i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    /**
     * 获取{key}所对应的值, 找不到返回-1
     *
     * @param key key
     * @return val
     */
    public int getInt(String key) {
        // A stored -1 cannot be told apart from a missing key.
        return getIntOrDefault(key, -1);
    }


    /**
     * 获取 int类型sp中的值
     *
     * @param key    key
     * @param defVal defVal
     * @return val
     */
    public int getIntOrDefault(String key, int defVal) {
        return preferences.getInt(key, defVal);
    }


    /**
     * 通过{key}得到对应的sp中的值, 如果找不到返回空字符串""
     *
     * @param key key
     * @return val
     */
    public String getString(String key) {
        // A stored empty string and a missing key both return "".
        return getStringOrDefault(key, "");
    }


    public String getStringOrDefault(String key, String defVal) {
        return preferences.getString(key, defVal);
    }


    public void putFloat2(String key, float val) {
        // The writers ending in 2 always use apply, so the value is visible in memory at once but
        // reaches the disk later.
        putFloatOrCommit(key, val, false);
    }


    /**
     * {@link android.content.SharedPreferences#edit()}
     * {@link android.content.SharedPreferences.Editor#putFloat(String, float)}
     * 写入sp中 {commit}参数为true 会写入磁盘
     *
     * @param key    key
     * @param val    val
     * @param commit 是否写入磁盘
     */
    public void putFloatOrCommit(String key, float val, boolean commit) {
        // commit writes synchronously and its result is discarded, while apply writes in the
        // background. Each call opens its own editor.
        if (commit) {
            preferences.edit().putFloat(key, val).commit();
        } else {
            preferences.edit().putFloat(key, val).apply();
        }
    }


    public void putInt2(String key, int val) {
        putIntOrCommit(key, val, false);
    }


    /**
     * {@link android.content.SharedPreferences#edit()}
     * {@link android.content.SharedPreferences.Editor#putInt(String, int)}
     * 写入sp中 {commit}参数为true 会写入磁盘
     *
     * @param key    key
     * @param val    val
     * @param commit 是否写入磁盘
     */
    public void putIntOrCommit(String key, int val, boolean commit) {
        if (commit) {
            preferences.edit().putInt(key, val).commit();
        } else {
            preferences.edit().putInt(key, val).apply();
        }
    }

    public void putString2(String key, String val) {
        putStringOrCommit(key, val, false);
    }

    /**
     * {@link android.content.SharedPreferences#edit()}
     * {@link android.content.SharedPreferences.Editor#putString(String, String)}
     * 写入sp中 {commit}参数为true 会写入磁盘
     *
     * @param key    key
     * @param val    val
     * @param commit 是否写入磁盘
     */
    public void putStringOrCommit(String key, String val, boolean commit) {
        if (commit) {
            preferences.edit().putString(key, val).commit();
        } else {
            preferences.edit().putString(key, val).apply();
        }
    }

    public void putBoolean2(String key, boolean val) {
        putBooleanOrCommit(key, val, false);
    }

    /**
     * {@link android.content.SharedPreferences#edit()}
     * {@link android.content.SharedPreferences.Editor#putBoolean(String, boolean)}
     * 写入sp中 {commit}参数为true 会写入磁盘
     *
     * @param key    key
     * @param val    val
     * @param commit 是否写入磁盘
     */
    public void putBooleanOrCommit(String key, boolean val, boolean commit) {
        if (commit) {
            preferences.edit().putBoolean(key, val).commit();
        } else {
            preferences.edit().putBoolean(key, val).apply();
        }

    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
