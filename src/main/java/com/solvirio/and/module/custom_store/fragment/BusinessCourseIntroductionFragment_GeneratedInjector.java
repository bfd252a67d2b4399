/*
 * Declares one method that injects dependencies into a given BusinessCourseIntroductionFragment
 * instance.
 */
package com.solvirio.and.module.custom_store.fragment;

public interface BusinessCourseIntroductionFragment_GeneratedInjector {
  void injectBusinessCourseIntroductionFragment(
      BusinessCourseIntroductionFragment businessCourseIntroductionFragment);
}
