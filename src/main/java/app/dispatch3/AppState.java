/*
 * Holds process-wide static slots shared across the app: a logger seeded with ConsentData.NONE, an
 * event transport, a crash wrapper, a state flow of Factory values and optional theme settings.
 * Callers read and assign them directly, so every reader sees the latest write.
 */
package app.dispatch3;

import app.consent3.ThemeConfig;
import app.dispatch.Transport2;
import app.lifecycle3.ObjectWrapper2;
import app.log3.ConsoleLogger;

import data.ConsentData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class AppState {
    public static ConsoleLogger consentStore = new ConsoleLogger(ConsentData.NONE);
    public static Transport2 eventLogger;
    public static ObjectWrapper2 crashReporter;
    /**
     * Starts at Factory.primary, so collectors get that value until something assigns a new one.
     */
    public static MutableStateFlow<Factory> holder = StateFlowKt.MutableStateFlow(Factory.primary);

    public static ThemeConfig settings;

    /** Where the banner reports its link events; null means app.support.FallbackCallback. */
    public static app.support.FallbackCallback resultCallback;

    /**
     * When settings has not been assigned, a new ThemeConfig with all nine arguments null is built
     * on each call and is not stored, so two calls return distinct instances.
     */
    public static ThemeConfig getSettings() {
        ThemeConfig config = settings;
        return config != null ? config : new ThemeConfig(null, null, null, null, null, null, null, null, null);
    }
}
