package gpp

import android.content.SharedPreferences
import app.gpp.GppModel
import org.json.JSONArray
import org.json.JSONObject
import sections.GppBasicSection
import sections.GppExtendedSection
import sections.GppUsCcpaSection

/**
 * The GPP string of this device: the model of its sections, kept in [storage]. save() writes the
 * IAB keys apps read (IABGPP_HDR_GppString, IABGPP_GppSID, IABGPP_HDR_Sections, IABGPP_<id>_String)
 * and the sections' fields and flags under [KEY_STATE], which load() reads back.
 */
class GppInstance(private val storage: SharedPreferences) {
    /** The sections loaded or added; null when none are stored. */
    var model: GppModel? = null
        private set

    fun load() {
        val state = storage.getString(KEY_STATE, null)?.let { JSONArray(it) }
        if (state == null || state.length() == 0) {
            model = null
            return
        }
        val loaded = GppModel()
        for (i in 0 until state.length()) {
            val entry = state.getJSONObject(i)
            val section = newSection(entry.getInt("id")) ?: continue
            val fields = entry.getJSONObject("fields")
            for (name in fields.keys()) {
                val value = fields.get(name)
                section.setFieldValue(name, if (value is JSONArray) (0 until value.length()).map { value.getInt(it) } else value as Int)
            }
            section.optedOut = entry.optBoolean("optedOut")
            section.configured = entry.optBoolean("configured")
            loaded.sections[section.id] = section
        }
        model = loaded
    }

    fun addSection(section: GppUsCcpaSection) {
        (model ?: GppModel().also { model = it }).sections[section.id] = section
    }

    /** Encodes the model and stores it; an empty model clears what is stored. */
    fun save() {
        val current = model
        val ids = current?.getSectionIds().orEmpty()
        if (current == null || ids.isEmpty()) {
            clear()
            return
        }
        val state = JSONArray()
        val editor = storage.edit()
        for (id in ids) {
            val section = current.getSection(id) as GppUsCcpaSection
            val fields = JSONObject()
            section.fieldNames.forEach { name ->
                when (val value = section.getFieldValue(name)) {
                    is List<*> -> fields.put(name, JSONArray(value))
                    null -> {}
                    else -> fields.put(name, value)
                }
            }
            state.put(JSONObject().put("id", id).put("optedOut", section.optedOut)
                .put("configured", section.configured).put("fields", fields))
            editor.putString("IABGPP_${id}_String", section.encode())
        }
        editor.putString(KEY_STATE, state.toString())
            .putString(KEY_GPP_STRING, current.encode())
            .putString(KEY_SID, ids.joinToString("_"))
            .putString(KEY_SECTIONS, ids.joinToString("_"))
            .putInt(KEY_VERSION, 1)
            .commit()
    }

    /** Forgets every section, in memory and in storage. */
    fun clear() {
        val editor = storage.edit()
        storage.all.keys.filter { it.startsWith("IABGPP_") }.forEach { editor.remove(it) }
        editor.remove(KEY_STATE).commit()
        model = null
    }

    private fun newSection(id: Int): GppUsCcpaSection? = when (id) {
        7 -> GppBasicSection()
        13 -> GppExtendedSection()
        else -> null
    }

    companion object {
        const val KEY_GPP_STRING = "IABGPP_HDR_GppString"
        const val KEY_SID = "IABGPP_GppSID"
        const val KEY_SECTIONS = "IABGPP_HDR_Sections"
        const val KEY_VERSION = "IABGPP_HDR_Version"
        const val KEY_STATE = "gpp_sections"
    }
}
