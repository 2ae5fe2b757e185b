// Stand-in for React Native's host lifecycle states.
package com.facebook.react;

public enum LifecycleState {
    BEFORE_RESUME, RESUMED
}
