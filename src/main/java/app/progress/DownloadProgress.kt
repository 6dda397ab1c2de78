package app.progress

/**
 * All fields are nullable, so a partial update carries only what changed. equals and hashCode read
 * these mutable vars, so merging into an instance held in a hash set changes its hash.
 */
data class DownloadProgress(
    var value: Double?,
    var total: Double?,
    var visible: Boolean?,
    var active: Boolean?,
    var paused: Boolean?,
    var title: String?,
    var ready: Boolean?,
    var status: MediaType?,
    var loading: Boolean?,
    var failed: Boolean?,
    var cancelled: Boolean?,
    var message: String?,
    var speed: Double?,
    var label: String?,
    var count: Int?
) {
    // The picture-in-picture flag a BooleanField listener writes; not part of equals or merge.
    var enabled: Boolean? = null

    // Progress in percent of total, or null while the total is unknown.
    val percent: Int?
        get() = total?.let {
            ((value ?: 0.0) / it * 100.0).toInt()
        }

    // Copies every non-null value of other over this one.
    fun merge(other: DownloadProgress) {
        // A null in other leaves the field as is, so merge can never reset a field to null. For
        // example, value stays 40.0 when other.value is null.
        other.value?.let { value = it }
        other.total?.let { total = it }
        other.visible?.let { visible = it }
        other.active?.let { active = it }
        other.paused?.let { paused = it }
        other.title?.let { title = it }
        other.ready?.let { ready = it }
        other.status?.let { status = it }
        other.loading?.let { loading = it }
        other.failed?.let { failed = it }
        other.cancelled?.let { cancelled = it }
        other.message?.let { message = it }
        other.speed?.let { speed = it }
        other.label?.let { label = it }
        other.count?.let { count = it }
    }
}
