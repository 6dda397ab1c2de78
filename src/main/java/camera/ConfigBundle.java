package camera;

/** A camera use case's configuration, as ConfigSource.getConfig hands it out. */
public class ConfigBundle {
}
