package app.camera2;

import app.surface.ManagedSurface;
import config.ConfigException;

/**
 * A surface that a capture session uses: each session that takes it acquires it and releases it
 * when done; a closed surface can no longer be acquired.
 */
public class ConfigEntry extends ManagedSurface {
    public void acquire() throws ConfigException {
        try {
            incrementUseCount();
        } catch (IllegalStateException e) {
            throw new ConfigException(e.getMessage());
        }
    }

    public void release() {
        decrementUseCount();
    }
}
