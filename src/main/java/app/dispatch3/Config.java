package app.dispatch3;

import app.dispatch.Transport2;
import data.ConsentData;

/**
 * What the copy-B banner is shown with (app.consent2.ConsentBannerAction's settings): source is the
 * session with the banner's view data; handler, when the host gave one, carries the log level of
 * the banner's console logger (repository) and the event transport (settings), which
 * ConsentBannerAction installs process-wide in AppState before the banner is built.
 */
public final class Config {
    public final Session source;
    public final Handler handler;

    public Config(Session source, Handler handler) {
        this.source = source;
        this.handler = handler;
    }

    /** The process-wide services the banner installs in AppState. */
    public static final class Handler {
        public final ConsentData repository;
        public final Transport2 settings;

        public Handler(ConsentData repository, Transport2 settings) {
            this.repository = repository;
            this.settings = settings;
        }
    }
}
