/*
 * Wraps common ways of starting activities. It can start one from an Activity or a Fragment, with
 * or without a String extra or Bundle, optionally finishing the caller, or for a result. The
 * isFinish overloads finish the caller first and then delegate to the plain overloads. The Bundle
 * overload without a request code sets no custom transition, while every other one calls
 * overridePendingTransition.
 */
package com.solvirio.and.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solvirio.and.R;

public class IntentUtils {
    public static void setIntent(Activity act, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(act, cls);
        act.startActivity(intent);
        act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        act.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
    }

    public static void setIntent(Activity act, Class<?> cls, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(act, cls);
        act.startActivity(intent);
        act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        act.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
    }

    /**
     * finish only marks act as finishing, so startActivity still works from it afterwards.
     */
    public static void setIntent(Activity act, Class<?> cls, String key, String value, boolean isFinish) {
        if (isFinish) {
            act.finish();
        }
        setIntent(act, cls, key, value);
    }

    /**
     * Unlike the other direct starts, no custom transition animation is applied, so the system
     * default is used.
     */
    public static void setIntent(Activity act, Class<?> cls, Bundle b) {
        Intent intent = new Intent();
        intent.setClass(act, cls);
        intent.putExtras(b);
        act.startActivity(intent);
    }

    public static void setIntent(Activity act, Class<?> cls, boolean isFinish) {
        if (isFinish) {
            act.finish();
        }
        setIntent(act, cls);
    }

    public static void finishActivity(Activity act) {
        act.finish();
    }

    // 无参回调
    public static void setIntentForResult(Activity act, Class<?> cls, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(act, cls);
        act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        act.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * The Bundle's extras travel with the Intent, and the result comes back to act.
     */
    public static void setIntentForResult(Activity act, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(act, cls);
        intent.putExtras(bundle);
        act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        act.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
        act.startActivityForResult(intent, requestCode);
    }

    // 无参回调
    public static void setFragIntentForResult(Fragment frag, Class<?> cls, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(frag.getActivity(), cls);
        frag.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        frag.getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
        frag.startActivityForResult(intent, requestCode);
    }

}
