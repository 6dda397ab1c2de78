// Stand-in for the Flutter embedding's io.flutter.plugin.common.PluginRegistry listener types (engine
// not served): activity results, permission results and user-leave hints handed to plugins.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {
    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface UserLeaveHintListener {
        void onUserLeaveHint();
    }
}
