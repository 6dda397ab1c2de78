package sessionconfig;

/** Opening a session failed because one of its configurations (surfaces) was already closed. */
public class ConfigurationException extends Exception {
    public final BeamConfiguration configuration;

    public ConfigurationException(String message, BeamConfiguration configuration) {
        super(message);
        this.configuration = configuration;
    }
}
