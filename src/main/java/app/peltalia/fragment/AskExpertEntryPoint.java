/*
 * Declares the injection method that the fragment component exposes for AskExpertFragment;
 * AskExpertFragmentBase casts its generated component to this type and calls injectFragment when
 * it attaches.
 */
package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.AskExpertFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = AskExpertFragment.class
)
@GeneratedEntryPoint
public interface AskExpertEntryPoint {
  void injectFragment(AskExpertFragment fragment);
}
