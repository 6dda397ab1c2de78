package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.strings4.MeasurementBridge;

/**
 * Passes every MeasurementBridge call unchanged to the wrapped bridge. The methods are final, so
 * no subclass can change the forwarding.
 */
public final class AnalyticsDelegate extends AnalyticsDelegateBase {

  public final MeasurementBridge delegate;

  /**
   * The delegate is not checked for null. A null bridge fails on the first forwarded call, not
   * here.
   */
  public AnalyticsDelegate(MeasurementBridge delegate) {
  this.delegate = delegate;
  }

  @Override public final void logEvent(String name, String params, Bundle bundle) {
  delegate.logEvent(name, params, bundle);
  }

  @Override public final void setUserProperty(String name, String params, Bundle bundle) {
  delegate.setUserProperty(name, params, bundle);
  }

  @Override public final void setConditionalUserProperty(Bundle bundle) {
  delegate.setConditionalUserProperty(bundle);
  }

  /**
   * Returns the delegate's map as it is, with nothing filtered or added.
   */
  @Override public final Map getUserProperties(String name, String params, boolean bl) {
    return delegate.getUserProperties(name, params, bl);
  }

  @Override public final int getMaxUserProperties(String value) {
  return delegate.getMaxUserProperties(value);
  }

  @Override public final void beginAdUnitExposure(String value) {
  delegate.beginAdUnitExposure(value);
  }

  @Override public final void endAdUnitExposure(String value) {
  delegate.endAdUnitExposure(value);
  }

  @Override public final String getCurrentScreenName() {
    return delegate.getCurrentScreenName();
  }

  @Override public final String getCurrentScreenClass() {
    return delegate.getCurrentScreenClass();
  }

  @Override public final String getGmpAppId() {
    return delegate.getGmpAppId();
  }

  @Override public final List getConditionalUserProperties(String params, String params2) {
    return delegate.getConditionalUserProperties(params, params2);
  }

  @Override public final String getAppInstanceId() {
    return delegate.getAppInstanceId();
  }

  /**
   * The time comes from the delegate, not the system clock, so a bridge can supply its own.
   */
  @Override public final long getCurrentTimeMillis() {
    return delegate.getCurrentTimeMillis();
  }
}
