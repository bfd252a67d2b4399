/*
 * Event carrying one mutable int, read through getValue or the public field.
 */
package app.model;

import app.events.Event;

public class IntHolder implements Event {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
