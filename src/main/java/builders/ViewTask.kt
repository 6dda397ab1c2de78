package builders

import android.view.View
import com.android.billingclient.api.l0_2

/** A task posted to a banner view once it is attached; [kind] 2 announces it as focused. */
class ViewTask(val view: View, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) l0_2.d(view)
    }
}
