package api;

import app.network.GoodsApi;

import dagger.internal.Preconditions;

/**
 * Hands out the GoodsApi of CommonApiModule; the null check throws rather than ever returning null to an
 * injection site.
 */
public final class CommonApiModule_ProvideCommonApiFactory {
  public static GoodsApi provideCommonApi() {
    return Preconditions.checkNotNullFromProvides(CommonApiModule.INSTANCE.provideCommonApi());
  }
}
