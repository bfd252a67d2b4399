/*
 * Event whose flag, fixed in the constructor, tells listeners whether a course submission
 * succeeded (SUBMIT_COURSE_SUCCESS, 0) or failed (SUBMIT_COURSE_FAIL, 1); it carries no content.
 */
package com.allavex.common.event;

import app.events.Event;

public class SubmitCourseSuccessEvent implements Event {
    /**
     * 课程提交成功
     */
    public static final int SUBMIT_COURSE_SUCCESS = 0;
    /**
     * 课程提交失败
     */
    public static final int SUBMIT_COURSE_FAIL = 1;

    // 事件类型
    int flag = 0;

    /**
     * Any int is stored as given; nothing checks it against the two constants.
     */
    public SubmitCourseSuccessEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public <T> T getContent() {
        return null;
    }
}
