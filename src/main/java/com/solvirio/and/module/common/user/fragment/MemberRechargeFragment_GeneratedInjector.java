/*
 * Declares one method that takes a MemberRechargeFragment so its dependencies can be injected.
 */
package com.solvirio.and.module.common.user.fragment;

public interface MemberRechargeFragment_GeneratedInjector {
  void injectMemberRechargeFragment(MemberRechargeFragment fragment);
}
