// Stand-in for React Native's VisibleForTesting annotation: marks members kept visible for tests.
package com.facebook.react.common.annotations;

public @interface VisibleForTesting {
}
