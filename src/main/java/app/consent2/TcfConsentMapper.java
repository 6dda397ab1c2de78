package app.consent2;

/**
 * The companion of {@link ServiceHolder}: one instance, created when ServiceHolder is loaded and
 * shared as ServiceHolder.Companion.
 */
public final class TcfConsentMapper {
    public TcfConsentMapper() {
    }
}
