/*
 * Applies a new consent packet to the owning StringTable as one queued step. It stores the packet,
 * may reset data from firstTime, applies the consent at lastTime, and then compares the result
 * with the previous settings.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzpd;

public final class DeferredEventTask implements Runnable {
    public final ConsentSettings2 packet;
    public final long firstTime;
    public final long lastTime;
    public final boolean flag;
    public final ConsentSettings2 previous;
    public final StringTable owner;

    public DeferredEventTask(StringTable stringTable, ConsentSettings2 packet, long firstTime, long lastTime, boolean flag, ConsentSettings2 previous) {
        this.packet = packet;
        this.firstTime = firstTime;
        this.lastTime = lastTime;
        this.flag = flag;
        this.previous = previous;
        this.owner = stringTable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StringTable stringTable = this.owner;
        ConsentSettings2 consentSettings = this.packet;
        stringTable.updateConsentState(consentSettings);
        // The reset is skipped only when zzpd.zza() is true and the config flag is enabled. In
        // every other case, data is reset from firstTime before the consent is applied.
        if (!zzpd.zza() || !((AppMeasurementImpl) stringTable.measurement).configStore.isEnabled(null, StringTables3.flagTrueAA)) {
            stringTable.resetData(this.firstTime, false);
        }
        boolean flagValue = this.flag;
        StringTable.applyConsent(this.owner, this.packet, this.lastTime, true, flagValue);
        StringTable.handleConsentChange(stringTable, consentSettings, this.previous);
    }
}
