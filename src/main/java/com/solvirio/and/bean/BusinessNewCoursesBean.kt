/*
 * Holds two course lists in one value: popular courses and bought courses.
 */
package com.solvirio.and.bean

data class BusinessNewCoursesBean(
    val popularCoursesList: List<BsCourseVO>,
    val buyCoursesList: List<BsCourseVO>
)
