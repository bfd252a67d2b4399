/*
 * Callback that receives a tab position together with an integer status.
 */
package com.solvirio.and.callback;

public interface TabTitleCallback {
    void onTabTextChange(int position, int status);
}
