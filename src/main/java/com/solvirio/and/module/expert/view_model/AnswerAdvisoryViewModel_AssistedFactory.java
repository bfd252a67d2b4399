package com.solvirio.and.module.expert.view_model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import business.repository.ExpertRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds AnswerAdvisoryViewModel for the Hilt ViewModel map.
 */
public final class AnswerAdvisoryViewModel_AssistedFactory implements ViewModelAssistedFactory<AnswerAdvisoryViewModel> {
  private final Provider<ExpertRepository> expertRepository;

  @Inject
  AnswerAdvisoryViewModel_AssistedFactory(Provider<ExpertRepository> expertRepository) {
    this.expertRepository = expertRepository;
  }

  @Override
  public AnswerAdvisoryViewModel create(SavedStateHandle handle) {
    // Calls get() here rather than in the constructor, so each ViewModel gets the repository at
    // creation time. The handle goes unused.
    return new AnswerAdvisoryViewModel(expertRepository.get());
  }
}
