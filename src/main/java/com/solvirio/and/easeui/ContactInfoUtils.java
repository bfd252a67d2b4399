/*
 * Caches chat contacts' nicknames and avatars in a dedicated SharedPreferences file through
 * SPUtils, under keys made of the account id plus a suffix, and returns an empty string for
 * anything not stored. The two account helpers build the ids, e.g. teacher id 7 gives teacher_7,
 * whose nickname key is teacher_7nick.
 */
package com.solvirio.and.easeui;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 聊天用户名称头像存储工具类
 */
public class ContactInfoUtils {

    private static final String CONTACT_INFO = "ContactInfoUtils";

    /**
     * 保存名字
     */
    public static void saveContactName(String imAccount, String nickName) {
        SPUtils spUtils = SPUtils.getInstance(CONTACT_INFO);
        String nickKey = generateNickKey(imAccount);
        spUtils.put(nickKey, nickName);
    }

    /**
     * 保存头像
     */
    public static void saveContactAvatar(String imAccount, String avatar) {
        SPUtils spUtils = SPUtils.getInstance(CONTACT_INFO);
        String avatarKey = generateAvatarKey(imAccount);
        spUtils.put(avatarKey, avatar);
    }

    /**
     * 获取名字
     */
    public static String getContactName(String userId) {
        SPUtils spUtils = SPUtils.getInstance(CONTACT_INFO);
        String unKey = generateNickKey(userId);
        String contactName = spUtils.getString(unKey);
        // Turns both a missing entry and a null into an empty string, so callers never get null.
        if (TextUtils.isEmpty(contactName)) {
            contactName = "";
        }
        return contactName;
    }

    /**
     * 获取头像
     */
    public static String getContactAvatar(String userId) {
        SPUtils spUtils = SPUtils.getInstance(CONTACT_INFO);
        String avatarKey = generateAvatarKey(userId);
        String contactAvatar = spUtils.getString(avatarKey);
        if (TextUtils.isEmpty(contactAvatar)) {
            contactAvatar = "";
        }
        return contactAvatar;
    }

    public static String generateParentsAccout(int parentsId) {
        return "parents_" + parentsId;
    }

    public static String generateTeacherAccout(int teacherId) {
        return "teacher_" + teacherId;
    }

    /**
     * Keys are case sensitive; the chat profile provider looks names up with uppercased ids, so
     * entries meant for it must be saved under that form.
     */
    private static String generateNickKey(String userId) {
        return userId + "nick";
    }

    private static String generateAvatarKey(String userId) {
        return userId + "avatar";
    }
}
