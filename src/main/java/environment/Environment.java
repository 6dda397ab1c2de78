package environment;

/**
 * The environment a tracker runs in (DispatchLambda kind 11 sets it on TrackerConfig): its name.
 */
public final class Environment {

    public final String name;

    public Environment(String name) {
        this.name = name;
    }
}
