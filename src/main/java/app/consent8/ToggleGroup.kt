/*
 * Keeps a set of UCToggle views in step with one shared on/off state. Registering a toggle adds it
 * once, aligns it with the group's state and gives it a listener bound to this group. Changing the
 * group's state pushes the new value to every registered toggle that differs from it. Disposing
 * the group disposes its toggles, empties the list and installs a placeholder listener.
 */
package app.consent8

import com.usercentrics.sdk.ui.components.UCToggle
import io.sentry.j2_2
import ui.firstlayer.ConsentCallbackLambda

class ToggleGroup(state: Boolean) : ToggleItem {
    @JvmField
    val toggles: ArrayList<UCToggle> = ArrayList()
    /**
     * The holder gets this group at construction. Its b field carries the Boolean state, and its c
     * field is read back as the group whose toggles receive updates.
     */
    @JvmField
    val state: j2_2 = j2_2(23, state, this)
    /**
     * Starts as a shared no-op, so a listener is always present even before setListener is called.
     */
    @JvmField
    var listener: (Boolean) -> Unit = ToggleStateHandler.DEFAULT

    override fun dispose() {
        // Each toggle is disposed before the list is cleared, so no toggle is left registered
        // after it is released.
        for (element in this.toggles) {
            element.dispose()
        }
        this.toggles.clear()
        this.listener = ToggleStateHandler.DISPOSE
    }

    fun registerToggle(toggle: UCToggle) {
        // The contains check makes registration idempotent: a toggle added a second time is not
        // synced or rebound.
        if (this.toggles.contains(toggle).not()
            && this.toggles.add(toggle)
        ) {
            // A new toggle takes the group's value, and its own setCurrentState runs only when the
            // two differ.
            if (getCurrentState() != toggle.getCurrentState()) {
                toggle.setCurrentState(getCurrentState())
            }

            val nameChars = CharArray(13)
            nameChars[1] = (0xffffd4c9.toInt() xor 0xffffd4a7.toInt()).toChar()
            nameChars[2] = (nameChars[1].code xor 0x3d).toChar()
            nameChars[11] = (nameChars[1].code xor 9).toChar()
            nameChars[9] = (nameChars[1].code xor 0xf).toChar()
            nameChars[4] = (nameChars[11].code xor 6).toChar()
            nameChars[7] = (nameChars[9].code xor 0x22).toChar()
            nameChars[6] = (nameChars[7].code xor 0x26).toChar()
            nameChars[0] = (nameChars[2].code xor 0x3c).toChar()
            nameChars[12] = (nameChars[4].code xor 4).toChar()
            nameChars[3] = (nameChars[4].code xor 0x15).toChar()
            nameChars[10] = (nameChars[11].code xor 9).toChar()
            nameChars[8] = (nameChars[3].code xor 0x1c).toChar()
            nameChars[5] = (nameChars[11].code xor 0x13).toChar()
            val signatureChars = CharArray(17)
            signatureChars[14] = (0x66de xor 0x6684).toChar()
            signatureChars[1] = (signatureChars[14].code xor 0x34).toChar()
            signatureChars[10] = (signatureChars[14].code xor 0x34).toChar()
            signatureChars[12] = (signatureChars[10].code xor 0xb).toChar()
            signatureChars[4] = (signatureChars[10].code xor 0xf).toChar()
            signatureChars[15] = (signatureChars[1].code xor 0x47).toChar()
            signatureChars[7] = (signatureChars[10].code xor 0x2d).toChar()
            signatureChars[3] = (signatureChars[15].code xor 0x5d).toChar()
            signatureChars[11] = (signatureChars[4].code xor 6).toChar()
            signatureChars[9] = (signatureChars[11].code xor 6).toChar()
            signatureChars[5] = (signatureChars[4].code xor 0x15).toChar()
            signatureChars[16] = (signatureChars[14].code xor 0xc).toChar()
            signatureChars[6] = (signatureChars[11].code xor 2).toChar()
            signatureChars[13] = (signatureChars[5].code xor 0x5c).toChar()
            signatureChars[8] = (signatureChars[14].code xor 0x32).toChar()
            signatureChars[0] = (signatureChars[11].code xor 8).toChar()
            signatureChars[2] = (signatureChars[7].code xor 0x10).toChar()

            // Bound reference to a method of this group, described by name and signature.
            toggle.setListener(
                ConsentCallbackLambda(
                    1,
                    this,
                    ToggleGroup::class.java,
                    String(nameChars).intern(),
                    String(signatureChars).intern(),
                    0,
                    8
                ),
            )
        }
    }

    override fun getCurrentState() = state.b as Boolean

    override fun setCurrentState(state: Boolean) {
        val current = this.state.b as Boolean
        // The new value is stored before the comparison, so the early return only skips
        // propagation and never the write.
        this.state.b = state
        if (current == state) return

        val group = this.state.c as ToggleGroup
        // For example, with the group false and toggles [false, true], setting true updates the
        // first toggle and skips the second.
        for (element in group.toggles) {
            if (element.getCurrentState() == state) continue
            element.setCurrentState(state)
        }
    }

    override fun setListener(provided: ((Boolean) -> Unit)?) {
        // Null is replaced by a distinct no-op instance, so the field never holds null.
        this.listener = if (provided == null) ToggleStateHandler.NULL_LISTENER
        else provided
    }
}
