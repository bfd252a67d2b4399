/*
 * Lets Hilt's fragment component inject a BusinessCourseFragment: the component implements this
 * interface, and injectBusinessCourseFragment fills the fragment's injected members.
 */
package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.BusinessCourseFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusinessCourseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BusinessCourseEntryPoint {
  void injectBusinessCourseFragment(BusinessCourseFragment fragment);
}
