package com.usercentrics.sdk

/** How the consent UI draws its purpose list: BOXED puts each entry in a rounded box. */
enum class PurposeListStyle {
    BOXED,
}
