package camera;

/** Anything that carries a camera configuration. */
public interface ConfigSource {
    ConfigBundle getConfig();
}
