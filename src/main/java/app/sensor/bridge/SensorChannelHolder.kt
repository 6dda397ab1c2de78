/*
 * Holds one PreferencesStore for whichever code reaches it through this holder.
 */
package app.sensor.bridge

import app.prefs2.PreferencesStore

class SensorChannelHolder(
  val channel: PreferencesStore,
)
