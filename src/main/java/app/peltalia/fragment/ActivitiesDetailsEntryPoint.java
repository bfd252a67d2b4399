/*
 * Declares the injection method for ActivitiesDetailsFragment; Hilt's fragment component
 * implements this interface, so casting the component to it and calling injectActivitiesDetails
 * fills the fragment's injected fields.
 */
package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.ActivitiesDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivitiesDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivitiesDetailsEntryPoint {
  void injectActivitiesDetails(ActivitiesDetailsFragment fragment);
}
