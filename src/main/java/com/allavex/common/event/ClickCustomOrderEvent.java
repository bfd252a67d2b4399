/*
 * Event that carries only a course id; getFlag always returns 0 and getContent always returns
 * null, so listeners read the id through getCourseId.
 */
package com.allavex.common.event;

import app.events.Event;

/**
 * 点击定制课程时发出的事件，携带课程Id
 */
public class ClickCustomOrderEvent implements Event {

    private int courseId;

    public ClickCustomOrderEvent(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getFlag() {
        return 0;
    }

    public <T> T getContent() {
        return null;
    }
}
