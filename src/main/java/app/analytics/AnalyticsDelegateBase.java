/*
 * Abstract MeasurementBridge base that adds no members of its own.
 */
package app.analytics;

import app.strings4.MeasurementBridge;

public abstract class AnalyticsDelegateBase implements MeasurementBridge {

}
