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

    @Override
    public int getFlag() {
        return 0;
    }

    @Override
    public <T> T getContent() {
        return null;
    }
}
