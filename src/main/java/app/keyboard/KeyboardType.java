/*
 * Lists keyboard layouts with integer codes from -1 to 9, where -1 marks the invalid type;
 * fromCode maps a code back to its constant.
 */
package app.keyboard;

public enum KeyboardType {

    INVALID_KEYBOARD_TYPE(-1),

    NORMAL_KEYBOARD_TYPE(0),
    NUMBER_ONLY_KEYBOARD_TYPE(1),
    NUMBER_WITH_DOT_KEYBOARD_TYPE(2),
    NUMBER_WITH_X_KEYBOARD_TYPE(3),
    NUMBER_WITH_CHANGE_KEYBOARD_TYPE(4),
    NUMBER_SYMBOL_KEYBOARD_TYPE(5),
    SYMBOL_KEYBOARD_TYPE(6),

    NEW_NUMBER_ONLY_KEYBOARD_TYPE(7),
    NEW_NORMAL_KEYBOARD_TYPE(8),
    NEW_SYMBOL_KEYBOARD_TYPE(9),
    ;

    private int code;

    KeyboardType(int code) {
        this.code = code;
    }

    // unknown codes fall back to the new number-only keyboard
    public static KeyboardType fromCode(int code) {
        // A linear scan over all constants; for example, fromCode(5) gives
        // NUMBER_SYMBOL_KEYBOARD_TYPE, and fromCode(-1) gives INVALID_KEYBOARD_TYPE because -1 is
        // a listed code.
        for (KeyboardType t : values()) {
            if (code == t.getCode()) {
                return t;
            }
        }
        return KeyboardType.NEW_NUMBER_ONLY_KEYBOARD_TYPE;
    }

    public int getCode() {
        return code;
    }
}
