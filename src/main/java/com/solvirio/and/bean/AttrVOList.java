/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.solvirio.and.bean;

import java.io.Serializable;

public class AttrVOList implements Serializable {
}
