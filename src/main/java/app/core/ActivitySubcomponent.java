/*
 * Builds the per-activity dependency scope, created under ActivityRetainedSubcomponent and parent
 * of the fragment and view scopes declared through FragmentSubcomponentModule and
 * ViewSubcomponentModule. Objects marked ActivityScoped are shared by one activity instance and
 * everything injected beneath it. Implementing the app's own interfaces, such as CartEntryPoint
 * and ChatEntryPoint, makes each method they declare callable directly on this component.
 */
package app.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import app.base.hilt.RegisterDataEntryPoint;
import app.cart.ui.CartActivityEntryPoint;
import app.cart.ui.CartEntryPoint;
import app.course.CourseActivityEntryPoint;
import app.course.CourseEntryPoint;
import app.di2.ShopkeeperActivityEntryPoint;
import app.servicecharge.hilt.ServiceChargeEntryPoint;
import chat.ChatEntryPoint;

/**
 * The two HiltWrapper modules add the activity bindings and the default ViewModel factories, and
 * the two subcomponent modules make fragment and view builders obtainable from this graph.
 */
@Subcomponent(modules = {
  HiltWrapper_ActivityModule.class,
  HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
  FragmentSubcomponentModule.class,
  ViewSubcomponentModule.class
})
@ActivityScoped
public abstract class ActivitySubcomponent implements RegisterDataEntryPoint,ServiceChargeEntryPoint, CartEntryPoint, CartActivityEntryPoint,
        ShopkeeperActivityEntryPoint, CourseEntryPoint, CourseActivityEntryPoint
        ,
        ChatEntryPoint,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ActivityComponentBuilder {
  }
}
