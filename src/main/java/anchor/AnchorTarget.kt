package anchor

/**
 * What a popup.PopupAnchor is opened for (the second-layer header's click passes its layout
 * config); the anchor keeps it and reads no member of it.
 */
interface AnchorTarget
