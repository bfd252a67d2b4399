/*
 * Declares one method that takes a MineFragment2 so its dependencies can be injected.
 */
package com.solvirio.and.module.common.user.fragment;

public interface MineFragment2_GeneratedInjector {
  void injectMineFragment2(MineFragment2 fragment);
}
