package com.google.android.gms.measurement.internal;

import app.strings4.AppMeasurementImpl;

/**
 * The measurement entry point that dynamite callers talk to; a is the measurement instance it
 * serves (null until one is set).
 */
public class AppMeasurementDynamiteService {
    public AppMeasurementImpl a;
}
