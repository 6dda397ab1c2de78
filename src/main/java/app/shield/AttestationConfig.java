/*
 * Holds attestation settings in the shared SettingsBase map under keys 1 to 4: an enabled flag, a
 * retry count, a timeout in milliseconds and a maximum delay. The getters return 0 or false when a
 * key is absent.
 */
package app.shield;

public class AttestationConfig extends SettingsBase {
    private AttestationConfig(boolean enabled, int retryCount, int timeoutMs, int maxDelay) {
        super(SettingsGroup.ATTESTATION);
        values.put(1, enabled);
        values.put(2, retryCount);
        values.put(3, timeoutMs);
        values.put(4, maxDelay);
    }

    public int getRetryCount() {
        return getInt(2);
    }

    public int getTimeoutMs() {
        return getInt(3);
    }

    public int getMaxDelay() {
        return getInt(4);
    }

    public boolean isEnabled() {
        return getBoolean(1);
    }
}
