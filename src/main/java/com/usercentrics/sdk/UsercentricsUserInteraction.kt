package com.usercentrics.sdk

/** What the user did in the banner. */
enum class UsercentricsUserInteraction {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION,
}
