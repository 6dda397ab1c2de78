/*
 * Holds a name and a target action; context is taken as a constructor parameter but not kept as a
 * property.
 */
package keys

import app.consent3.CcpaSettingsData as Action
import data.Context2

class Binding(
    val name: String,
    context: Context2,
    val target: Action,
)
