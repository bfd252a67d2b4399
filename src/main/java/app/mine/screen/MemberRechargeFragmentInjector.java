/*
 * Hilt entry point in the fragment component whose one method injects a MemberRechargeFragment;
 * HiltFragmentWithLayout casts its component to this type to run that injection.
 */
package app.mine.screen;

import com.solvirio.and.module.common.user.fragment.MemberRechargeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberRechargeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberRechargeFragmentInjector {
    void injectMemberRechargeFragment(MemberRechargeFragment fragment);
}
