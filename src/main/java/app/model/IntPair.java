/*
 * Event carrying two ints, first and second, set at construction but left public and mutable.
 */
package app.model;

import app.events.Event;

public class IntPair implements Event {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        return this.second;
    }
}
