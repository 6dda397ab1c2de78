/*
 * Identifies a cache entry by calling package, UID and optional environment.
 */
package cache

data class CacheKey(val callingPackage: String, val callingUid: Int, val scidEnvironment: String?)
