/*
 * Declares one method that takes a CourseDirectoryFragment for dependency injection.
 */
package com.solvirio.and.module.expert.activity;

public interface CourseDirectoryFragment_GeneratedInjector {
  void injectCourseDirectoryFragment(CourseDirectoryFragment courseDirectoryFragment);
}
