package util;

public class StringUtils {
    /**
     * Check if a CharSequence is empty (""), null or length 0.
     *
     * @param charSequence the value to check
     * @return true if the CharSequence is empty or null
     */
    @Deprecated
    public static boolean isEmpty(CharSequence charSequence) {
        // A string of only whitespace is not empty here, unlike with SpUtils.isBlank.
        return charSequence == null || charSequence.length() == 0;
    }
}
