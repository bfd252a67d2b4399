/*
 * Registers PersonalInformationViewModel_AssistedFactory in a multibound map of ViewModel
 * factories, keyed by the ViewModel's fully qualified class name, so that a lookup by that string
 * finds this factory.
 */
package com.solvirio.and.module.expert.view_model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PersonalInformationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvirio.and.module.expert.view_model.PersonalInformationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PersonalInformationViewModel_AssistedFactory factory);
}
