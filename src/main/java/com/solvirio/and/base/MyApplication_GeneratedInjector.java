/*
 * Declares one method that takes a MyApplication instance for injection.
 */
package com.solvirio.and.base;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication application);
}
