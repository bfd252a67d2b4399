/*
 * Declares one method that takes a CourseRecordFragment for dependency injection.
 */
package com.solvirio.and.module.expert.fragment;

public interface CourseRecordFragment_GeneratedInjector {
  void injectCourseRecordFragment(CourseRecordFragment courseRecordFragment);
}
