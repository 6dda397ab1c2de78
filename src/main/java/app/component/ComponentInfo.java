package app.component;

import java.util.Set;

/**
 * A built component (ConfigBuilder.build): its name, the types it provides, the types it requests,
 * its two priorities, its factory and its extras.
 */
public final class ComponentInfo {
    public final String name;
    public final Set types;
    public final Set requests;
    public final int minPriority;
    public final int maxPriority;
    public final ComponentFactory factory;
    public final Set extras;

    public ComponentInfo(String name, Set types, Set requests, int minPriority, int maxPriority,
            ComponentFactory factory, Set extras) {
        this.name = name;
        this.types = types;
        this.requests = requests;
        this.minPriority = minPriority;
        this.maxPriority = maxPriority;
        this.factory = factory;
        this.extras = extras;
    }
}
