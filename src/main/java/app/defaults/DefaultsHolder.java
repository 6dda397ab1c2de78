/*
 * Shares one static Container, built once at class initialization from five separate
 * MapBuilder.create() results.
 */
package app.defaults;

import app.container.Container;

import app.collect.MapBuilder;

public abstract class DefaultsHolder {

    public static final Container defaults = new Container(
        MapBuilder.create(),
        MapBuilder.create(),
        MapBuilder.create(),
        MapBuilder.create(),
        MapBuilder.create()
    );

}
