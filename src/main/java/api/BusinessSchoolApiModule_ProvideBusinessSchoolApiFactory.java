package api;

import app.network.BusinessApi;

import dagger.internal.Preconditions;

/**
 * Hands out the BusinessApi of BusinessSchoolApiModule; the null check throws rather than ever returning null to an
 * injection site.
 */
public final class BusinessSchoolApiModule_ProvideBusinessSchoolApiFactory {
  public static BusinessApi provideBusinessSchoolApi() {
    return Preconditions.checkNotNullFromProvides(BusinessSchoolApiModule.INSTANCE.provideBusinessSchoolApi());
  }
}
