/*
 * Builds and wires the app's dependency graph for Hilt, from one application-level component down
 * through activity-retained, activity, view-model, fragment, view and service components. Each
 * child is made by a small builder that takes its one argument, rejects null, and refuses to build
 * until that argument is set. Repositories are built lazily, once per owning component, through
 * double-checked locking on a per-field sentinel. CommonRepository is shared by the whole app,
 * while the business-school, expert and member repositories are shared within one
 * activity-retained component. View models are not cached here: a map from class name to a
 * SwitchingProvider picks a constructor by integer id, and every get builds a fresh view model
 * over the shared repositories. Activities and fragments reach that map through the factory from
 * getHiltInternalFactoryFactory, and two fragment types also receive a repository by field
 * injection.
 */
package app.core;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.course.CatalogFragment;
import app.customized.MemberRechargeKeyFactory;
import app.customized.MineKeyFactory;
import app.peltalia.fragment.ActivitiesDetailsMembersInjector;
import app.peltalia.fragment.BusinessCourseDetailsFragment2;
import app.peltalia.fragment.CourseDetailFragment;
import app.peltalia.fragment.LatestNewsOneMembersInjector;
import app.di.RegisterViewModelKeyFactory;
import app.di.distribution.DistributionDetailsKeyFactory;
import app.di.distribution.DistributionMainKeyFactory;
import app.di.distribution.InviteRecordKeyFactory;
import app.di.distribution.InviteShopkeeperKeyFactory;
import app.di.distribution.WithdrawDepositKeyFactory;
import app.di.distribution.WithdrawRecordKeyFactory;
import app.expert.di.AdvisoryRecordViewModelKeyFactory;
import app.expert.di.AnswerAdvisoryViewModelKeyFactory;
import app.expert.di.CourseRecordViewModelKeyFactory;
import app.expert.di.ExpertWorktableViewModelKeyFactory;
import app.expert.di.IncomeDetailsViewModelKeyFactory;
import app.expert.di.PersonalInformationViewModelKeyFactory;
import app.mine.screen.MineFragment;
import app.store.viewmodel.AskExpertKeyFactory;
import app.store.viewmodel.BusinessAdvisoryKeyFactory;
import app.store.viewmodel.BusinessCourseDetailsKeyFactory;
import app.store.viewmodel.BusinessCourseKeyFactory;
import app.store.viewmodel.BusinessMyAdvisoryKeyFactory;
import app.store.viewmodel.BusinessPayCostKeyFactory;
import app.store.viewmodel.BusinessSchoolHomeKeyFactory;
import app.store.viewmodel.EditQuestionContentKeyFactory;
import app.store.viewmodel.EvaluationExpertKeyFactory;
import app.store.viewmodel.ExpertsIntroductionKeyFactory;
import app.store.viewmodel.FactoryGoodsListKeyFactory;
import app.store.viewmodel.LatestNewsKeyFactory;
import app.store.viewmodel.RegistrationActivitiesKeyFactory;

import business.repository.BusinessSchoolRepository;
import business.repository.CommonRepository;
import business.repository.ExpertRepository;
import business.repository.MemberRepository;

import com.solvirio.and.base.MyApplication;
import com.solvirio.and.module.common.login.activity.RegisterDataActivity;
import com.solvirio.and.module.common.login.presenter.RegisterDataViewModel;
import com.solvirio.and.module.common.user.activity.ServiceChargeActivity;
import com.solvirio.and.module.common.user.fragment.MemberRechargeFragment;
import com.solvirio.and.module.common.user.presenter.MemberRechargeViewModel;
import com.solvirio.and.module.common.user.presenter.MineViewModel;
import com.solvirio.and.module.custom_store.activity.BusinessSchoolActivity;
import com.solvirio.and.module.custom_store.activity.FactoryGoodsListActivity2;
import com.solvirio.and.module.custom_store.fragment.ActivitiesDetailsFragment;
import com.solvirio.and.module.custom_store.fragment.AskExpertFragment;
import com.solvirio.and.module.custom_store.fragment.BusinessAdvisoryFragment;
import com.solvirio.and.module.custom_store.fragment.BusinessCourseDetailsFragment;
import com.solvirio.and.module.custom_store.fragment.BusinessCourseFragment;
import com.solvirio.and.module.custom_store.fragment.BusinessMyAdvisoryFragment;
import com.solvirio.and.module.custom_store.fragment.BusinessPayCostFragment;
import com.solvirio.and.module.custom_store.fragment.BusinessSchoolHomeFragment;
import com.solvirio.and.module.custom_store.fragment.EditQuestionContentFragment;
import com.solvirio.and.module.custom_store.fragment.EvaluationExpertFragment;
import com.solvirio.and.module.custom_store.fragment.ExpertsIntroductionFragment;
import com.solvirio.and.module.custom_store.fragment.LatestNewsFragment;
import com.solvirio.and.module.custom_store.fragment.LatestNewsOneFragment;
import com.solvirio.and.module.custom_store.fragment.RegistrationActivitiesFragment;
import com.solvirio.and.module.custom_store.view_model.AskExpertViewModel;
import com.solvirio.and.module.custom_store.view_model.BusinessAdvisoryViewModel;
import com.solvirio.and.module.custom_store.view_model.BusinessCourseDetailsViewModel;
import com.solvirio.and.module.custom_store.view_model.BusinessCourseViewModel;
import com.solvirio.and.module.custom_store.view_model.BusinessMyAdvisoryViewModel;
import com.solvirio.and.module.custom_store.view_model.BusinessPayCostViewModel;
import com.solvirio.and.module.custom_store.view_model.BusinessSchoolHomeViewModel;
import com.solvirio.and.module.custom_store.view_model.EditQuestionContentViewModel;
import com.solvirio.and.module.custom_store.view_model.EvaluationExpertViewModel;
import com.solvirio.and.module.custom_store.view_model.ExpertsIntroductionViewModel;
import com.solvirio.and.module.custom_store.view_model.FactoryGoodsListViewModel;
import com.solvirio.and.module.custom_store.view_model.LatestNewsViewModel;
import com.solvirio.and.module.custom_store.view_model.RegistrationActivitiesViewModel;
import com.solvirio.and.module.distribution.ShopkeeperDistributionActivity;
import com.solvirio.and.module.distribution.view_model.DistributionDetailsViewModel;
import com.solvirio.and.module.distribution.view_model.DistributionMainViewModel;
import com.solvirio.and.module.distribution.view_model.InviteRecordViewModel;
import com.solvirio.and.module.distribution.view_model.InviteShopkeeperViewModel;
import com.solvirio.and.module.distribution.view_model.WithdrawDepositViewModel;
import com.solvirio.and.module.distribution.view_model.WithdrawRecordViewModel;
import com.solvirio.and.module.expert.activity.CourseDetailsActivity;
import com.solvirio.and.module.expert.activity.ExpertWorktableActivity;
import com.solvirio.and.module.expert.fragment.AdvisoryRecordFragment;
import com.solvirio.and.module.expert.fragment.AnswerAdvisoryFragment;
import com.solvirio.and.module.expert.fragment.AnswerAdvisoryListFragment;
import com.solvirio.and.module.expert.fragment.CourseRecordFragment;
import com.solvirio.and.module.expert.fragment.ExpertWorktableFragment;
import com.solvirio.and.module.expert.fragment.IncomeDetailsFragment;
import com.solvirio.and.module.expert.fragment.PersonalInformationFragment;
import com.solvirio.and.module.expert.view_model.AdvisoryRecordViewModel;
import com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel;
import com.solvirio.and.module.expert.view_model.CourseRecordViewModel;
import com.solvirio.and.module.expert.view_model.ExpertWorktableViewModel;
import com.solvirio.and.module.expert.view_model.IncomeDetailsViewModel;
import com.solvirio.and.module.expert.view_model.PersonalInformationViewModel;
import com.solvirio.and.ui.activity.MainActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the graph. It holds the application context module and the single app-wide
 * CommonRepository, and every child component keeps a reference to this instance so that it can
 * reach those two.
 */
