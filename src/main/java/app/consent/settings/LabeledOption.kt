/*
 * An option with a ConsentAction type, a b1_2 value and four optional texts that default to null;
 * the label is handed to j_2's constructor.
 */
package app.consent.settings

import com.android.billingclient.api.j_2
import com.google.android.gms.common.api.internal.b1_2

class LabeledOption(
    label: String,
    val type: ConsentAction,
    val customization: b1_2,
    val subtitle: String? = null,
    val description: String? = null,
    val hint: String? = null,
    val footer: String? = null
) : j_2(label)
