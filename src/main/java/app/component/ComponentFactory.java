package app.component;

/**
 * What builds a component's instance (ConfigBuilder.listener); ConfigBuilder only requires that one
 * is set and hands it on to the ComponentInfo, so it declares no members of its own.
 */
public interface ComponentFactory {
}
