package jsonsupport

import app.json.JsonParser

/** The JSON format the location cache reads and writes its stored location with. */
object JsonHolder {
    @JvmField
    val json: JsonFormat = JsonFormat(JsonParser.json)
}
