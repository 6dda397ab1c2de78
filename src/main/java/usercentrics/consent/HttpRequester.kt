/*
 * Performs blocking GET and POST requests through HttpClient, with every request carrying a
 * User-Agent header built from device details; postAsync wraps the POST for callers inside
 * coroutines.
 */
package usercentrics.consent

import app.consent.sync.ConsentDispatchers
import http.HttpClient
import java.io.BufferedOutputStream
import kotlinx.coroutines.coroutineScope
import threading.ThreadGuard
import useragent.UserAgentProvider

internal class HttpRequester(
  private val httpClient: HttpClient,
  private val userAgentProvider: UserAgentProvider,
  private val dispatcher: ConsentDispatchers
) {
  fun get(url: String): HttpResponse {
    ThreadGuard.check()
    return httpClient.openConnection(url, buildHeaders(null)).run {
      requestMethod = "GET"
      HttpClient.readResponse(this)
    }
  }

  fun post(url: String, bodyData: String, headers: Map<String, String>?): String {
    ThreadGuard.check()
    return httpClient.openConnection(url, buildHeaders(headers))
      .apply {
        doOutput = true
        requestMethod = "POST"
        setRequestProperty("Content-Type", httpClient.contentType)
        // The connection's own output stream is closed in finally, even when writing the body
        // throws.
        val output = outputStream
        try {
          val stream = BufferedOutputStream(output)
          stream.write(bodyData.toByteArray(httpClient.charset))
          stream.flush()
          stream.close()
        } finally {
          output?.close()
        }
      }.let { HttpClient.readResponse(it).body }
  }

  fun buildHeaders(extraHeaders: Map<String, String>?): LinkedHashMap<String, String> {
    // Builds a slash-joined User-Agent, for example os Android, version 13, model P, uct u, sdk s,
    // locale en, debug true gives "Mobile/Android/13/2.33.0/P/u/s/en/M"; without debug it ends in
    // a bare slash.
    val (os, osVersion, model, uct, sdk, locale, debug) = userAgentProvider.provide()
    val userAgent = StringBuilder()
      .append("Mobile/")
      .append(os)
      .append('/')
      .append(osVersion)
      .append("/2.33.0/")
      .append(model)
      .append('/')
      .append(uct)
      .append('/')
      .append(sdk)
      .append('/')
      .append(locale)
      .append('/')
      .append(debug.takeIf { it }?.let { "M" } ?: "")
      .toString()

    val headers = linkedMapOf(
      "User-Agent" to userAgent
    )
    // Extra headers are added after User-Agent, so an extra "User-Agent" key replaces the built
    // one.
    if (extraHeaders != null) {
      headers.putAll(extraHeaders)
    }
    return headers
  }

  suspend fun postAsync(url: String, headers: (Map<String, String>)?): String {
    ThreadGuard.check()
    // coroutineScope does not switch threads, so the blocking POST runs on the caller's context.
    return coroutineScope {
      post(url = url, bodyData = "", headers = headers)
    }
  }
}
