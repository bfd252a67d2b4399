/*
 * Persists contact nicknames and avatars in the SPUtils store named "ContactInfoUtils". Each
 * username maps to two keys built by suffixing, so "ABC" becomes "ABCavatar" and "ABCnick". Keys
 * are case-sensitive. Getters return "" when an entry is missing or empty, never null.
 */
package app.chat;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class ContactInfoCache {

    public static String avatarKey(String username) {
        return username + "avatar";
    }

    public static String nickKey(String username) {
        return username + "nick";
    }

    /**
     * An empty stored value and a missing one both come back as "".
     */
    public static String getAvatar(String username) {
        String value = SPUtils.getInstance("ContactInfoUtils").getString(avatarKey(username));
        if (TextUtils.isEmpty(value)) return "";
        return value;
    }

    public static String getNick(String username) {
        String value = SPUtils.getInstance("ContactInfoUtils").getString(nickKey(username));
        if (TextUtils.isEmpty(value)) return "";
        return value;
    }

    public static void setAvatar(String username, String avatar) {
        SPUtils.getInstance("ContactInfoUtils").put(avatarKey(username), avatar);
    }

    public static void setNick(String username, String nick) {
        SPUtils.getInstance("ContactInfoUtils").put(nickKey(username), nick);
    }
}
