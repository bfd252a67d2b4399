// Stand-in for the Hyphenate (easemob) chat SDK's group manager: there are no groups here.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
