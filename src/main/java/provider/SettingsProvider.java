package provider;

import com.usercentrics.sdk.UsercentricsOptions;

import consent2.ConsentManagerImpl;

/**
 * Where a banner request gets its settings from: the manager, its options and the settings id
 * (DispatchLambda kind 7).
 */
public final class SettingsProvider {

    public final ConsentManagerImpl manager;
    public final UsercentricsOptions options;
    public final String settingsId;

    public SettingsProvider(ConsentManagerImpl manager, UsercentricsOptions options, String settingsId) {
        this.manager = manager;
        this.options = options;
        this.settingsId = settingsId;
    }
}
