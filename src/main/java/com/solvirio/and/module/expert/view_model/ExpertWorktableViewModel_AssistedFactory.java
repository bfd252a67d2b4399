/*
 * Produces ExpertWorktableViewModel instances for the ViewModel lookup, pulling an
 * ExpertRepository from the stored provider at every create call and handing it to the ViewModel
 * constructor.
 */
package com.solvirio.and.module.expert.view_model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import business.repository.ExpertRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ExpertWorktableViewModel_AssistedFactory implements ViewModelAssistedFactory<ExpertWorktableViewModel> {
  private final Provider<ExpertRepository> expertRepository;

  @Inject
  ExpertWorktableViewModel_AssistedFactory(Provider<ExpertRepository> expertRepository) {
    this.expertRepository = expertRepository;
  }

  @Override
  public ExpertWorktableViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and the repository is the single dependency passed in.
    return new ExpertWorktableViewModel(expertRepository.get());
  }
}
