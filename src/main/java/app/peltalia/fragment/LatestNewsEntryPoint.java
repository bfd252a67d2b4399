package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.LatestNewsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component so that LatestNewsFragment fields can be injected through
 * it.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = LatestNewsFragment.class
)
@GeneratedEntryPoint
public interface LatestNewsEntryPoint {
  void injectFragment(LatestNewsFragment fragment);
}
