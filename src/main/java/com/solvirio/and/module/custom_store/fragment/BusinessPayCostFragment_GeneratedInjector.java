/*
 * Declares one method that injects dependencies into a BusinessPayCostFragment.
 */
package com.solvirio.and.module.custom_store.fragment;

public interface BusinessPayCostFragment_GeneratedInjector {
  void injectBusinessPayCostFragment(BusinessPayCostFragment businessPayCostFragment);
}
