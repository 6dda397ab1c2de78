package app.util4

import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.google.android.material.datepicker.c_2
import java.io.FileInputStream

/** Web-view helpers of the support chat. */
object Utils {
    /**
     * Serves a request from the page-resource cache: the kept file for the request's path, or
     * null on a miss (the web view then loads it itself).
     */
    @JvmStatic
    fun interceptCachedRequest(cache: c_2, request: WebResourceRequest): WebResourceResponse? {
        val path = request.url.path ?: return null
        val file = cache.file(path)
        if (!file.isFile) return null
        val ext = MimeTypeMap.getFileExtensionFromUrl(request.url.toString())
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "application/octet-stream"
        return WebResourceResponse(mime, "UTF-8", FileInputStream(file))
    }
}
