/*
 * Swaps fragments into a container and pops them from the back stack through a given
 * FragmentManager. pushFragment replaces whatever the container holds, optionally records the step
 * under the fragment's class name, and then runs pending transactions at once so the new fragment
 * is attached when the call returns.
 */
package com.solvirio.and.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtil {
    public static void pushFragment(FragmentManager fragmentManager, int viewId,
                                    Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();

        fragmentTransaction.replace(viewId, fragment);

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
        }
        fragmentTransaction.commit();

        fragmentManager.executePendingTransactions();

    }

    public static void pushFragment(FragmentManager fragmentManager, int viewId,
                                    Fragment fragment) {
        pushFragment(fragmentManager, viewId, fragment, false);
    }

    public static boolean popFragment(FragmentManager fragmentManager) {
        boolean ret = true;

        int stackCount = fragmentManager.getBackStackEntryCount();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // With more than one entry, the pop runs synchronously and its outcome is returned; with
        // one entry or none, it is only scheduled and the method reports true.
        if (stackCount > 1) {
            ret = fragmentManager.popBackStackImmediate();
        } else {
            fragmentManager.popBackStack();
        }
        fragmentTransaction.commit();

        return ret;
    }
}
