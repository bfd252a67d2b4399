/*
 * Creates CourseRecordViewModel objects on request, resolving an ExpertRepository from the held
 * provider each time create runs and passing it as the only argument.
 */
package com.solvirio.and.module.expert.view_model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import business.repository.ExpertRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CourseRecordViewModel_AssistedFactory implements ViewModelAssistedFactory<CourseRecordViewModel> {
  private final Provider<ExpertRepository> expertRepository;

  @Inject
  CourseRecordViewModel_AssistedFactory(Provider<ExpertRepository> expertRepository) {
    this.expertRepository = expertRepository;
  }

  @Override
  public CourseRecordViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is not used in building the ViewModel.
    return new CourseRecordViewModel(expertRepository.get());
  }
}
