/*
 * Hilt entry point in the fragment component; HiltFragment casts its component to this type and
 * calls its one method to inject a MineFragment.
 */
package app.mine.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void injectFragmentInstance(MineFragment fragment);
}
