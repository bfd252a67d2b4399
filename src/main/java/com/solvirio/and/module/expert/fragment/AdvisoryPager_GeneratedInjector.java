/*
 * One injection hook: implementers fill in an AdvisoryPager's dependencies.
 */
package com.solvirio.and.module.expert.fragment;

public interface AdvisoryPager_GeneratedInjector {
  void injectAdvisoryPager(AdvisoryPager advisoryPager);
}
