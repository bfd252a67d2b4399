/*
 * Declares a single method that injects dependencies into a RegistrationActivitiesFragment
 * instance.
 */
package com.solvirio.and.module.custom_store.fragment;

// 活动报名
public interface RegistrationActivitiesFragment_GeneratedInjector {

  void injectRegistrationActivitiesFragment(
      RegistrationActivitiesFragment registrationActivitiesFragment);

}
