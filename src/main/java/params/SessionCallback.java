package params;

import android.hardware.camera2.params.SessionConfiguration;

/**
 * A capture-session configuration as the session code passes it: impl holds the Android
 * SessionConfiguration (outputs, executor and state callback) that the camera is given.
 */
public final class SessionCallback {
    public final Impl impl;

    public SessionCallback(SessionConfiguration configuration) {
        this.impl = new Impl(configuration);
    }

    public static final class Impl {
        public final SessionConfiguration configuration;

        public Impl(SessionConfiguration configuration) {
            this.configuration = configuration;
        }
    }
}
