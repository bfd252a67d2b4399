/*
 * Registers MemberRechargeViewModel_AssistedFactory in a multibound map of view model factories,
 * keyed by MemberRechargeViewModel's fully qualified class name.
 */
package com.solvirio.and.module.common.user.presenter;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * The module that knows how to provide {@link MemberRechargeViewModel}.
 */
@dagger.Module
public interface MemberRechargeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvirio.and.module.common.user.presenter.MemberRechargeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MemberRechargeViewModel_AssistedFactory factory);
}
