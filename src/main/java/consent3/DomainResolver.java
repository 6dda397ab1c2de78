package consent3;

/**
 * Where the consent SDK's documents are fetched from: the readers (ConfigPair.settings in
 * FetchAction) append their fixed paths to {@link #getBaseUrl()}.
 */
public final class DomainResolver {
    private final String baseUrl;

    public DomainResolver(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
