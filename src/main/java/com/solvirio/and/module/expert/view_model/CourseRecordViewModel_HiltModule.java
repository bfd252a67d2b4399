/*
 * Binds CourseRecordViewModel_AssistedFactory into a map of ViewModel factories, using the
 * ViewModel's fully qualified class name as the key under which it can be looked up.
 */
package com.solvirio.and.module.expert.view_model;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CourseRecordViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.solvirio.and.module.expert.view_model.CourseRecordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CourseRecordViewModel_AssistedFactory factory);
}
