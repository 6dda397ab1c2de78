/*
 * Mutable record of an event's name, timestamp, zzj value and untyped parameter map.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzgn;

import java.util.HashMap;

public final class EventRecord3 {
  public String name;

  public long timestamp;

  public zzgn.zzj value;

  public HashMap params;
}
