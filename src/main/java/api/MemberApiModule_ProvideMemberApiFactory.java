package api;

import app.network.MemberApi;

import dagger.internal.Preconditions;

/**
 * Hands out the MemberApi of MemberApiModule; the null check throws rather than ever returning null to an
 * injection site.
 */
public final class MemberApiModule_ProvideMemberApiFactory {
  public static MemberApi provideMemberApi() {
    return Preconditions.checkNotNullFromProvides(MemberApiModule.INSTANCE.provideMemberApi());
  }
}
