/*
 * Runs one of three jobs for an app against the StringDecoder held by a zzia service, chosen by
 * kind. Kind 0 syncs a counter and registers the app. Kind 1 processes queued bundles in a bounded
 * loop behind feature flags and may send package broadcasts. Any other kind validates the app and
 * then registers it. Kind 1 and the default kind first assert they are on the worker thread and
 * check the connection before reading the app data.
 */
package app.strings4;

import com.google.android.gms.measurement.internal.zzia;
import com.google.android.gms.measurement.internal.zzp;

import app.compat.Clock;

public final class DispatchTask3 implements Runnable
{
    public final int kind;
    public zzp appInfo;
    public zzia service;

    public DispatchTask3()
    {
        // This constructor leaves service and appInfo null, and run dereferences service in every
        // branch, so both public fields must be assigned before the task runs.
        this.kind = 0;
    }

    public DispatchTask3(zzia service, zzp appInfo, int kind)
    {
        this.kind = kind;
        this.appInfo = appInfo;
        this.service = service;
    }

    @Override
    public final void run()
    {
        zzia service;
        StringDecoder stringDecoder;
        zzp appInfo;

        switch (this.kind)
        {
            case 0:
                zzia service2 = this.service;
                StringDecoder stringDecoder2 = service2.a;
                // syncCounter runs before any other work in all three branches.
                stringDecoder2.syncCounter();
                stringDecoder2.registerApp(this.appInfo);
                return;
            case 1:
                service = this.service;
                service.a.syncCounter();
                stringDecoder = service.a;
                // Both checks run before appInfo is read. After them, checkNotNull and
                // checkNotEmpty throw on a missing app or an empty identifier.
                stringDecoder.getTaskExecutor().checkOnWorkerThread();
                stringDecoder.checkConnection();
                appInfo = this.appInfo;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(appInfo);
                String s = appInfo.a;
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(s);
                // When flagFalseQ is off, this branch does nothing and the task returns.
                if (stringDecoder.getFlags().isEnabled((String) null, StringTables3.flagFalseQ))
                {
	                if (stringDecoder.getFlags().isEnabled((String) null, StringTables3.flagTrueA))
	                {
	                    // null check on the clock
	                    ((Clock) stringDecoder.getClock()).getClass();
	                    // The time is read directly from System.currentTimeMillis, not through the
	                    // clock object checked above.
	                    long currentTimeMillis = System.currentTimeMillis();
	                    // The loop runs at most count passes and stops at the first false from
	                    // processBundle. A count of zero or less skips it.
	                    int count = stringDecoder.getFlags().getIntValue((String) null, StringTables3.handleUpperU);
	                    stringDecoder.getFlags();
	                    // The cutoff is now minus the resolved default. For example, a now of
	                    // 1,000,000 ms with a default of 60,000 gives 940,000, which is passed
	                    // with a null app id.
	                    long longValue8 = currentTimeMillis - ((Long) StringTables3.defaultValueS.resolve((String) null)).longValue();
	                    // repeats while work remains, up to the limit
	                    for (int n11 = 0; n11 < count && stringDecoder.processBundle((String) null, longValue8); ++n11)
	                    {
	                    }
					} else {
						stringDecoder.getFlags();
						// Without flagTrueA, bundles are processed for this app's id s with a zero
						// cutoff, up to the resolved default count.
						long count2 = ((Integer) StringTables3.defaultValueL.resolve((String) null)).intValue();
						// repeats while work remains, up to the limit
		                for (int n12 = 0; n12 < count2 && stringDecoder.processBundle(s, 0L); ++n12)
		                {
		                }
					}
                    // Broadcasts go out after either loop, and only when flagTrueB is also set.
                    if (stringDecoder.getFlags().isEnabled((String) null, StringTables3.flagTrueB))
                    {
                        stringDecoder.sendPackageBroadcasts();
                    }
                }
                return;
            default:
                service = this.service;
                service.a.syncCounter();
                stringDecoder = service.a;
                stringDecoder.getTaskExecutor().checkOnWorkerThread();
                stringDecoder.checkConnection();
                appInfo = this.appInfo;
                // Unlike kind 1, there is no separate null check here, so a null appInfo throws
                // NullPointerException on this line.
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appInfo.a);
                // The app is validated before it is registered.
                stringDecoder.validateApp(appInfo);
                stringDecoder.registerApp(appInfo);
                return;
        }
    }
}
