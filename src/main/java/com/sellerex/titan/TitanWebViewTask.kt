/*
 * Runs one of several UI actions on a target chosen by T: setting a web view's text zoom,
 * rebuilding a TitanWebView's web view, scrolling a RecyclerView, or calling i on an a_2, each
 * with arg.
 */
package com.sellerex.titan

import androidx.recyclerview.widget.RecyclerView
import v0.a_2

// T selects which action run() performs on the given target.
class TitanWebViewTask(private val any: Any, private val arg: Int, private val T: Int) : Runnable {

  override fun run() {

    when(T) {
      0 -> {
        val that = any as TitanWebView
        // The zoom is skipped while the web view or its settings are null.
        if (that.webView != null && that.webView.settings != null) {
          that.webView.settings.textZoom = this.arg
        }
      }
      1 -> {
        val titanWbeViewClient = any as TitanWebView.TitanWebViewClient
        val temp = this.arg
        val titanWebView = titanWbeViewClient.owner
        val registeredOnm = titanWebView.lastUrl
        // The old web view is removed and destroyed before a new one is created, then the last URL
        // is reloaded into it and arg becomes its visibility.
        titanWebView.container.removeView(titanWebView.webView)
        titanWebView.webView.destroy()
        titanWebView.webView = null
        titanWebView.createWebView()
        titanWebView.buttonMargins?.let {
          titanWebView.container.layoutParams = it
        }

        val m_loadUrl = titanWebView.lastUrl
        if (m_loadUrl != null) {
          titanWebView.webView.loadUrl(m_loadUrl)
        }
        titanWebView.webView.visibility = temp
        return
      }
      2 -> {
        (any as RecyclerView).scrollToPosition(this.arg)
      }
      else -> (any as a_2).i(this.arg)
    }

  }

}
