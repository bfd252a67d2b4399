/*
 * Builds PersonalInformationViewModel instances for the ViewModel lookup, keeping a repository
 * provider and calling it for an ExpertRepository at each create call, so every ViewModel receives
 * whatever the provider returns then.
 */
package com.solvirio.and.module.expert.view_model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import business.repository.ExpertRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PersonalInformationViewModel_AssistedFactory implements ViewModelAssistedFactory<PersonalInformationViewModel> {
  private final Provider<ExpertRepository> expertRepository;

  @Inject
  PersonalInformationViewModel_AssistedFactory(Provider<ExpertRepository> expertRepository) {
    this.expertRepository = expertRepository;
  }

  @Override
  public PersonalInformationViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and only the repository reaches the ViewModel.
    return new PersonalInformationViewModel(expertRepository.get());
  }
}