@DaggerGenerated
public final class AppComponentImpl extends AppComponent {
    /**
     * Source of the Application object passed to the view models that take one, read through
     * ApplicationContextModule_ProvideApplicationFactory. The constructor sets it once, from a
     * builder that will not build without it.
     */
    public final ApplicationContextModule applicationModule;

    /**
     * Alias for this, passed to the child builders so the components they build can call
     * commonRepository() and read applicationModule.
     */
    public final AppComponentImpl self = this;

    /**
     * Holds either its own MemoizedSentinel, meaning not built yet, or the built CommonRepository.
     * It is volatile so that a thread which sees the repository also sees it fully constructed,
     * which the lock-free first read in commonRepository() depends on.
     */
    public volatile Object commonRepository = new MemoizedSentinel();

    /**
     * Marks a cached value that has not been built yet; each field gets its own instance, which
     * also serves as the lock for its first build.
     */
    static final class MemoizedSentinel {
    }

    /**
     * Stores a value built under the lock. Building it must not have called back into the same
     * getter and stored a different instance; that fails with IllegalStateException.
     */
    static Object reentrantCheck(Object currentInstance, Object newInstance) {
        // Callers pass the field as re-read under the lock, and no other thread can store into it
        // while that lock is held. So a non-sentinel value here can only have been stored by the
        // same thread reentering the getter during the build, which Java's reentrant monitors
        // allow.
        boolean isReentrant = !(currentInstance instanceof MemoizedSentinel);
        // For example, if a reentrant call stored instance A and this build produced B, then A !=
        // B and this throws. If the reentrant call stored the very object being stored now, the
        // value is accepted and returned unchanged.
        if (isReentrant && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + currentInstance + " & " + newInstance);
        }
        return newInstance;
    }

    /**
     * Only stores the module. No repository is built until its getter is first called.
     */
    public AppComponentImpl(ApplicationContextModule applicationModuleParam) {

        this.applicationModule = applicationModuleParam;
    }

    /**
     * Entry point for the graph. Callers must call applicationContextModule on the returned
     * builder before build, or build fails.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Returns the one CommonRepository, creating it on the first call. The unlocked read lets
     * later calls skip the lock, and the second read under the sentinel's lock stops two threads
     * that both saw the sentinel from each building one. Example: threads T1 and T2 both read the
     * sentinel. T1 locks, builds R and stores it; T2 then locks, re-reads R and returns it without
     * building.
     */
    public final CommonRepository commonRepository() {
        Object local = commonRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = commonRepository;
                if (local instanceof MemoizedSentinel) {
                    // If the API factory or the constructor throws, the exception propagates
                    // before any store. The field keeps its sentinel, so the next call tries the
                    // build again.
                    local = new CommonRepository(api.CommonApiModule_ProvideCommonApiFactory.provideCommonApi());
                    commonRepository = reentrantCheck(commonRepository, local);
                }
            }
        }
        // Either the value read without locking or the one just built. The cast holds because the
        // only non-sentinel value ever stored here is a CommonRepository.
        return (CommonRepository) local;
    }

    @Override
    public void inject(MyApplication application) {
    }

    /**
     * Each call yields a new builder, and each build gives a new activity-retained component with
     * its own business-school, expert and member repositories. Only CommonRepository is shared
     * across them.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(self);
    }

    /**
     * Each call returns a new builder tied to this app component. The service must be set on it
     * before build.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(self);
    }

    /**
     * Builds an activity-retained component whose only link is this app component. The saved-state
     * holder it accepts is checked but not passed on.
     */
    public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        public final AppComponentImpl appComponent;

        public ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder holder) {
            Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedSubcomponent build() {
            // No builder requirement is checked, so build succeeds whether or not
            // savedStateHandleHolder was called.
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }

    public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
        /**
         * Null until service() is called. build() refuses to run while it is null.
         */
        public Service serviceInstance;

        public final AppComponentImpl appComponent;

        public ServiceComponentBuilderImpl(AppComponentImpl appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ServiceComponentBuilderImpl service(Service service) {
            this.serviceInstance = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceSubcomponent build() {
            // Throws IllegalStateException, naming Service, if service() was never called on this
            // builder.
            Preconditions.checkBuilderRequirement(serviceInstance, Service.class);
            return new ServiceComponentImpl(appComponent, serviceInstance);
        }
    }

    /**
     * Keeps neither of its constructor arguments, so this subcomponent holds no reference to the
     * service or the app component.
     */
    public static final class ServiceComponentImpl extends ServiceSubcomponent {
        public ServiceComponentImpl(AppComponentImpl appComponent, Service service) {

        }
    }

    /**
     * Collects the one module the app component needs. Calling applicationContextModule again
     * simply replaces the earlier value.
     */
    public static final class AppComponentBuilder {
        public ApplicationContextModule applicationContextModule;

        public AppComponentBuilder() {
        }

        public AppComponentBuilder applicationContextModule(ApplicationContextModule module) {
            // A null module fails here with a NullPointerException, rather than later at build.
            this.applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException if applicationContextModule was never called. Each
            // build creates a separate AppComponentImpl with its own CommonRepository.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponentImpl(applicationContextModule);
        }
    }

    /**
     * Owns the lifecycle object and the three repositories that all activities, fragments and view
     * models below it share. Each is built on first request with the same double-checked pattern
     * as commonRepository().
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedSubcomponent {
        public final ActivityRetainedComponentImpl self = this;

        /**
         * Each of these four fields starts as its own sentinel and is replaced once by the built
         * object. They are volatile for the unlocked first read in their getters, and each
         * sentinel is also that field's lock, so building one repository never blocks another.
         */
        public volatile Object lifecycleManager = new MemoizedSentinel();

        public volatile Object businessSchoolRepository = new MemoizedSentinel();

        public volatile Object expertRepository = new MemoizedSentinel();

        public volatile Object memberRepository = new MemoizedSentinel();

        /**
         * Parent component, passed down so that child components can reach CommonRepository and
         * the application module.
         */
        public final AppComponentImpl appComponent;

        public ActivityRetainedComponentImpl(AppComponentImpl appComponentParam) {

            this.appComponent = appComponentParam;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Child builders get both this component and the app component. That way, view models
            // built under any activity of this component share this component's repositories.
            return new ActivityComponentBuilderImpl(appComponent, self);
        }

        /**
         * Shared by twelve store view models and by the field injection of two fragment types. It
         * is built at most once for this retained component.
         */
        public final BusinessSchoolRepository businessSchoolRepository() {
            Object local = businessSchoolRepository;
            if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                    local = businessSchoolRepository;
                    if (local instanceof MemoizedSentinel) {
                        // If the API factory throws, the field keeps its sentinel and a later call
                        // retries the build.
                        local = new BusinessSchoolRepository(api.BusinessSchoolApiModule_ProvideBusinessSchoolApiFactory.provideBusinessSchoolApi());
                        businessSchoolRepository = reentrantCheck(businessSchoolRepository, local);
                    }
                }
            }
            return (BusinessSchoolRepository) local;
        }

        /**
         * Backs the six expert view models: advisory record, answer advisory, course record,
         * worktable, income details and personal information. It is built once per retained
         * component.
         */
        public final ExpertRepository expertRepository() {
            Object local = expertRepository;
            if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                    local = expertRepository;
                    if (local instanceof MemoizedSentinel) {
                        local = new ExpertRepository(api.ExpertApiModule_ProvideExpertApiFactory.provideExpertApi());
                        expertRepository = reentrantCheck(expertRepository, local);
                    }
                }
            }
            return (ExpertRepository) local;
        }

        /**
         * Backs the six member and distribution view models: distribution details, invite record,
         * member recharge, mine, withdraw deposit and withdraw record. It is built once per
         * retained component.
         */
        public final MemberRepository memberRepository() {
            Object local = memberRepository;
            if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                    local = memberRepository;
                    if (local instanceof MemoizedSentinel) {
                        local = new MemberRepository(api.MemberApiModule_ProvideMemberApiFactory.provideMemberApi());
                        memberRepository = reentrantCheck(memberRepository, local);
                    }
                }
            }
            return (MemberRepository) local;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) getLifecycleManager();
        }

        /**
         * Typed as Object so the memoizing field can hold the sentinel or the lifecycle. The first
         * call obtains the lifecycle from the lifecycle module factory under the sentinel's lock.
         */
        public final Object getLifecycleManager() {
            Object local = lifecycleManager;
            if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                    local = lifecycleManager;
                    if (local instanceof MemoizedSentinel) {
                        local = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                        lifecycleManager = reentrantCheck(lifecycleManager, local);
                    }
                }
            }
            return (Object) local;
        }

        /**
         * Makes one ViewModelComponentImpl per build, always tied to the given app and retained
         * components. A SavedStateHandle must be supplied before build.
         */
        public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
            /**
             * Null until savedStateHandle() is called. build() checks it, so a builder used
             * without it fails there.
             */
            public SavedStateHandle savedStateHandle;

            public final AppComponentImpl appComponent;

            public final ActivityRetainedComponentImpl activityRetainedComponent;

            public ViewModelComponentBuilderImpl(AppComponentImpl appComponentParam, ActivityRetainedComponentImpl activityRetainedComponentParam) {
                this.appComponent = appComponentParam;
                this.activityRetainedComponent = activityRetainedComponentParam;
            }

            @Override
            public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
                // Throws on a null lifecycle but does not keep it. Nothing in build depends on it.
                Preconditions.checkNotNull(lifecycle);
                return this;
            }

            @Override
            public ViewModelSubcomponent build() {
                // Throws IllegalStateException, naming SavedStateHandle, if savedStateHandle() was
                // never called.
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle);
            }
        }

        /**
         * One instance per builder build. Its providers are created lazily and reused within this
         * instance, but each provider's get builds a new view model.
         */
        public static final class ViewModelComponentImpl extends ViewModelSubcomponent {
            public final ViewModelComponentImpl self = this;

            public final AppComponentImpl appComponent;

            public final ActivityRetainedComponentImpl activityRetainedComponent;

            /**
             * Each of these provider fields is null until its getter first runs, after which it
             * holds a SwitchingProvider carrying that view model's id. They are volatile, so a
             * provider stored by one thread is seen fully built by others.
             */
            public volatile Provider<AdvisoryRecordViewModel> advisoryRecordProvider;

            public volatile Provider<AnswerAdvisoryViewModel> answerAdvisoryProvider;

            public volatile Provider<AskExpertViewModel> askExpertProvider;

            public volatile Provider<BusinessAdvisoryViewModel> businessAdvisoryProvider;

            public volatile Provider<BusinessCourseDetailsViewModel> businessCourseDetailsProvider;

            public volatile Provider<BusinessCourseViewModel> businessCourseProvider;

            public volatile Provider<BusinessMyAdvisoryViewModel> businessMyAdvisoryProvider;

            public volatile Provider<BusinessPayCostViewModel> businessPayCostProvider;

            public volatile Provider<BusinessSchoolHomeViewModel> businessSchoolHomeProvider;

            public volatile Provider<CourseRecordViewModel> courseRecordProvider;

            public volatile Provider<DistributionDetailsViewModel> distributionDetailsProvider;

            public volatile Provider<DistributionMainViewModel> distributionMainProvider;

            public volatile Provider<EditQuestionContentViewModel> editQuestionContentProvider;

            public volatile Provider<EvaluationExpertViewModel> evaluationExpertProvider;

            public volatile Provider<ExpertWorktableViewModel> expertWorktableProvider;

            public volatile Provider<ExpertsIntroductionViewModel> expertsIntroductionProvider;

            public volatile Provider<FactoryGoodsListViewModel> factoryGoodsListProvider;

            public volatile Provider<IncomeDetailsViewModel> incomeDetailsProvider;

            public volatile Provider<InviteRecordViewModel> inviteRecordProvider;

            public volatile Provider<InviteShopkeeperViewModel> inviteShopkeeperProvider;

            public volatile Provider<LatestNewsViewModel> latestNewsProvider;

            public volatile Provider<MemberRechargeViewModel> memberRechargeProvider;

            public volatile Provider<MineViewModel> mineProvider;

            public volatile Provider<PersonalInformationViewModel> personalInformationProvider;

            public volatile Provider<RegisterDataViewModel> registerDataProvider;

            public volatile Provider<RegistrationActivitiesViewModel> registrationActivitiesProvider;

            public volatile Provider<WithdrawDepositViewModel> withdrawDepositProvider;

            public volatile Provider<WithdrawRecordViewModel> withdrawRecordProvider;

            /**
             * The SavedStateHandle parameter is not kept, because none of the view models built
             * here take one in their constructors.
             */
            public ViewModelComponentImpl(AppComponentImpl appComponentParam, ActivityRetainedComponentImpl activityRetainedComponentParam, SavedStateHandle savedStateHandleParam) {
                this.appComponent = appComponentParam;
                this.activityRetainedComponent = activityRetainedComponentParam;
            }

            /**
             * Builds a new instance on every call. Only the expert repository is shared, memoized
             * in the retained component.
             */
            public final AdvisoryRecordViewModel advisoryRecordViewModel() {
                return new AdvisoryRecordViewModel(activityRetainedComponent.expertRepository());
            }

            /**
             * Not locked: two racing threads may each create and store a SwitchingProvider, and
             * either one behaves the same, since it keeps only this component and the id. The id 0
             * must match case 0 in SwitchingProvider.get.
             */
            public final Provider<AdvisoryRecordViewModel> advisoryRecordProvider() {
                Provider<AdvisoryRecordViewModel> local = advisoryRecordProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 0);
                    advisoryRecordProvider = local;
                }
                return local;
            }

            public final AnswerAdvisoryViewModel answerAdvisoryViewModel() {
                // Takes the retained component's expert repository plus the Application read from
                // the app component's module.
                return new AnswerAdvisoryViewModel(activityRetainedComponent.expertRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
            }

            public final Provider<AnswerAdvisoryViewModel> answerAdvisoryProvider() {
                Provider<AnswerAdvisoryViewModel> local = answerAdvisoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 1);
                    answerAdvisoryProvider = local;
                }
                return local;
            }

            public final AskExpertViewModel askExpertViewModel() {
                // Like the other store view models here, it is constructed over the retained
                // component's shared business-school repository.
                return new AskExpertViewModel(activityRetainedComponent.businessSchoolRepository());
            }

            public final Provider<AskExpertViewModel> askExpertProvider() {
                Provider<AskExpertViewModel> local = askExpertProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 2);
                    askExpertProvider = local;
                }
                return local;
            }

            public final BusinessAdvisoryViewModel businessAdvisoryViewModel() {
                return new BusinessAdvisoryViewModel(activityRetainedComponent.businessSchoolRepository());
            }

            public final Provider<BusinessAdvisoryViewModel> businessAdvisoryProvider() {
                Provider<BusinessAdvisoryViewModel> local = businessAdvisoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 3);
                    businessAdvisoryProvider = local;
                }
                return local;
            }

            public final BusinessCourseDetailsViewModel businessCourseDetailsViewModel() {
                return new BusinessCourseDetailsViewModel(activityRetainedComponent.businessSchoolRepository());
            }

            public final Provider<BusinessCourseDetailsViewModel> businessCourseDetailsProvider() {
                Provider<BusinessCourseDetailsViewModel> local = businessCourseDetailsProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 4);
                    businessCourseDetailsProvider = local;
                }
                return local;
            }

            public final BusinessCourseViewModel businessCourseViewModel() {
                return new BusinessCourseViewModel(activityRetainedComponent.businessSchoolRepository());
            }

            public final Provider<BusinessCourseViewModel> businessCourseProvider() {
                Provider<BusinessCourseViewModel> local = businessCourseProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 5);
                    businessCourseProvider = local;
                }
                return local;
            }

            public final BusinessMyAdvisoryViewModel businessMyAdvisoryViewModel() {
                return new BusinessMyAdvisoryViewModel(activityRetainedComponent.businessSchoolRepository());
            }

            public final Provider<BusinessMyAdvisoryViewModel> businessMyAdvisoryProvider() {
                Provider<BusinessMyAdvisoryViewModel> local = businessMyAdvisoryProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 6);
                    businessMyAdvisoryProvider = local;
                }
                return local;
            }

            public final BusinessPayCostViewModel businessPayCostViewModel() {
                // Takes both the shared business-school repository and the Application.
                return new BusinessPayCostViewModel(activityRetainedComponent.businessSchoolRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
            }

            public final Provider<BusinessPayCostViewModel> businessPayCostProvider() {
                Provider<BusinessPayCostViewModel> local = businessPayCostProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 7);
                    businessPayCostProvider = local;
                }
                return local;
            }

            public final BusinessSchoolHomeViewModel businessSchoolHomeViewModel() {
                return new BusinessSchoolHomeViewModel(activityRetainedComponent.businessSchoolRepository());
            }

            public final Provider<BusinessSchoolHomeViewModel> businessSchoolHomeProvider() {
                Provider<BusinessSchoolHomeViewModel> local = businessSchoolHomeProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 8);
                    businessSchoolHomeProvider = local;
                }
                return local;
            }

            public final CourseRecordViewModel courseRecordViewModel() {
                return new CourseRecordViewModel(activityRetainedComponent.expertRepository());
            }

            public final Provider<CourseRecordViewModel> courseRecordProvider() {
                Provider<CourseRecordViewModel> local = courseRecordProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 9);
                    courseRecordProvider = local;
                }
                return local;
            }

            public final DistributionDetailsViewModel distributionDetailsViewModel() {
                return new DistributionDetailsViewModel(activityRetainedComponent.memberRepository());
            }

            public final Provider<DistributionDetailsViewModel> distributionDetailsProvider() {
                Provider<DistributionDetailsViewModel> local = distributionDetailsProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 10);
                    distributionDetailsProvider = local;
                }
                return local;
            }

            /**
             * Takes only the Application and no repository, so it touches none of the memoized
             * fields.
             */
            public final DistributionMainViewModel distributionMainViewModel() {
                return new DistributionMainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
            }

            public final Provider<DistributionMainViewModel> distributionMainProvider() {
                Provider<DistributionMainViewModel> local = distributionMainProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 11);
                    distributionMainProvider = local;
                }
                return local;
            }

            public final EditQuestionContentViewModel editQuestionContentViewModel() {
                return new EditQuestionContentViewModel(activityRetainedComponent.businessSchoolRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
            }

            public final Provider<EditQuestionContentViewModel> editQuestionContentProvider() {
                Provider<EditQuestionContentViewModel> local = editQuestionContentProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 12);
                    editQuestionContentProvider = local;
                }
                return local;
            }

            public final EvaluationExpertViewModel evaluationExpertViewModel() {
                return new EvaluationExpertViewModel(activityRetainedComponent.businessSchoolRepository());
            }

            public final Provider<EvaluationExpertViewModel> evaluationExpertProvider() {
                Provider<EvaluationExpertViewModel> local = evaluationExpertProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 13);
                    evaluationExpertProvider = local;
                }
                return local;
            }

            public final ExpertWorktableViewModel expertWorktableViewModel() {
                return new ExpertWorktableViewModel(activityRetainedComponent.expertRepository());
            }

            public final Provider<ExpertWorktableViewModel> expertWorktableProvider() {
                Provider<ExpertWorktableViewModel> local = expertWorktableProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 14);
                    expertWorktableProvider = local;
                }
                return local;
            }

            public final ExpertsIntroductionViewModel expertsIntroductionViewModel() {
                return new ExpertsIntroductionViewModel(activityRetainedComponent.businessSchoolRepository());
            }

            /**
             * Maps each view model's fully qualified class name to its provider: 28 entries, one
             * for each SwitchingProvider id from 0 to 27. The map is rebuilt on each call. The
             * providers come from the memoized fields, so repeated calls hand back the same
             * provider objects. No view model is built until a provider's get is called.
             */
            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // The raw Provider casts let each Provider<SomeViewModel> be stored under the
                // map's Provider<ViewModel> value type. Each map key must equal its view model's
                // class name for lookups by class to find it.
                return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(28).put("com.solvirio.and.module.expert.view_model.AdvisoryRecordViewModel", ((Provider) advisoryRecordProvider())).put("com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel", ((Provider) answerAdvisoryProvider())).put("com.solvirio.and.module.custom_store.view_model.AskExpertViewModel", ((Provider) askExpertProvider())).put("com.solvirio.and.module.custom_store.view_model.BusinessAdvisoryViewModel", ((Provider) businessAdvisoryProvider())).put("com.solvirio.and.module.custom_store.view_model.BusinessCourseDetailsViewModel", ((Provider) businessCourseDetailsProvider())).put("com.solvirio.and.module.custom_store.view_model.BusinessCourseViewModel", ((Provider) businessCourseProvider())).put("com.solvirio.and.module.custom_store.view_model.BusinessMyAdvisoryViewModel", ((Provider) businessMyAdvisoryProvider())).put("com.solvirio.and.module.custom_store.view_model.BusinessPayCostViewModel", ((Provider) businessPayCostProvider())).put("com.solvirio.and.module.custom_store.view_model.BusinessSchoolHomeViewModel", ((Provider) businessSchoolHomeProvider())).put("com.solvirio.and.module.expert.view_model.CourseRecordViewModel", ((Provider) courseRecordProvider())).put("com.solvirio.and.module.distribution.view_model.DistributionDetailsViewModel", ((Provider) distributionDetailsProvider())).put("com.solvirio.and.module.distribution.view_model.DistributionMainViewModel", ((Provider) distributionMainProvider())).put("com.solvirio.and.module.custom_store.view_model.EditQuestionContentViewModel", ((Provider) editQuestionContentProvider())).put("com.solvirio.and.module.custom_store.view_model.EvaluationExpertViewModel", ((Provider) evaluationExpertProvider())).put("com.solvirio.and.module.expert.view_model.ExpertWorktableViewModel", ((Provider) expertWorktableProvider())).put("com.solvirio.and.module.custom_store.view_model.ExpertsIntroductionViewModel", ((Provider) expertsIntroductionProvider())).put("com.solvirio.and.module.custom_store.view_model.FactoryGoodsListViewModel", ((Provider) factoryGoodsListProvider())).put("com.solvirio.and.module.expert.view_model.IncomeDetailsViewModel", ((Provider) incomeDetailsProvider())).put("com.solvirio.and.module.distribution.view_model.InviteRecordViewModel", ((Provider) inviteRecordProvider())).put("com.solvirio.and.module.distribution.view_model.InviteShopkeeperViewModel", ((Provider) inviteShopkeeperProvider())).put("com.solvirio.and.module.custom_store.view_model.LatestNewsViewModel", ((Provider) latestNewsProvider())).put("com.solvirio.and.module.common.user.presenter.MemberRechargeViewModel", ((Provider) memberRechargeProvider())).put("com.solvirio.and.module.common.user.presenter.MineViewModel", ((Provider) mineProvider())).put("com.solvirio.and.module.expert.view_model.PersonalInformationViewModel", ((Provider) personalInformationProvider())).put("com.solvirio.and.module.common.login.presenter.RegisterDataViewModel", ((Provider) registerDataProvider())).put("com.solvirio.and.module.custom_store.view_model.RegistrationActivitiesViewModel", ((Provider) registrationActivitiesProvider())).put("com.solvirio.and.module.distribution.view_model.WithdrawDepositViewModel", ((Provider) withdrawDepositProvider())).put("com.solvirio.and.module.distribution.view_model.WithdrawRecordViewModel", ((Provider) withdrawRecordProvider())).build();
            }

            /**
             * No view model here is built through an assisted factory.
             */
            @Override
            public Map<String, Object> getHiltViewModelAssistedMap() {
                return Collections.<String, Object>emptyMap();
            }

            /**
             * Same lazy pattern as the other provider getters, with id 15, which
             * SwitchingProvider.get maps to expertsIntroductionViewModel().
             */
            public final Provider<ExpertsIntroductionViewModel> expertsIntroductionProvider() {
                Provider<ExpertsIntroductionViewModel> local = expertsIntroductionProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 15);
                    expertsIntroductionProvider = local;
                }
                return local;
            }

            public final FactoryGoodsListViewModel factoryGoodsListViewModel() {
                // The only view model built on the app-level CommonRepository, so every retained
                // component's instances of it share one repository.
                return new FactoryGoodsListViewModel(appComponent.commonRepository());
            }

            public final Provider<FactoryGoodsListViewModel> factoryGoodsListProvider() {
                Provider<FactoryGoodsListViewModel> local = factoryGoodsListProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 16);
                    factoryGoodsListProvider = local;
                }
                return local;
            }

            public final IncomeDetailsViewModel incomeDetailsViewModel() {
                return new IncomeDetailsViewModel(activityRetainedComponent.expertRepository());
            }

            public final Provider<IncomeDetailsViewModel> incomeDetailsProvider() {
                Provider<IncomeDetailsViewModel> local = incomeDetailsProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 17);
                    incomeDetailsProvider = local;
                }
                return local;
            }

            public final InviteRecordViewModel inviteRecordViewModel() {
                return new InviteRecordViewModel(activityRetainedComponent.memberRepository());
            }

            public final Provider<InviteRecordViewModel> inviteRecordProvider() {
                Provider<InviteRecordViewModel> local = inviteRecordProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 18);
                    inviteRecordProvider = local;
                }
                return local;
            }

            public final InviteShopkeeperViewModel inviteShopkeeperViewModel() {
                // Takes only the Application, like distributionMainViewModel and
                // registerDataViewModel.
                return new InviteShopkeeperViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
            }

            public final Provider<InviteShopkeeperViewModel> inviteShopkeeperProvider() {
                Provider<InviteShopkeeperViewModel> local = inviteShopkeeperProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 19);
                    inviteShopkeeperProvider = local;
                }
                return local;
            }

            public final LatestNewsViewModel latestNewsViewModel() {
                return new LatestNewsViewModel(activityRetainedComponent.businessSchoolRepository());
            }

            public final Provider<LatestNewsViewModel> latestNewsProvider() {
                Provider<LatestNewsViewModel> local = latestNewsProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 20);
                    latestNewsProvider = local;
                }
                return local;
            }

            public final MemberRechargeViewModel memberRechargeViewModel() {
                // Takes both the shared member repository and the Application.
                return new MemberRechargeViewModel(activityRetainedComponent.memberRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
            }

            public final Provider<MemberRechargeViewModel> memberRechargeProvider() {
                Provider<MemberRechargeViewModel> local = memberRechargeProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 21);
                    memberRechargeProvider = local;
                }
                return local;
            }

            public final MineViewModel mineViewModel() {
                return new MineViewModel(activityRetainedComponent.memberRepository());
            }

            public final Provider<MineViewModel> mineProvider() {
                Provider<MineViewModel> local = mineProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 22);
                    mineProvider = local;
                }
                return local;
            }

            public final PersonalInformationViewModel personalInformationViewModel() {
                return new PersonalInformationViewModel(activityRetainedComponent.expertRepository());
            }

            public final Provider<PersonalInformationViewModel> personalInformationProvider() {
                Provider<PersonalInformationViewModel> local = personalInformationProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 23);
                    personalInformationProvider = local;
                }
                return local;
            }

            public final RegisterDataViewModel registerDataViewModel() {
                // Takes only the Application, with no repository.
                return new RegisterDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
            }

            public final Provider<RegisterDataViewModel> registerDataProvider() {
                Provider<RegisterDataViewModel> local = registerDataProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 24);
                    registerDataProvider = local;
                }
                return local;
            }

            public final RegistrationActivitiesViewModel registrationActivitiesViewModel() {
                return new RegistrationActivitiesViewModel(activityRetainedComponent.businessSchoolRepository());
            }

            public final Provider<RegistrationActivitiesViewModel> registrationActivitiesProvider() {
                Provider<RegistrationActivitiesViewModel> local = registrationActivitiesProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 25);
                    registrationActivitiesProvider = local;
                }
                return local;
            }

            public final WithdrawDepositViewModel withdrawDepositViewModel() {
                return new WithdrawDepositViewModel(activityRetainedComponent.memberRepository());
            }

            public final Provider<WithdrawDepositViewModel> withdrawDepositProvider() {
                Provider<WithdrawDepositViewModel> local = withdrawDepositProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 26);
                    withdrawDepositProvider = local;
                }
                return local;
            }

            public final WithdrawRecordViewModel withdrawRecordViewModel() {
                return new WithdrawRecordViewModel(activityRetainedComponent.memberRepository());
            }

            public final Provider<WithdrawRecordViewModel> withdrawRecordProvider() {
                Provider<WithdrawRecordViewModel> local = withdrawRecordProvider;
                if (local == null) {
                    local = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 27);
                    withdrawRecordProvider = local;
                }
                return local;
            }

            /**
             * One class stands in for all 28 provider types. The id fixed at construction selects
             * which factory method of the view model component get() calls.
             */
            public static final class SwitchingProvider<T> implements Provider<T> {
                public final ViewModelComponentImpl viewModelComponent;

                /**
                 * Valid values run from 0 to 27, matching the case labels in get(). Anything else
                 * reaches the default branch.
                 */
                public final int id;

                /**
                 * Keeps only the view model component and the id. The app and retained components
                 * are reached through that component's own fields.
                 */
                public SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ViewModelComponentImpl viewModelComponentParam, int idParam) {
                    this.viewModelComponent = viewModelComponentParam;
                    this.id = idParam;
                }

                /**
                 * Each call builds a new view model; for example, id 16 returns
                 * factoryGoodsListViewModel(), built on the app-wide CommonRepository. The T casts
                 * are unchecked, so a provider created with an id that does not match its declared
                 * type would fail only where the caller uses the result.
                 */
                @Override
                public T get() {
                    switch (id) {
                        case 0:
                        return (T) viewModelComponent.advisoryRecordViewModel();
                        case 1:
                        return (T) viewModelComponent.answerAdvisoryViewModel();
                        case 2:
                        return (T) viewModelComponent.askExpertViewModel();
                        case 3:
                        return (T) viewModelComponent.businessAdvisoryViewModel();
                        case 4:
                        return (T) viewModelComponent.businessCourseDetailsViewModel();
                        case 5:
                        return (T) viewModelComponent.businessCourseViewModel();
                        case 6:
                        return (T) viewModelComponent.businessMyAdvisoryViewModel();
                        case 7:
                        return (T) viewModelComponent.businessPayCostViewModel();
                        case 8:
                        return (T) viewModelComponent.businessSchoolHomeViewModel();
                        case 9:
                        return (T) viewModelComponent.courseRecordViewModel();
                        case 10:
                        return (T) viewModelComponent.distributionDetailsViewModel();
                        case 11:
                        return (T) viewModelComponent.distributionMainViewModel();
                        case 12:
                        return (T) viewModelComponent.editQuestionContentViewModel();
                        case 13:
                        return (T) viewModelComponent.evaluationExpertViewModel();
                        case 14:
                        return (T) viewModelComponent.expertWorktableViewModel();
                        case 15:
                        return (T) viewModelComponent.expertsIntroductionViewModel();
                        case 16:
                        return (T) viewModelComponent.factoryGoodsListViewModel();
                        case 17:
                        return (T) viewModelComponent.incomeDetailsViewModel();
                        case 18:
                        return (T) viewModelComponent.inviteRecordViewModel();
                        case 19:
                        return (T) viewModelComponent.inviteShopkeeperViewModel();
                        case 20:
                        return (T) viewModelComponent.latestNewsViewModel();
                        case 21:
                        return (T) viewModelComponent.memberRechargeViewModel();
                        case 22:
                        return (T) viewModelComponent.mineViewModel();
                        case 23:
                        return (T) viewModelComponent.personalInformationViewModel();
                        case 24:
                        return (T) viewModelComponent.registerDataViewModel();
                        case 25:
                        return (T) viewModelComponent.registrationActivitiesViewModel();
                        case 26:
                        return (T) viewModelComponent.withdrawDepositViewModel();
                        case 27:
                        return (T) viewModelComponent.withdrawRecordViewModel();
                        // Every provider getter in this component passes an id from 0 to 27, so
                        // reaching this branch means a provider was made with some other id.
                        default:
                        throw new AssertionError(id);
                    }
                }
            }
        }

        /**
         * Builds an ActivityComponentImpl for one activity under the given app and retained
         * components. activity() must be called first.
         */
        public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
            public Activity activity;

            public final AppComponentImpl appComponent;

            public final ActivityRetainedComponentImpl activityRetainedComponent;

            public ActivityComponentBuilderImpl(AppComponentImpl appComponentParam, ActivityRetainedComponentImpl activityRetainedComponentParam) {
                this.appComponent = appComponentParam;
                this.activityRetainedComponent = activityRetainedComponentParam;
            }

            @Override
            public ActivityComponentBuilderImpl activity(Activity activityParam) {
                // A null activity fails here with a NullPointerException.
                this.activity = Preconditions.checkNotNull(activityParam);
                return this;
            }

            @Override
            public ActivitySubcomponent build() {
                // Throws IllegalStateException, naming Activity, if activity() was never called.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
            }
        }

        /**
         * Per-activity component. It keeps no reference to the activity, only its parents, and
         * hands them to the view model, fragment and view builders it creates.
         */
        public static final class ActivityComponentImpl extends ActivitySubcomponent {
            public final ActivityComponentImpl self = this;

            public final AppComponentImpl appComponent;

            public final ActivityRetainedComponentImpl activityRetainedComponent;

            public ActivityComponentImpl(AppComponentImpl appComponentParam, ActivityRetainedComponentImpl activityRetainedComponentParam, Activity activity) {
                this.appComponent = appComponentParam;
                this.activityRetainedComponent = activityRetainedComponentParam;
            }

            /**
             * Like every activity inject method in this class, the body is empty, so calling it
             * sets no field on the activity.
             */
            @Override
            public void injectRegisterData(RegisterDataActivity arg0) {
            }

            @Override
            public void injectMainActivity(MainActivity arg0) {
            }

            @Override
            public void inject(ServiceChargeActivity arg0) {
            }

            @Override
            public void inject(ShopkeeperDistributionActivity arg0) {
            }

            @Override
            public void injectBusinessSchoolActivity(BusinessSchoolActivity arg0) {
            }

            @Override
            public void injectExpertWorktableActivity(ExpertWorktableActivity arg0) {
            }

            @Override
            public void injectCourseDetailsActivity(CourseDetailsActivity arg0) {
            }

            @Override
            public void inject(FactoryGoodsListActivity2 arg0) {
            }

            /**
             * Builds a new factory on each call from the key set and a fresh
             * ViewModelComponentBuilderImpl. Because that builder is tied to this activity's
             * retained component, every view model the factory creates shares that component's
             * repositories.
             */
            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ActivityRetainedComponentImpl.ViewModelComponentBuilderImpl(appComponent, activityRetainedComponent));
            }

            /**
             * A set of 28 keys, one per view model, each taken from its own key factory. For the
             * factory to resolve a view model, its key here must equal that view model's
             * class-name key in getHiltViewModelMap.
             */
            @Override
            public Set<String> getViewModelKeys() {
                return SetBuilder.<String>newSetBuilder(28).add(AdvisoryRecordViewModelKeyFactory.provideViewModelKey()).add(AnswerAdvisoryViewModelKeyFactory.provideViewModelKey()).add(AskExpertKeyFactory.provideAskExpertKey()).add(BusinessAdvisoryKeyFactory.provideBusinessAdvisoryKey()).add(BusinessCourseDetailsKeyFactory.provideBusinessCourseDetailsKey()).add(BusinessCourseKeyFactory.provideBusinessCourseKey()).add(BusinessMyAdvisoryKeyFactory.provideBusinessMyAdvisoryKey()).add(BusinessPayCostKeyFactory.provideBusinessPayCostKey()).add(BusinessSchoolHomeKeyFactory.provideBusinessSchoolHomeKey()).add(CourseRecordViewModelKeyFactory.provideViewModelKey()).add(DistributionDetailsKeyFactory.provideDistributionDetailsKey()).add(DistributionMainKeyFactory.provideDistributionMainKey()).add(EditQuestionContentKeyFactory.provideEditQuestionContentKey()).add(EvaluationExpertKeyFactory.provideEvaluationExpertKey()).add(ExpertWorktableViewModelKeyFactory.provideViewModelKey()).add(ExpertsIntroductionKeyFactory.provideExpertsIntroductionKey()).add(FactoryGoodsListKeyFactory.provideFactoryGoodsListKey()).add(IncomeDetailsViewModelKeyFactory.provideViewModelKey()).add(InviteRecordKeyFactory.provideInviteRecordKey()).add(InviteShopkeeperKeyFactory.provideInviteShopkeeperKey()).add(LatestNewsKeyFactory.provideLatestNewsKey()).add(MemberRechargeKeyFactory.provideMemberRechargeKey()).add(MineKeyFactory.provideMineKey()).add(PersonalInformationViewModelKeyFactory.provideViewModelKey()).add(RegisterViewModelKeyFactory.provideRegisterViewModelKey()).add(RegistrationActivitiesKeyFactory.provideRegistrationActivitiesKey()).add(WithdrawDepositKeyFactory.provideWithdrawDepositKey()).add(WithdrawRecordKeyFactory.provideWithdrawRecordKey()).build();
            }

            /**
             * Returns a new builder each call. It is tied to the same app and retained components
             * as the one inside getHiltInternalFactoryFactory.
             */
            @Override
            public ViewModelComponentBuilder getViewModelComponentBuilder() {
                return new ActivityRetainedComponentImpl.ViewModelComponentBuilderImpl(appComponent, activityRetainedComponent);
            }

            /**
             * Each call returns a new builder whose fragment components keep this activity
             * component as their parent.
             */
            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new ActivityFragmentComponentBuilderImpl(appComponent, activityRetainedComponent, self);
            }

            /**
             * Each call returns a new builder for a view component under this activity.
             */
            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                return new ActivityViewComponentBuilderImpl(appComponent, activityRetainedComponent, self);
            }

            /**
             * Builds a fragment component under one activity. fragment() must be called before
             * build.
             */
            public static final class ActivityFragmentComponentBuilderImpl implements FragmentComponentBuilder {
                public Fragment fragment;

                public final AppComponentImpl appComponent;

                public final ActivityRetainedComponentImpl activityRetainedComponent;

                public final ActivityComponentImpl activityComponent;

                public ActivityFragmentComponentBuilderImpl(AppComponentImpl appComponentParam, ActivityRetainedComponentImpl activityRetainedComponentParam, ActivityComponentImpl activityComponentParam) {
                    this.appComponent = appComponentParam;
                    this.activityRetainedComponent = activityRetainedComponentParam;
                    this.activityComponent = activityComponentParam;
                }

                @Override
                public ActivityFragmentComponentBuilderImpl fragment(Fragment fragmentParam) {
                    // A null fragment fails here with a NullPointerException.
                    this.fragment = Preconditions.checkNotNull(fragmentParam);
                    return this;
                }

                @Override
                public FragmentSubcomponent build() {
                    // Throws IllegalStateException, naming Fragment, if fragment() was never
                    // called.
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new ActivityFragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
                }
            }

            /**
             * Builds a view component under one activity. view() must be called before build.
             */
            public static final class ActivityViewComponentBuilderImpl implements ViewComponentBuilder {
                public View view;

                public final AppComponentImpl appComponent;

                public final ActivityRetainedComponentImpl activityRetainedComponent;

                public final ActivityComponentImpl activityComponent;

                public ActivityViewComponentBuilderImpl(AppComponentImpl appComponentParam, ActivityRetainedComponentImpl activityRetainedComponentParam, ActivityComponentImpl activityComponentParam) {
                    this.appComponent = appComponentParam;
                    this.activityRetainedComponent = activityRetainedComponentParam;
                    this.activityComponent = activityComponentParam;
                }

                @Override
                public ActivityViewComponentBuilderImpl view(View viewParam) {
                    // A null view fails here with a NullPointerException.
                    this.view = Preconditions.checkNotNull(viewParam);
                    return this;
                }

                @Override
                public ViewSubcomponent build() {
                    // Throws IllegalStateException, naming View, if view() was never called.
                    Preconditions.checkBuilderRequirement(view, View.class);
                    return new ActivityViewComponentImpl(appComponent, activityRetainedComponent, activityComponent, view);
                }
            }

            /**
             * Keeps none of its constructor arguments, so this view component holds no reference
             * to the view or its parents.
             */
            public static final class ActivityViewComponentImpl extends ViewSubcomponent {
                public ActivityViewComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, View view) {

                }
            }

            /**
             * Per-fragment component. It keeps the fragment's parent components but not the
             * fragment. That lets it inject repositories into two fragment types and share the
             * activity's view model factory.
             */
            public static final class ActivityFragmentComponentImpl extends FragmentSubcomponent {
                public final ActivityFragmentComponentImpl self = this;

                public final AppComponentImpl appComponent;

                public final ActivityRetainedComponentImpl activityRetainedComponent;

                public final ActivityComponentImpl activityComponent;

                public ActivityFragmentComponentImpl(AppComponentImpl appComponentParam, ActivityRetainedComponentImpl activityRetainedComponentParam, ActivityComponentImpl activityComponentParam, Fragment fragment) {
                    this.appComponent = appComponentParam;
                    this.activityRetainedComponent = activityRetainedComponentParam;
                    this.activityComponent = activityComponentParam;
                }

                /**
                 * Delegates to the activity component, so a fragment's view models are built over
                 * the same retained component, and thus the same repositories, as its activity's.
                 * Each call still creates a new factory.
                 */
                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    return activityComponent.getHiltInternalFactoryFactory();
                }

                @Override
                public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
                    // Each call returns a new builder whose view components keep this fragment
                    // component as their parent.
                    return new FragmentViewComponentBuilderImpl(appComponent, activityRetainedComponent, activityComponent, self);
                }

                /**
                 * Sets the retained component's business-school repository on the fragment through
                 * its members injector, then returns the same instance. The fragment thus shares
                 * one repository object with the store view models of the same retained component.
                 */
                public final ActivitiesDetailsFragment bindActivitiesDetails(ActivitiesDetailsFragment instance) {
                    ActivitiesDetailsMembersInjector.injectBusinessSchoolRepository(instance, activityRetainedComponent.businessSchoolRepository());
                    return instance;
                }

                /**
                 * Same pattern as bindActivitiesDetails, but through
                 * LatestNewsOneMembersInjector.injectRepository.
                 */
                public final LatestNewsOneFragment bindLatestNewsOne(LatestNewsOneFragment instance) {
                    LatestNewsOneMembersInjector.injectRepository(instance, activityRetainedComponent.businessSchoolRepository());
                    return instance;
                }

                /**
                 * Most fragment inject methods in this class have empty bodies. Only
                 * injectActivitiesDetails and injectFragment(LatestNewsOneFragment) set anything
                 * on the fragment.
                 */
                @Override
                public void injectAdvisoryRecordFragment(AdvisoryRecordFragment arg0) {
                }

                @Override
                public void injectAnswerAdvisoryFragment(AnswerAdvisoryFragment arg0) {
                }

                @Override
                public void inject(BusinessSchoolHomeFragment arg0) {
                }

                @Override
                public void injectFragment(LatestNewsFragment arg0) {
                }

                /**
                 * inject and injectFragment are overloaded for several fragment types, so the
                 * argument's compile-time type picks which method runs.
                 */
                @Override
                public void inject(BusinessCourseDetailsFragment2 arg0) {
                }

                @Override
                public void inject(BusinessCourseDetailsFragment arg0) {
                }

                @Override
                public void injectFragment(BusinessMyAdvisoryFragment arg0) {
                }

                @Override
                public void injectFragment(ExpertsIntroductionFragment arg0) {
                }

                @Override
                public void injectFragment(BusinessAdvisoryFragment arg0) {
                }

                @Override
                public void injectOriginatingFragment(CourseDetailFragment arg0) {
                }

                @Override
                public void injectExpertWorktableFragment(ExpertWorktableFragment arg0) {
                }

                @Override
                public void injectIncomeDetailsFragment(IncomeDetailsFragment arg0) {
                }

                @Override
                public void injectBusinessCourseFragment(BusinessCourseFragment arg0) {
                }

                /**
                 * Takes app.course.CourseDetailFragment, a different type from the imported
                 * CourseDetailFragment in injectOriginatingFragment, hence the qualified name.
                 */
                @Override
                public void injectCourseDetailFragment(app.course.CourseDetailFragment arg0) {
                }

                @Override
                public void injectPersonalInformationFragment(PersonalInformationFragment arg0) {
                }

                @Override
                public void injectFragment(EvaluationExpertFragment arg0) {
                }

                @Override
                public void injectCatalogFragment(CatalogFragment arg0) {
                }

                @Override
                public void injectFragmentInstance(MineFragment arg0) {
                }

                @Override
                public void injectFragment(AskExpertFragment arg0) {
                }

                @Override
                public void injectFragment(BusinessPayCostFragment arg0) {
                }

                @Override
                public void injectRegistrationActivitiesFragment(RegistrationActivitiesFragment arg0) {
                }

                @Override
                public void injectCourseRecordFragment(CourseRecordFragment arg0) {
                }

                @Override
                public void injectFragment(EditQuestionContentFragment arg0) {
                }

                @Override
                public void injectMemberRechargeFragment(MemberRechargeFragment arg0) {
                }

                @Override
                public void injectAnswerAdvisoryListFragment(AnswerAdvisoryListFragment arg0) {
                }

                @Override
                public void injectActivitiesDetails(ActivitiesDetailsFragment arg0) {
                    // Keeps the injection steps in bindActivitiesDetails, whose return value is
                    // not needed here.
                    bindActivitiesDetails(arg0);
                }

                @Override
                public void injectFragment(LatestNewsOneFragment arg0) {
                    // Routes to bindLatestNewsOne, the second of the two fragment inject methods
                    // that set a field.
                    bindLatestNewsOne(arg0);
                }

                /**
                 * Builds a view component under one fragment, linking it to all three ancestor
                 * components. view() must be called before build.
                 */
                public static final class FragmentViewComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
                    public View view;

                    public final AppComponentImpl appComponent;

                    public final ActivityRetainedComponentImpl activityRetainedComponent;

                    public final ActivityComponentImpl activityComponent;

                    public final ActivityFragmentComponentImpl fragmentComponent;

                    public FragmentViewComponentBuilderImpl(AppComponentImpl appComponentParam, ActivityRetainedComponentImpl activityRetainedComponentParam, ActivityComponentImpl activityComponentParam, ActivityFragmentComponentImpl fragmentComponentParam) {
                        this.appComponent = appComponentParam;
                        this.activityRetainedComponent = activityRetainedComponentParam;
                        this.activityComponent = activityComponentParam;
                        this.fragmentComponent = fragmentComponentParam;
                    }

                    @Override
                    public FragmentViewComponentBuilderImpl view(View viewParam) {
                        // A null view fails here with a NullPointerException.
                        this.view = Preconditions.checkNotNull(viewParam);
                        return this;
                    }

                    @Override
                    public ViewWithFragmentSubcomponent build() {
                        // Throws IllegalStateException, naming View, if view() was never called.
                        Preconditions.checkBuilderRequirement(view, View.class);
                        return new FragmentViewComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
                    }
                }

                /**
                 * Keeps none of its constructor arguments, so it holds no reference to the view,
                 * the fragment component or their parents.
                 */
                public static final class FragmentViewComponentImpl extends ViewWithFragmentSubcomponent {
                    public FragmentViewComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, ActivityFragmentComponentImpl fragmentComponent, View view) {

                    }
                }
            }
        }
    }
}
