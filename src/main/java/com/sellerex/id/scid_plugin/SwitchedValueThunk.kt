package com.sellerex.id.scid_plugin

// T selects whether the cache entry is cleared, the value returned as is, or parsed as a Long.
public class SwitchedValueThunk public constructor(private val value: String, private val T: Int)
  :Function0<Any> {
  override fun invoke(): Any {
    // Any other selector parses value as a Long, so non-numeric text throws here.
    return when (T) {
      0 -> {
        DeferredCache.clear(value)
        return Unit
      }
      1, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 -> value
      else -> value.toLong()
    }
  }
}
