// Stand-in for React Native's bridge: a module that wants the results of activities it started.
package com.facebook.react.bridge;

import android.content.Intent;

public interface ActivityEventListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
