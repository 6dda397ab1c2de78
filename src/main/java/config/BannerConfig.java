package config;

/**
 * The banner configuration a banner request starts from (DispatchLambda kind 7 passes it on to
 * request.BannerRequest unread).
 */
public final class BannerConfig {

    public BannerConfig() {
    }
}
