/*
 * Declares the calls a measurement backend offers: string and long getters, counts and lists keyed
 * by strings, map lookup, conditional user property setting and two event calls.
 */
package app.strings4;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementBridge {

    int getCount(String stationNumber);

    String getPrimaryValue();

    String getSecondaryValue();

    String getTertiaryValue();

    String getQuaternaryValue();

    void clearValue(String value);

    void applyValue(String value);

    long getLongValue();

    void setConditionalUserProperty(Bundle conditionalUserProperty);

    /**
     * List and Map are raw types, so callers must cast elements themselves.
     */
    List listEntries(String stationNumber, String adUnitId);

    Map mapEntries(String key, String subKey, boolean flag);

    void logEvent(String origin, String name, Bundle params);

    void recordEvent(String origin, String name, Bundle origins);

}
