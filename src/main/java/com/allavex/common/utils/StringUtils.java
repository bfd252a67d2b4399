/*
 * Small string helpers: splitting comma lists, formatting distances given in kilometres, checking
 * numeric text, and converting JSON text into nested maps whose leaves are strings.
 */
package com.allavex.common.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    /**
     * 将特征字符转为List
     */
    public static List<String> getFeatureLabel(String feature) {
        List<String> list = new ArrayList<String>();
        if (!TextUtils.isEmpty(feature)) {
            // Arrays.asList returns a fixed-size list, unlike the empty ArrayList returned for
            // null or empty input. split drops trailing empty pieces, so "a,b," gives [a, b].
            list = Arrays.asList(feature.split(","));
        }
        return list;
    }

    /**
     * 格式化距离. 大于1千米以千米为单位显示,小于1千米显示以米为单位的距离.
     */
    public static String distanceFormat(double distance) {
        // Input is in kilometres and is truncated, not rounded: 2.7 gives "2km", 0.35 gives
        // "350m", and exactly 1 gives "1000m".
        if (distance > 1) {
            return String.format("%dkm", (int) (distance));
        }

        return String.format("%dm", (int) (distance * 1000));
    }

    public static boolean isNumber(String str) {
        // The whole string must match: an optional minus, digits, an optional dot, then digits.
        // "-3.14" and "12" pass, "1e5" fails.
        String reg = "-?[0-9]+\\.?[0-9]+";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(str);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }


    /**
     * json转map
     *
     * @param strJson json字符串
     * @return Map
     */
    public static Map<String, Object> jsonToMap(String strJson) {
        strJson = strJson.trim();
        Map<String, Object> map = new HashMap<>();
        try {
            // The first character picks array or object. Nested containers recurse, array indexes
            // become keys "0", "1" and so on, and scalars are stored as strings. For example
            // {"a":[1,{"b":2}]} gives {a={0=1, 1={b=2}}}.
            if (strJson.charAt(0) == '[') {
                JSONArray jsonArray = new JSONArray(strJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object b = jsonArray.get(i);
                    if (b instanceof JSONArray || b instanceof JSONObject) {
                        map.put("" + i, jsonToMap(b.toString().trim()));
                    } else {
                        map.put("" + i, jsonArray.getString(i));
                    }
                }
            } else if (strJson.charAt(0) == '{') {
                JSONObject jsonObject = new JSONObject(strJson);
                Iterator<String> iterator = jsonObject.keys();
                Object key = null;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    Object b = jsonObject.get((String) key);
                    if (b instanceof JSONArray || b instanceof JSONObject) {
                        map.put((String) key, jsonToMap(b.toString().trim()));
                    } else {
                        map.put((String) key, b.toString().trim());
                    }
                }
            } else {
                // Text that starts with neither bracket is logged and an empty map is returned,
                // whereas malformed JSON is logged and returns null.
                Log.e("异常", "json2Map: 字符串格式错误");
            }
            return map;
        } catch (JSONException e) {
            Log.e("异常", "json2Map: ", e);
            return null;
        }
    }
}
