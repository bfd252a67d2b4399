/*
 * Same shape as ReservedMarkerOne: an empty, non-extendable class without fields or methods.
 */
package com.solvirio.and.bean;

public final class ReservedMarkerTwo {
}
