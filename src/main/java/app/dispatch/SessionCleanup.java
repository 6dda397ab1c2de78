package app.dispatch;

import observable.Cleanup;

/** The cleanup run after a capture session closes. */
public interface SessionCleanup extends Cleanup {
}
