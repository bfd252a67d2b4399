package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.LatestNewsOneFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point used to inject the members of a LatestNewsOneFragment.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = LatestNewsOneFragment.class
)
@GeneratedEntryPoint
public interface LatestNewsOneEntryPoint {
  void injectFragment(LatestNewsOneFragment fragment);
}
