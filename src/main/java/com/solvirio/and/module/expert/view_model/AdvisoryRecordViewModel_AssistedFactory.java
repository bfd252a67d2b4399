/*
 * Builds AdvisoryRecordViewModel instances for the ViewModel lookup, holding a repository provider
 * and asking it for an ExpertRepository on each create call.
 */
package com.solvirio.and.module.expert.view_model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import business.repository.ExpertRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AdvisoryRecordViewModel_AssistedFactory implements ViewModelAssistedFactory<AdvisoryRecordViewModel> {
  private final Provider<ExpertRepository> expertRepository;

  @Inject
  AdvisoryRecordViewModel_AssistedFactory(Provider<ExpertRepository> expertRepository) {
    this.expertRepository = expertRepository;
  }

  @Override
  public AdvisoryRecordViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, so the repository is the only constructor argument.
    return new AdvisoryRecordViewModel(expertRepository.get());
  }
}
