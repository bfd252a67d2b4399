/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.solvirio.and;

public class DataBindingTriggerClass {
}
