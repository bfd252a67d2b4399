/*
 * Declares the method that fills a RegisterDataActivity's injected fields.
 */
package com.solvirio.and.module.common.login.activity;

public interface RegisterDataActivity_GeneratedInjector {
  void injectRegisterDataActivity(RegisterDataActivity registerDataActivity);
}
