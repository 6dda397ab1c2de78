package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Serializable

// The banner settings' enums as the Unreal bridge sends them: the SDK's own values (ButtonType,
// ButtonLayout, SectionAlignment, LegalLinksSettings, HeaderImageSettings, UsercentricsLayout), and
// UNDEFINED where the bridge's defaults name it (no value chosen).

@Serializable
enum class UnrealButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE,
}

@Serializable
enum class UnrealButtonLayoutType {
    UNDEFINED,
    COLUMN,
    ROW,
    GRID,
}

@Serializable
enum class UnrealSectionAlignment {
    UNDEFINED,
    START,
    CENTER,
    END,
}

@Serializable
enum class UnrealLegalLinksSettings {
    UNDEFINED,
    BOTH,
    FIRST_LAYER_ONLY,
    SECOND_LAYER_ONLY,
    HIDDEN,
}

@Serializable
enum class UnrealHeaderImageType {
    UNDEFINED,
    EXTENDED_LOGO,
    LOGO,
    HIDDEN,
}

@Serializable
enum class UnrealUsercentricsLayout {
    SHEET,
    POPUP_BOTTOM,
    POPUP_CENTER,
    FULL,
}
