/*
 * Event with no data; its class alone is what identifies it.
 */
package app.model;

import app.events.Event;

public class Placeholder implements Event {
}
