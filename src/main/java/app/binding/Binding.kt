package app.binding

/**
 * A binding the banner registers in its disposables (io.sentry.transport.m_2 c/d groups);
 * app.consent2.BannerController.clearState disposes each one before the groups are cleared.
 */
interface Binding {
    fun dispose()
}
