package app.model;

import app.events.Event;

/**
 * Empty Marker Event Model without a value
 */

public class EmptyMarker implements Event {

}
