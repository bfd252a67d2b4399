/*
 * Declares one method taking a BusinessSchoolActivity, for injection into that instance.
 */
package com.solvirio.and.module.custom_store.activity;

public interface BusinessSchoolActivity_GeneratedInjector {
    void injectBusinessSchoolActivity(BusinessSchoolActivity businessSchoolActivity);
}
