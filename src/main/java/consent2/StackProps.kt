package consent2

import com.usercentrics.sdk.services.tcf.interfaces.TCFStack

/**
 * Checked state of one TCF stack, kept together with the stack.
 */
data class StackProps(
    val checked: Boolean,
    val stack: TCFStack
) {
    /** The name the stack-consent callers (ConsentItem, LambdaDispatch) read the state under. */
    val consent: Boolean get() = checked
}
