package com.solvirio.and.module.common.user.presenter;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import business.repository.MemberRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A factory that is used to create instances of {@link MemberRechargeViewModel}.
 * The {@link SavedStateHandle} is not passed on.
 */
public final class MemberRechargeViewModel_AssistedFactory implements ViewModelAssistedFactory<MemberRechargeViewModel> {
  /**
   * Providers are held instead of instances, so each create() fetches MemberRepository and
   * Application from the graph at that moment.
   */
  private final Provider<MemberRepository> memberApi;

  private final Provider<Application> application;

  @Inject
  MemberRechargeViewModel_AssistedFactory(Provider<MemberRepository> memberApi,
      Provider<Application> application) {
    this.memberApi = memberApi;
    this.application = application;
  }

  @Override
  public MemberRechargeViewModel create(SavedStateHandle handle) {
    // The handle is dropped. The view model receives only its two dependencies.
    return new MemberRechargeViewModel(memberApi.get(), application.get());
  }
}
