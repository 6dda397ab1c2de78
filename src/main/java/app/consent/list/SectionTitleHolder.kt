/*
 * Wraps a section title view as a RecyclerView view holder, passing the sensor config to the view
 * when the holder is created.
 */
package app.consent.list

import androidx.recyclerview.widget.RecyclerView

import app.config3.SensorConfig

import com.usercentrics.sdk.ui.components.UCSectionTitle

class SectionTitleHolder(sensorConfig: SensorConfig, val sectionTitle: UCSectionTitle) : RecyclerView.ViewHolder(sectionTitle) {
    init {
        sectionTitle.l(sensorConfig)
    }
}
