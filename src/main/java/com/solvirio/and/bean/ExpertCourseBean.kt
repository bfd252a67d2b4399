/*
 * Wraps a list of BsCourseVO items in a single value.
 */
package com.solvirio.and.bean

data class ExpertCourseBean(
    val course: List<BsCourseVO>,
)
