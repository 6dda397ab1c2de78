/*
 * Base for services bound to one StringDecoder: each getter reads one component from it and runs a
 * not-null check before returning, so callers get a component only once it exists.
 */
package app.strings4;

import app.database.core.ConsentServiceBase;

public abstract class ServiceHelper extends ConsentServiceBase {
    public final StringDecoder service;

    public ServiceHelper(StringDecoder ServiceBase2) {
        super(ServiceBase2.appContext);
        this.service = ServiceBase2;
    }

    public final AppMetricsHelper getMetricsHelper() {
        AppMetricsHelper d6;
        d6 = this.service.bundleCodec;
        StringDecoder.checkNotNull(d6);
        return d6;
    }

    public final DatabaseHelper getMeasurementDatabase() {
        DatabaseHelper d03;
        d03 = this.service.database;
        StringDecoder.checkNotNull(d03);
        return d03;
    }

    public final MeasurementConfigStore getHelper() {
        MeasurementConfigStore ha3;
        ha3 = this.service.context;
        StringDecoder.checkNotNull(ha3);
        return ha3;
    }

    /** The measurement utilities (event and param checks). */
    public final EventDispatcher getDispatcher() {
        // The dispatcher is reached through appContext rather than the decoder itself, and is
        // checked with AppMeasurementImpl.requireNotNull instead.
        EventDispatcher dispatcher = this.service.appContext.eventDispatcher;
        AppMeasurementImpl.requireNotNull(dispatcher);
        return dispatcher;
    }
}
