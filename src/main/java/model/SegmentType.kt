package model

/** The TC string's segments; key is the segment's name in the string's field tables. */
enum class SegmentType(val key: String) {
    CORE("core"),
    VENDORS_DISCLOSED("vendorsDisclosed"),
    VENDORS_ALLOWED("vendorsAllowed"),
    PUBLISHER_TC("publisherTC"),
}
