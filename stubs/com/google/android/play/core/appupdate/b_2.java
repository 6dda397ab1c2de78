// Stand-in for Play Core app-update (not served here): the process-wide holder of the update manager.
package com.google.android.play.core.appupdate;

import factory.ManagerHolder;

public class b_2 {
    public static ManagerHolder b;
}
