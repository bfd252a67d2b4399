/*
 * Makes IncomeDetailsViewModel instances on demand, asking the held provider for an
 * ExpertRepository each time create is called and passing that repository to the constructor.
 */
package com.solvirio.and.module.expert.view_model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import business.repository.ExpertRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class IncomeDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<IncomeDetailsViewModel> {
  private final Provider<ExpertRepository> expertRepository;

  @Inject
  IncomeDetailsViewModel_AssistedFactory(Provider<ExpertRepository> expertRepository) {
    this.expertRepository = expertRepository;
  }

  @Override
  public IncomeDetailsViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle takes no part in building the ViewModel.
    return new IncomeDetailsViewModel(expertRepository.get());
  }
}
