/*
 * Declares a single method that takes a BusinessSchoolActivity2 instance to inject into.
 */
package com.solvirio.and.module.custom_store.activity;

public interface BusinessSchoolActivity2_GeneratedInjector {
  void injectBusinessSchoolActivity2(BusinessSchoolActivity2 businessSchoolActivity2);
}
