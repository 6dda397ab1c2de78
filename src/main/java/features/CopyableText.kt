package features

import android.content.Context

/**
 * A text that can be copied to the clipboard (androidx.activity.a0_2 kind 5): the context whose
 * clipboard service is used, the text, and the source of the clip's label (a holders.Holder
 * holding a String).
 */
interface CopyableText {
    val context: Context
    val text: String
    val labelSource: Lazy<Any?>
}
