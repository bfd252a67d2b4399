/*
 * Installed in the fragment component, so injectCatalogFragment fills CatalogFragment's injected
 * fields from that fragment's component.
 */
package app.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CatalogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseFragmentEntryPoint {
  void injectCatalogFragment(CatalogFragment fragment);
}
