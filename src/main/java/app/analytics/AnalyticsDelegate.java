/*
 * Wraps a MeasurementBridge: each overridden method passes its arguments unchanged to the bridge
 * given to the constructor and returns that bridge's result as is. The class keeps no state beyond
 * that one reference, so ordering, threading and null handling all follow the wrapped bridge.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.strings4.MeasurementBridge;

public final class AnalyticsDelegate extends AnalyticsDelegateBase {

  /**
   * Set once in the constructor and never reassigned. It is not null-checked, so a null bridge
   * only fails, with a NullPointerException, on the first forwarded call.
   */
  public final MeasurementBridge delegate;

  public AnalyticsDelegate(MeasurementBridge delegate) {
  this.delegate = delegate;
  }

  @Override public final void logEvent(String name, String params, Bundle bundle) {
  delegate.logEvent(name, params, bundle);
  }

  @Override public final void recordEvent(String name, String params, Bundle bundle) {
  delegate.recordEvent(name, params, bundle);
  }

  @Override public final void setConditionalUserProperty(Bundle bundle) {
  delegate.setConditionalUserProperty(bundle);
  }

  @Override public final Map mapEntries(String name, String params, boolean bl) {
    return delegate.mapEntries(name, params, bl);
  }

  @Override public final int getCount(String value) {
  return delegate.getCount(value);
  }

  @Override public final void applyValue(String value) {
  delegate.applyValue(value);
  }

  @Override public final void clearValue(String value) {
  delegate.clearValue(value);
  }

  @Override public final String getPrimaryValue() {
    return delegate.getPrimaryValue();
  }

  @Override public final String getSecondaryValue() {
    return delegate.getSecondaryValue();
  }

  @Override public final String getTertiaryValue() {
    return delegate.getTertiaryValue();
  }

  @Override public final List listEntries(String params, String params2) {
    return delegate.listEntries(params, params2);
  }

  @Override public final String getQuaternaryValue() {
    return delegate.getQuaternaryValue();
  }

  @Override public final long getLongValue() {
    return delegate.getLongValue();
  }
}
