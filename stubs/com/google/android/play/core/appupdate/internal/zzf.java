// Stand-in for Play Core app-update (not served here): the app-update service's binder interface,
// as app.billing.util.ServiceBridge holds it (only IInterface's asBinder is used).
package com.google.android.play.core.appupdate.internal;

import android.os.IInterface;

public interface zzf extends IInterface {
}
