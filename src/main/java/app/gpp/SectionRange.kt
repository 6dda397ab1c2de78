package app.gpp

/** A run of consecutive section ids of the GPP header, from [start] to [end]. */
data class SectionRange(val start: Int, val end: Int)
