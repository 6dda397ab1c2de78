/*
 * Wraps a single string, data, for a GPP section change.
 */
package gpp

data class GppSectionChangePayload(val data: String)
