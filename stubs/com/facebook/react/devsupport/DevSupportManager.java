// Stand-in for React Native's developer support: whether it is on, its menu and reloading the
// JavaScript (here: building the React context anew).
package com.facebook.react.devsupport;

public interface DevSupportManager {
    boolean getDevSupportEnabled();

    void showDevOptionsDialog();

    void handleReloadJS();
}
