/*
 * Single string constant whose value is the same text as its name.
 */
package com.solvirio.and.constant;

public interface AppConstants {
    String UPDATE_GOODS = "UPDATE_GOODS";
}
