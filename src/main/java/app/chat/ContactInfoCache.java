package app.chat;

import android.text.TextUtils;

import com.blankj.utilcode.util.o_2;

public class ContactInfoCache {

    /**
     * Keys are the username plus a fixed suffix with no separator, so reads must use the same
     * username casing as writes.
     */
    public static String avatarKey(String username) {
        return username + "avatar";
    }

    public static String nickKey(String username) {
        return username + "nick";
    }

    /**
     * A missing or empty stored value comes back as an empty string, never null.
     */
    public static String getAvatar(String username) {
        String value = o_2.f("ContactInfoUtils").j(avatarKey(username));
        if (TextUtils.isEmpty(value)) return "";
        return value;
    }

    public static String getNick(String username) {
        String value = o_2.f("ContactInfoUtils").j(nickKey(username));
        if (TextUtils.isEmpty(value)) return "";
        return value;
    }

    public static void setAvatar(String username, String avatar) {
        o_2.f("ContactInfoUtils").s(avatarKey(username), avatar);
    }

    public static void setNick(String username, String nick) {
        o_2.f("ContactInfoUtils").s(nickKey(username), nick);
    }
}
