/*
 * Links InviteRecordViewModel to Hilt. BindsModule maps the class name to the view model as a
 * ViewModel entry, while KeyModule contributes that same name to a set of strings.
 */
package com.solvirio.and.module.distribution.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class InviteRecordViewModel_HiltModules {
  // The private constructor keeps this outer holder from being instantiated; only its nested
  // modules carry bindings.
  private InviteRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.distribution.view_model.InviteRecordViewModel")
    public abstract ViewModel binds(InviteRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solvirio.and.module.distribution.view_model.InviteRecordViewModel";
    }
  }
}
