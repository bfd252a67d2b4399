/*
 * Declares a class with no fields or methods, so an instance carries no data of its own.
 */
package com.solvirio.and.bean;

public class RefundPageResBean {
}
