package app.tcf.core

/** The segments of a TC string; every segment but the core one starts with its 3-bit id. */
enum class Segment(val id: Int) {
    CORE(0),
    VENDORS_DISCLOSED(1),
    VENDORS_ALLOWED(2),
    PUBLISHER_TC(3);

    companion object {
        @JvmStatic
        fun fromId(id: Int): Segment = values().firstOrNull { it.id == id }
            ?: throw IllegalArgumentException("Unknown TC string segment type $id")
    }
}
