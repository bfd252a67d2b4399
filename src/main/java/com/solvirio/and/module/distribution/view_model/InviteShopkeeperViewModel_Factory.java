/*
 * Supplies InviteShopkeeperViewModel objects. The stored Application provider is resolved inside
 * get(), and the result is passed to newInstance, giving a new view model per call.
 */
package com.solvirio.and.module.distribution.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteShopkeeperViewModel_Factory implements Factory<InviteShopkeeperViewModel> {
  private final Provider<Application> applicationProvider;

  public InviteShopkeeperViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteShopkeeperViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static InviteShopkeeperViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new InviteShopkeeperViewModel_Factory(applicationProvider);
  }

  // Callable directly when an Application is already available, bypassing the provider. It
  // performs no null check on its argument.
  public static InviteShopkeeperViewModel newInstance(Application application) {
    return new InviteShopkeeperViewModel(application);
  }
}
