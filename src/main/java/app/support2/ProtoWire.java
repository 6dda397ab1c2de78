package app.support2;

import android.app.Application;

import app.helpshift.bridge.HelpshiftBaseDecoder;

import java.util.HashMap;

/**
 * Entry point of the support-chat SDK: install and config saving hand on to
 * HelpshiftBaseDecoder. The SDK's error types extend it, and its package marks the SDK's frames in
 * a crash's stack trace.
 */
public abstract class ProtoWire {

    /** Installs the SDK once for the application (later calls are ignored there). */
    public static void initialize(Application application, String platformId, String domain, HashMap config) {
        HelpshiftBaseDecoder.initializeHelpshift(application, platformId, domain, config);
    }

    /** Saves the given config map for the SDK's screens. */
    public static void storeConfig(HashMap config) {
        HelpshiftBaseDecoder.setHelpshiftConfig(config);
    }

    /**
     * The reason code a wire number stands for: a number the wire defines stands for itself, and a
     * negative one for code 1 (unknown).
     */
    public static int fromEnumNumber(int number) {
        return number < 0 ? 1 : number;
    }
}
