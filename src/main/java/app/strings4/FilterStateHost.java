package app.strings4;

/**
 * The service component audience filter results (FilterState) are kept for: it reaches the
 * measurement's flags through the StringDecoder it is made for.
 */
public final class FilterStateHost extends ServiceHelper {
    public FilterStateHost(StringDecoder service) {
        super(service);
    }
}
