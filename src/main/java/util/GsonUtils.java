/*
 * Converts between JSON text and objects with a default Gson instance. Every method catches
 * exceptions and returns null or an empty string instead.
 */
package util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils {

    /**
     * Returns null for an empty string, a null type or JSON that fails to parse. A null json
     * passes the check, and Gson returns null for it.
     */
    public static <T> ArrayList<T> parseJsonToList(String json, Type type) {

        ArrayList<T> j = null;
        if (!"".equals(json) && type != null) {

            Gson gson = new GsonBuilder().create();

            try {
                j = gson.fromJson(json, type);
            } catch (Exception e) {
                System.out.println("==================parserJson2List:Exception"
                        + e.toString());
            }
        }
        return j;
    }


    /**
     * Returns "" when list or type is null or when Gson throws.
     */
    public static <T> String toJsonList(List<T> list, Type type) {
        String j = "";
        if (list != null && type != null) {
            Gson gson = new GsonBuilder().create();
            try {
                j = gson.toJson(list, type);
            } catch (Exception e) {
            }
        }
        return j;
    }

    public static <T> String toJson(T data) {
        String j = "";
        if (data != null) {
            Gson gson = new GsonBuilder().create();
            try {
                j = gson.toJson(data);
            } catch (Exception e) {
            }
        }
        return j;
    }

}
