/*
 * Event carrying one mutable int, read through getValue or the public field.
 */
package app.model;

import app.events.Event;

public class CountHolder implements Event{
    public int value;

    public CountHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
