package app.consent.ui

import com.usercentrics.sdk.ui.components.c_2

// Computes one of the footer state's lazy values; id picks which one.
internal class FooterValueProvider(
    private val state: FooterState,
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        // Reading state.listItems here forces that lazy value first; the cast throws unless it is
        // a non-null List.
        0 -> c_2.a(
            state.config.secondary?.id != null,
            state.listItems as List<*>,
            state.settings,
            state.hints
        )
        else -> if (state.enabled) {
            state.config.entries
        } else {
            state.config.names
        }
    }
}
