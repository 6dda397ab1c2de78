package com.usercentrics.sdk

/** Horizontal alignment of a first-layer section (e.g. the header logo). */
enum class SectionAlignment {
    START,
    CENTER,
    END,
}
