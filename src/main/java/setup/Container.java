package setup;

/**
 * What the consent SDK was set up with (DispatchLambda kinds 7 and 8): the manager, its options,
 * the settings id and the logger.
 */
public final class Container {

    public final Object manager;
    public final Object options;
    public final Object settingsId;
    public final Object logger;

    public Container(Object manager, Object options, Object settingsId, Object logger) {
        this.manager = manager;
        this.options = options;
        this.settingsId = settingsId;
        this.logger = logger;
    }
}
