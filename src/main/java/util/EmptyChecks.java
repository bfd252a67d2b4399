/*
 * Null-or-empty tests for common Java, Android and androidx container types. Each method treats
 * null as empty.
 */
package util;

import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class EmptyChecks {

    public static boolean isSparseLongArrayEmpty(SparseLongArray array) {
        return array == null || array.size() == 0;
    }

    public static boolean isCharSequenceEmpty(CharSequence value) {
        // Measures through toString(), so any CharSequence implementation is judged by its string
        // form.
        return value == null || value.toString().length() == 0;
    }

    /**
     * Checks the value against each known shape in turn and returns true on the first empty match.
     * A non-null value of any other type, for example Integer 0, returns false.
     */
    public static boolean isObjectEmpty(Object value) {
        if (value == null) return true;
        // Reflection covers arrays of every component type, so both int[0] and String[0] count as
        // empty.
        if (value.getClass().isArray() && Array.getLength(value) == 0) return true;
        if (value instanceof CharSequence && value.toString().length() == 0) return true;
        if (value instanceof Collection && ((Collection) value).isEmpty()) return true;
        if (value instanceof Map && ((Map) value).isEmpty()) return true;
        if (value instanceof SimpleArrayMap && ((SimpleArrayMap) value).isEmpty()) return true;
        if (value instanceof SparseArray && ((SparseArray) value).size() == 0) return true;
        if (value instanceof SparseBooleanArray && ((SparseBooleanArray) value).size() == 0) {
            return true;
        }
        if (value instanceof SparseIntArray && ((SparseIntArray) value).size() == 0) return true;
        if (value instanceof SparseLongArray && ((SparseLongArray) value).size() == 0) return true;
        // Both androidx and android.util LongSparseArray are checked because they are unrelated
        // classes.
        if (value instanceof androidx.collection.LongSparseArray && ((androidx.collection.LongSparseArray) value).size() == 0) return true;
        return value instanceof LongSparseArray && ((LongSparseArray) value).size() == 0;
    }

    public static boolean isCollectionEmpty(Collection value) {
        return value == null || value.isEmpty();
    }

    public static boolean isMapEmpty(Map value) {
        return value == null || value.isEmpty();
    }
}
