/*
 * A serializable type with no fields or methods of its own.
 */
package com.solvirio.and.bean;

import java.io.Serializable;

public class WechatPayEntity implements Serializable {
}
