package app.tcf.mapping

import com.usercentrics.sdk.v2.settings.data.TCF2Settings

/** Where the second layer reads the TCF settings from (null: the settings have no TCF part). */
fun interface TcfSettingsSource {
    fun tcf2Settings(): TCF2Settings?
}
