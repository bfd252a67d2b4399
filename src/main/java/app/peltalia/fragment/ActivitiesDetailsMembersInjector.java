/*
 * Injects an ActivitiesDetailsFragment by setting its businessSchoolRepository field to a
 * repository built on the BusinessApi network service.
 */
package app.peltalia.fragment;

import app.network.BusinessApi;
import com.allavex.common.base.NetWorkBase;
import com.solvirio.and.module.custom_store.fragment.ActivitiesDetailsFragment;

import business.repository.BusinessSchoolRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class ActivitiesDetailsMembersInjector implements MembersInjector<ActivitiesDetailsFragment> {
  @Override
  public void injectMembers(ActivitiesDetailsFragment instance) {
    // Each call builds a new BusinessSchoolRepository around the service that
    // NetWorkBase.getService returns for BusinessApi, with false as the second argument.
    injectBusinessSchoolRepository(instance, new BusinessSchoolRepository(NetWorkBase.getService(BusinessApi.class, false)));
  }

  @InjectedFieldSignature("com.solvirio.and.module.custom_store.fragment.ActivitiesDetailsFragment.businessSchoolRepository")
  public static void injectBusinessSchoolRepository(ActivitiesDetailsFragment instance,
      BusinessSchoolRepository businessSchoolRepository) {
    // This is a plain field write, so the target field cannot be private; the annotation records
    // the field's full name.
    instance.businessSchoolRepository = businessSchoolRepository;
  }
}
