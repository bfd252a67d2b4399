// Stand-in for the Hyphenate (easemob) chat SDK: told when the chat connection comes and goes.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
