package modules;

/**
 * A tracker module by kind (0 lifecycle, 1 screen, 2 network, as DispatchLambda kind 11 adds them),
 * registered on TrackerConfig under its name.
 */
public final class Module {

    public final int kind;
    public String name;

    public Module(int kind) {
        this.kind = kind;
    }
}
