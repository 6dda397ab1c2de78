package app.consent2

/**
 * The banner's style settings as the copy-B banner reads them: ConsentBannerAction takes it from
 * its holder (v_2.a) and hands it to BannerController as config; BannerController (cancelable,
 * solid background, fullscreen), ConsentStateProvider (display level) and ConsentBannerAction
 * (primary colour) read state.
 */
class ConsentWrapper(@JvmField val state: SettingsSnapshot)
