/*
 * Shared string keys whose values differ from their names, e.g. PARAM_ASSIGN_BODY is "assignBody".
 */
package com.solvirio.and.conf;

public class ConfigParam {

    public static final String PARAM_USER_TYPE = "user_type";

    public static final String PARAM_ASSIGN_BODY = "assignBody";

    public static final String PARAM_ADDRESS_INFO = "address_info";
}
