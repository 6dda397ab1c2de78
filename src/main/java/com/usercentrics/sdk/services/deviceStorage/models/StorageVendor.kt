package com.usercentrics.sdk.services.deviceStorage.models

/** A TCF vendor as last stored: a its purposes, b its legitimate-interest purposes, c its special purposes. */
data class StorageVendor(
    val a: List<Int>,
    val b: List<Int>,
    val c: List<Int>,
)
