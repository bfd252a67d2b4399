/*
 * Swaps the fragment shown in a container and runs the transaction at once, optionally recording
 * it on the back stack.
 */
package util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Description: Fragment 替换工具类
 */
public class FragmentUtils {

    public static void replaceFragment(FragmentManager fragmentManager,
                                       int containerId,
                                       Fragment fragment) {
        // Delegates with `addToBackStack` false, so Back does not restore the previous fragment.
        replaceFragmentOptionalBackStack(fragmentManager, containerId, fragment, false);
    }

    public static void replaceFragmentOptionalBackStack(FragmentManager fragmentManager,
                                                        int containerId,
                                                        Fragment fragment,
                                                        boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            // The back stack entry is named after the fragment's class name.
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
        // Runs the committed transaction synchronously, so the new fragment is attached by the
        // time the method returns.
        fragmentManager.executePendingTransactions();
    }
}
