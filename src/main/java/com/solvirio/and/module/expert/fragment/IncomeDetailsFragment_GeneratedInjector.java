/*
 * Declares one method that takes an IncomeDetailsFragment for dependency injection.
 */
package com.solvirio.and.module.expert.fragment;

public interface IncomeDetailsFragment_GeneratedInjector {
  void injectIncomeDetailsFragment(IncomeDetailsFragment incomeDetailsFragment);
}
