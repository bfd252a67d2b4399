package api;

import app.network.ExpertApi;

import dagger.internal.Preconditions;

/**
 * Hands out the ExpertApi of ExpertApiModule; the null check throws rather than ever returning null to an
 * injection site.
 */
public final class ExpertApiModule_ProvideExpertApiFactory {
  public static ExpertApi provideExpertApi() {
    return Preconditions.checkNotNullFromProvides(ExpertApiModule.INSTANCE.provideExpertApi());
  }
}
