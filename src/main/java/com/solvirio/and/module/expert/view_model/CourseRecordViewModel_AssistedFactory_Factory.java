/*
 * Supplies CourseRecordViewModel_AssistedFactory instances to the injection graph. get() forwards
 * the held repository provider to the static newInstance, which constructs the factory, and create
 * wraps a provider in this supplier.
 */
package com.solvirio.and.module.expert.view_model;

import business.repository.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseRecordViewModel_AssistedFactory_Factory implements Factory<CourseRecordViewModel_AssistedFactory> {
  private final Provider<ExpertRepository> expertRepositoryProvider;

  public CourseRecordViewModel_AssistedFactory_Factory(
      Provider<ExpertRepository> expertRepositoryProvider) {
    this.expertRepositoryProvider = expertRepositoryProvider;
  }

  @Override
  public CourseRecordViewModel_AssistedFactory get() {
    // Returns a new factory on each call and passes the provider itself, so no repository is
    // resolved at this point.
    return newInstance(expertRepositoryProvider);
  }

  public static CourseRecordViewModel_AssistedFactory_Factory create(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new CourseRecordViewModel_AssistedFactory_Factory(expertRepositoryProvider);
  }

  public static CourseRecordViewModel_AssistedFactory newInstance(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new CourseRecordViewModel_AssistedFactory(expertRepositoryProvider);
  }
}
