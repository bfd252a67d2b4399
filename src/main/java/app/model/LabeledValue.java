/*
 * Event carrying an int count set at construction and an optional label, which stays null until
 * setLabel is called.
 */
package app.model;

import app.events.Event;

public class LabeledValue implements Event {
    public String label;
    public int count;

    public LabeledValue(int count) {
        this.count = count;
    }

    public String getLabel() {
        return this.label;
    }

    public int getCount() {
        return this.count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
