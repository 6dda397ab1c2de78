/*
 * Wraps one of two deferred callbacks as a Runnable, and the constructor used sets the kind that
 * picks the path. Kind 0 updates and applies a new consent setting on a StringTable owner, then
 * reports the change against the previous setting. Kind 1 passes two event records and a timestamp
 * to an ActivityScreenTracker screen-view log. All fields are final, so the task carries every
 * input to the thread that runs it.
 */
package app.strings4;

public final class CallbackTask implements Runnable
{
    public final int kind;
    public final Object target;
    public final Object value;
    public final long timestamp;
    public final boolean flag;
    public final CloseGuard owner;

    /**
     * In kind 0, the new settings go in target and the previous settings in value, and the logger
     * is kept as owner.
     */
    public CallbackTask(StringTable callbackLogger, ConsentSettings2 callback,
                        long l, boolean b, ConsentSettings2 previousSettings)
    {
        this.kind = 0;
        this.target = callback;
        this.timestamp = l;
        this.flag = b;
        this.value = previousSettings;
        this.owner = callbackLogger;
    }

    /**
     * In kind 1, eventRecord2 becomes target and eventRecord3 becomes value, and run passes them
     * to logScreenView in that order.
     */
    public CallbackTask(ActivityScreenTracker activityScreenTracker, EventRecord2 eventRecord2,
                        EventRecord2 eventRecord3, long l, boolean b)
    {
        this.kind = 1;
        this.target = eventRecord2;
        this.value = eventRecord3;
        this.timestamp = l;
        this.flag = b;
        this.owner = activityScreenTracker;
    }

    @Override
    public final void run()
    {
        // Any kind other than 0 takes the screen-view branch, so its casts assume the second
        // constructor was used.
        switch (this.kind) {
            case 0:
                final StringTable owner = (StringTable) this.owner;
                final ConsentSettings2 target = (ConsentSettings2) this.target;
                // The state is updated first and then applied, with false as the fourth argument
                // and the stored flag as the fifth. Only after that is it compared with the
                // previous settings, so the change handler sees the state already applied.
                owner.updateConsentState(target);
                boolean flag = this.flag;
                StringTable.applyConsent((StringTable) this.owner, (ConsentSettings2) this.target, this.timestamp, false, flag);
                StringTable.handleConsentChange(owner, target, (ConsentSettings2) this.value);
                return;
            default:
                final EventRecord2 eventRecord2 = (EventRecord2) this.target;
                final long timestamp = this.timestamp;
                final boolean flag2 = this.flag;
                ((ActivityScreenTracker) this.owner).logScreenView(eventRecord2, (EventRecord2) this.value, timestamp, flag2, null);
                return;
        }
    }
}
