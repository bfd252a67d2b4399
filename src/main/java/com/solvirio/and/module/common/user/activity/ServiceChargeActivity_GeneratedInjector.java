/*
 * Declares one method that takes a ServiceChargeActivity so its dependencies can be injected.
 */
package com.solvirio.and.module.common.user.activity;

public interface ServiceChargeActivity_GeneratedInjector {
  void injectServiceChargeActivity(ServiceChargeActivity activity);
}
