/*
 * Single-method callback that receives a DownloadProgress, so a lambda can implement it.
 */
package app.mapping;

import app.progress.DownloadProgress;

public interface Listener {
    void accept(final DownloadProgress p0);
}
