package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.LatestNewsOneFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import business.repository.BusinessSchoolRepository;

/**
 * Writes the repository field of LatestNewsOneFragment from the provider on each injection.
 */
@DaggerGenerated
public final class LatestNewsOneMembersInjector implements MembersInjector<LatestNewsOneFragment> {
  private final Provider<BusinessSchoolRepository> repositoryProvider;

  public LatestNewsOneMembersInjector(Provider<BusinessSchoolRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(LatestNewsOneFragment instance) {
    // get is called once per injection. Whether a new repository results depends on the provider's
    // scope.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The signature names the field by full path, so renaming the field means this must match.
   */
  @InjectedFieldSignature("com.solvirio.and.module.custom_store.fragment.LatestNewsOneFragment.repository")
  public static void injectRepository(LatestNewsOneFragment fragment, BusinessSchoolRepository repository) {
    fragment.repository = repository;
  }
}
