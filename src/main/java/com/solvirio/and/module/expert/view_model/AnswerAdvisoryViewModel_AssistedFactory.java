package com.solvirio.and.module.expert.view_model;

import android.app.Application;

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

  private final Provider<Application> application;

  @Inject
  AnswerAdvisoryViewModel_AssistedFactory(Provider<ExpertRepository> expertRepository,
      Provider<Application> application) {
    this.expertRepository = expertRepository;
    this.application = application;
  }

  @Override
  public AnswerAdvisoryViewModel create(SavedStateHandle handle) {
    // Calls get() here rather than in the constructor, so each ViewModel gets the repository and
    // the application at creation time. The handle goes unused.
    return new AnswerAdvisoryViewModel(expertRepository.get(), application.get());
  }
}
