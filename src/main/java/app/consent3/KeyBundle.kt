package app.consent3

/**
 * The CCPA settings data's meta entry (no member is read by those callers). In the second-layer
 * footer role (copy B's app.consent.ui.FooterState): the opt-out switch ([secondary], null when the
 * footer has none) and the button rows for a wide footer ([entries]) and a narrow one ([names]).
 */
class KeyBundle(
    val secondary: KeyStatus? = null,
    val entries: List<List<*>> = emptyList(),
    val names: List<List<*>> = emptyList(),
)
