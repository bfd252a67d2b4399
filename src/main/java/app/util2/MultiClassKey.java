/*
 * Equality key built from up to three Class objects. The first two must be non-null, because
 * equals and hashCode dereference them directly. The third may be null and is compared with a
 * null-tolerant check. set() lets one instance be refilled and reused.
 */
package app.util2;

import com.bumptech.glide.util.Util;

public class MultiClassKey {
    public Class<?> firstType;
    public Class<?> secondType;
    public Class<?> thirdType;

    /**
     * Leaves all types null; set() must be called before equals or hashCode.
     */
    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        set(first, second, third);
    }

    /**
     * Changing the types while the key sits in a hash map changes its hash code, so the entry can
     * no longer be found.
     */
    public void set(Class<?> first, Class<?> second, Class<?> third) {
        this.firstType = first;
        this.secondType = second;
        this.thirdType = third;
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) o;

        // Calls equals on the first two types directly, so a null firstType or secondType throws
        // instead of comparing.
        if (!firstType.equals(that.firstType)) {
            return false;
        }
        if (!secondType.equals(that.secondType)) {
            return false;
        }
        if (!Util.bothNullOrEqual(thirdType, that.thirdType)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = firstType.hashCode();
        // Standard 31-multiplier combination; a null thirdType contributes 0, matching the
        // null-tolerant equals.
        result = 31 * result + secondType.hashCode();
        result = 31 * result + (thirdType != null ? thirdType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{"
                + "first=" + firstType
                + ", second=" + secondType
                + "}";
    }
}
