package config;

import observable.ConfigEvent;

/** Holds the current configuration; it is itself the event handed to listeners. */
public class ConfigHolder implements ConfigEvent {
    public Object config;
}
