// Stand-in for React Native's DefaultHardwareBackBtnHandler: the back handling JavaScript hands back.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
