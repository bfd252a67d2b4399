/*
 * Adds ExpertWorktableViewModel_AssistedFactory to a multibound map of ViewModel factories, keyed
 * by the ViewModel's fully qualified class name, so a lookup by that exact string resolves to this
 * factory.
 */
package com.solvirio.and.module.expert.view_model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ExpertWorktableViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvirio.and.module.expert.view_model.ExpertWorktableViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ExpertWorktableViewModel_AssistedFactory factory);
}
