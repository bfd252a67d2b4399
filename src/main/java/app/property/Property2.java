/*
 * Holds one named configuration value whose type code decides which field carries it. 900 uses
 * intValue, 901 and 905 use floatValue, 902 uses intValue shown as hex, 903 uses stringValue and
 * 904 uses flag. The constructors fill either the int or the float field. The copy constructor
 * duplicates every field, and toString formats the value by its code.
 */
package app.property;

/**
 * 配置属性的封装类
 */

public class Property2 {
    public String name;
    public int type;
    /**
     * These defaults stay when a constructor skips the field. For example, the float constructor
     * leaves intValue at Integer.MIN_VALUE.
     */
    public int intValue = Integer.MIN_VALUE;
    public float floatValue = Float.NaN;
    public String stringValue = null;
    public boolean flag;

    public Property2(String name, int type, int value) {
        this.name = name;
        this.type = type;
        // Code 901 routes an int into floatValue: ("w", 901, 5) stores 5.0 and toString gives
        // "w:5.0", with intValue left at MIN_VALUE.
        if (type == 901) {
            floatValue = value;
        } else {
            intValue = value;
        }
    }

    public Property2(String name, int type, float value) {
        this.name = name;
        this.type = type;
        // Stores into floatValue whatever the type. With code 900, toString would print intValue,
        // which is still -2147483648.
        floatValue = value;
    }

    public Property2(Property2 property2) {
        name = property2.name;
        type = property2.type;
        intValue = property2.intValue;
        floatValue = property2.floatValue;
        stringValue = property2.stringValue;
        flag = property2.flag;
    }

    public static String formatHex(int i) {
        // Left-pads to at least eight hex digits, then keeps the last eight: 255 gives
        // "#000000ff". A negative int already prints eight digits, so -1 gives "#ffffffff".
        String v = "00000000" + Integer.toHexString(i);
        return "#" + v.substring(v.length() - 8);
    }

    public Property2 copy() {
        return new Property2(this);
    }

    public boolean isFlag() {
        return flag;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public int getIntValue() {
        return intValue;
    }


    public String getName() {
        return name;
    }

    public String getStringValue() {
        return stringValue;
    }

    public int getType() {
        return type;
    }


    public void setFloatValue(float floatValue) {
        this.floatValue = floatValue;
    }


    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public String toString() {
        String ret = name + ":";
        // 901 and 905 print the same float. A 903 with no string prints "null", and any unknown
        // code prints "????".
        switch (type) {
            case 901:
                ret += floatValue;
                break;

            case 903:
                ret += stringValue;
                break;

            case 905:
                ret += floatValue;
                break;

            case 902:
                ret += formatHex(intValue);
                break;

            case 904:
                ret += flag;
                break;

            case 900:
                ret += intValue;
                break;

            default:
                ret += "????";
        }
        return ret;
    }

}
