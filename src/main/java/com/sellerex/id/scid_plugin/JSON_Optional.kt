/*
 * Null-returning readers for org.json objects and arrays. Each returns null when the key or index
 * is missing, holds JSONObject.NULL, or holds a value of another type, instead of throwing like
 * get* or coercing like opt*. Strings are never parsed, so "5" gives null from getIntOrNull.
 */
package com.sellerex.id.scid_plugin

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.getOrNull(name: String): Any? {
    return opt(name)?.takeIf { it != JSONObject.NULL }
}

fun JSONObject.getStringOrNull(name: String): String? {
    return opt(name)?.takeIf { it != JSONObject.NULL } as? String
}

/**
 * Accepts Int or Long; a Double such as 5.0 gives null.
 */
fun JSONObject.getLongOrNull(name: String): Long? {
    return opt(name)?.takeIf { it != JSONObject.NULL }?.let {
        when (it) {
            is Long -> it
            is Int -> it.toLong()
            else -> null
        }
    }
}

/**
 * Only an Int matches; a value too large for Int, such as 3000000000, is stored as Long and gives
 * null here.
 */
fun JSONObject.getIntOrNull(name: String): Int? {
    return opt(name)?.takeIf { it != JSONObject.NULL } as? Int
}

/**
 * Widens Int and Long to Double; any other type gives null.
 */
fun JSONObject.getDoubleOrNull(name: String): Double? {
    return opt(name)?.takeIf { it != JSONObject.NULL }?.let {
        when (it) {
            is Double -> it
            is Long -> it.toDouble()
            is Int -> it.toDouble()
            else -> null
        }
    }
}

fun JSONObject.getBooleanOrNull(name: String): Boolean? {
    return opt(name)?.takeIf { it != JSONObject.NULL } as? Boolean
}

/**
 * Delegates to optJSONObject, which already returns null for missing, null or non-object values.
 */
fun JSONObject.getJSONObjectOrNull(name: String): JSONObject? {
    return optJSONObject(name)
}

fun JSONObject.getJSONArrayOrNull(name: String): JSONArray? {
    return optJSONArray(name)
}

/**
 * An index outside the array gives null from opt.
 */
fun JSONArray.getOrNull(i: Int): Any? {
    return opt(i)?.takeIf { it != JSONObject.NULL }
}

fun JSONArray.getStringOrNull(i: Int): String? {
    return opt(i)?.takeIf { it != JSONObject.NULL } as? String
}

fun JSONArray.getLongOrNull(i: Int): Long? {
    return opt(i)?.takeIf { it != JSONObject.NULL }?.let {
        when (it) {
            is Long -> it
            is Int -> it.toLong()
            else -> null
        }
    }
}

fun JSONArray.getIntOrNull(i: Int): Int? {
    return opt(i)?.takeIf { it != JSONObject.NULL } as? Int
}

fun JSONArray.getDoubleOrNull(i: Int): Double? {
    return opt(i)?.takeIf { it != JSONObject.NULL }?.let {
        when (it) {
            is Double -> it
            is Long -> it.toDouble()
            is Int -> it.toDouble()
            else -> null
        }
    }
}

fun JSONArray.getBooleanOrNull(i: Int): Boolean? {
    return opt(i)?.takeIf { it != JSONObject.NULL } as? Boolean
}

fun JSONArray.getJSONObjectOrNull(i: Int): JSONObject? {
    return optJSONObject(i)
}

fun JSONArray.getJSONArrayOrNull(i: Int): JSONArray? {
    return optJSONArray(i)
}
