package request;

import config.BannerConfig;
import holder.LazyValue;
import provider.SettingsProvider;

/**
 * A request to show the banner, handed to consent.BannerStateHandler (DispatchLambda kind 7): the
 * configuration, where the settings come from, and the banner action built on first use.
 */
public final class BannerRequest {

    public final BannerConfig config;
    public final SettingsProvider provider;
    public final LazyValue action;

    public BannerRequest(BannerConfig config, SettingsProvider provider, LazyValue action) {
        this.config = config;
        this.provider = provider;
        this.action = action;
    }
}
