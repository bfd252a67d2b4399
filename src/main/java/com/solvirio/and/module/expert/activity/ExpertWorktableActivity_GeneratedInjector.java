/*
 * Declares one method that takes an ExpertWorktableActivity for dependency injection.
 */
package com.solvirio.and.module.expert.activity;

public interface ExpertWorktableActivity_GeneratedInjector {
  void injectExpertWorktableActivity(ExpertWorktableActivity expertWorktableActivity);
}
