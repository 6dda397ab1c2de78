package app.dispatch3;

import app.consent3.FormatConfig;
import app.analytics2.AnalyticsTracker;
import app.ping.SettingsHelper;
import com.google.firebase.messaging.v_2;

/**
 * The copy-B banner's session (app.consent2.BannerController.state), as its readers use it:
 * source.target holds the view data (target: the accessibility labels in dispatcher and the
 * event hints; client: the customization; section: the layer settings the presenter reads),
 * analytics is the UI's consent manager (accept all / deny all by layer), and payload holds what
 * a banner closed without a choice reports: the consent controller and the controller id.
 * settings and resources are what the second layer is built from (InAppMessagePresenter):
 * settings.services.tracker the view-settings role, settings.services.messaging the executors,
 * settings.settingsId the settings id; resources the serial executor helper.
 */
public final class Session {
    public final Source source;
    public final AnalyticsTracker analytics;
    public final Payload payload;
    public final Settings settings;
    public final SettingsHelper resources;

    public Session(Source source, AnalyticsTracker analytics, Payload payload, Settings settings,
            SettingsHelper resources) {
        this.source = source;
        this.analytics = analytics;
        this.payload = payload;
        this.settings = settings;
        this.resources = resources;
    }

    public static final class Settings {
        public final Services services;
        public final String settingsId;

        public Settings(Services services, String settingsId) {
            this.services = services;
            this.settingsId = settingsId;
        }
    }

    public static final class Services {
        public final AnalyticsTracker tracker;
        public final v_2 messaging;

        public Services(AnalyticsTracker tracker, v_2 messaging) {
            this.tracker = tracker;
            this.messaging = messaging;
        }
    }

    public static final class Source {
        public final Target target;

        public Source(Target target) {
            this.target = target;
        }
    }

    public static final class Target {
        public final Handles target;
        public final Customization client;
        public final FormatConfig section;

        public Target(Handles target, Customization client, FormatConfig section) {
            this.target = target;
            this.client = client;
            this.section = section;
        }
    }

    /** dispatcher: the labels (app.consent3.ThemeConfig); hints: the event hints (io.sentry.hints.i_2). */
    public static final class Handles {
        public final Object dispatcher;
        public final Object hints;

        public Handles(Object dispatcher, Object hints) {
            this.dispatcher = dispatcher;
            this.hints = hints;
        }
    }

    /**
     * settings: the colour theme (app.consent3.BannerTheme); fontConfig: the base text size
     * (app.consent3.ResultCode); layoutVariant: the banner's corner radius in dp.
     */
    public static final class Customization {
        public final Object settings;
        public final Object fontConfig;
        public final int layoutVariant;

        public Customization(Object settings, Object fontConfig, int layoutVariant) {
            this.settings = settings;
            this.fontConfig = fontConfig;
            this.layoutVariant = layoutVariant;
        }
    }

    /** controller: the consent controller (consent2.ConsentManagerImpl); detail: the controller id. */
    public static final class Payload {
        public final Object controller;
        public final Object detail;

        public Payload(Object controller, Object detail) {
            this.controller = controller;
            this.detail = detail;
        }
    }
}
