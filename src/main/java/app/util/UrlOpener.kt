package app.util

import android.content.Context
import app.util2.AppUtils

/** Opens [url] in the browser (AppUtils.openUrl: https when no scheme is given; failures are logged). */
fun Context.openUrl(url: String) {
    AppUtils.openUrl(this, url)
}
