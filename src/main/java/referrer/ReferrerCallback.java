package referrer;

import android.content.Context;

import install.FirstInstallHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import prefs.AppPreferences;

/**
 * Gets the install referrer (null when the referrer service gave none) from
 * support.ReferrerConnectionListener. With an answer, the "installed_before" mark is stored so the
 * lookup of androidx.appcompat.app.LocaleStartupTask runs once per install, and the referrer goes
 * on to the handler; without one, nothing is marked and the next start asks again. Kind 12 is the
 * one LocaleStartupTask uses.
 */
public final class ReferrerCallback implements Function1<String, Unit> {
    public final int kind;
    private final FirstInstallHandler handler;
    private final Context context;

    public ReferrerCallback(int kind, FirstInstallHandler handler, Context context) {
        this.kind = kind;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public Unit invoke(String referrer) {
        if (referrer != null) {
            AppPreferences.of(context).putString("installed_before", referrer);
            handler.onReferrer(referrer);
        }
        return Unit.INSTANCE;
    }
}
