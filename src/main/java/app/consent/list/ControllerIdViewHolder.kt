/*
 * Holds the controller-id row for a recycler list. At construction it passes the sensor config to
 * the view's s, then applies margins before storing the view.
 */
package app.consent.list

import androidx.recyclerview.widget.RecyclerView
import app.analytics2.MarginUtils
import app.config3.SensorConfig
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCControllerId

class ControllerIdViewHolder(model: SensorConfig, controllerIdView: UCControllerId) : RecyclerView.ViewHolder(controllerIdView) {
    val controllerIdView: UCControllerId

    init {
        controllerIdView.s(model)

        // getDimension returns pixels as a float, and toInt truncates it, so 12.7px becomes a 12px
        // margin.
        MarginUtils.applyMargins(
            controllerIdView,
            controllerIdView.resources.getDimension(R.dimen.ucControllerIdHorizontalMargin).toInt(),
            controllerIdView.resources.getDimension(R.dimen.ucControllerIdVerticalMargin).toInt(),
            true);

        this.controllerIdView = controllerIdView
    }

}
