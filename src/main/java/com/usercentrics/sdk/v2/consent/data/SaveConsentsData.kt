package com.usercentrics.sdk.v2.consent.data

/**
 * One consent save as it is sent (and buffered until sent): a = the data transfer object, b = the
 * TCF consent string object (or null), c = the stored ACM/consent string value (or null), as
 * ConsentSaveJob builds it.
 */
class SaveConsentsData(val a: DataTransferObject, val b: Any?, val c: String?)
