/*
 * Runnable whose work depends on kind. Kind 0 sets keep-screen-on on a GL2JNISurfaceView. Any
 * other kind writes the flag into the measurementEnabled field of a StringTable's
 * AppMeasurementImpl, logs how the change turned out and calls startSession. The target must be
 * the type that matches the kind.
 */
package com.sellerex.titan;

import app.shield.StringDecryptor;

import app.strings4.AppLogger;
import app.strings4.AppMeasurementImpl;
import app.strings4.StringTable;

public final class KeepScreenOnTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public KeepScreenOnTask(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((GL2JNISurfaceView) this.target).setKeepScreenOn(this.flag);
                return;
            default:
                StringTable stringTable2 = (StringTable) this.target;
                // Taken before the write, so the comparison below can tell whether isEnabled()
                // changed because of this call.
                boolean wasEnabled = ((AppMeasurementImpl) stringTable2.measurement).isEnabled();
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) stringTable2.measurement;
                Boolean bool = appMeasurementImpl.measurementEnabled;
                // A null stored value counts as false.
                boolean booleanValue = bool != null && appMeasurementImpl.measurementEnabled;
                AppMeasurementImpl appMeasurementImpl2 = (AppMeasurementImpl) stringTable2.measurement;
                appMeasurementImpl2.measurementEnabled = this.flag;
                // The verbose entry is written only when the old stored value already equals the
                // flag. For example, a previous null with flag false gives booleanValue false, so
                // it is logged.
                if (booleanValue == this.flag) {
                    AppLogger logger = ((AppMeasurementImpl) stringTable2.measurement).eventLogger;
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.verboseLogger.logValue(StringDecryptor.decrypt(339), this.flag ? Boolean.TRUE : Boolean.FALSE);
                }
                // When isEnabled() flipped and now agrees with the stored field, startSession runs
                // without the warning. Otherwise the warning is logged first, so startSession is
                // reached on every path of this branch.
                if (((AppMeasurementImpl) stringTable2.measurement).isEnabled() != wasEnabled) {
                    boolean isEnabled = ((AppMeasurementImpl) stringTable2.measurement).isEnabled();
                    AppMeasurementImpl appMeasurementImpl3 = (AppMeasurementImpl) stringTable2.measurement;
                    if (isEnabled == (appMeasurementImpl3.measurementEnabled != null && appMeasurementImpl3.measurementEnabled)) {
                        stringTable2.startSession();
                        return;
                    }
                }
                AppLogger eventLogger = ((AppMeasurementImpl) stringTable2.measurement).eventLogger;
                // Each logger is passed to checkInitialized before it is used.
                AppMeasurementImpl.checkInitialized(eventLogger);
                eventLogger.warnLoggerVerbose.logValues(StringDecryptor.decrypt(340), this.flag ? Boolean.TRUE : Boolean.FALSE, wasEnabled ? Boolean.TRUE : Boolean.FALSE);
                stringTable2.startSession();
                return;
        }
    }
}
