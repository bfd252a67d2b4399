/*
 * Registers AdvisoryRecordViewModel_AssistedFactory in a multibound map of ViewModel factories,
 * keyed by the ViewModel's fully qualified class name, so a lookup by that string returns this
 * factory.
 */
package com.solvirio.and.module.expert.view_model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AdvisoryRecordViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvirio.and.module.expert.view_model.AdvisoryRecordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AdvisoryRecordViewModel_AssistedFactory factory);
}
