/*
 * Maps each URL-safe Base64 character, as a string, to its value: "A" is 0, "_" is 63.
 */
package tcf.consent.encoding

internal val Base64AlphabetMap: Map<String, Int> = run {
    val map = mutableMapOf<String, Int>()
    var counter = 0
    for (char in "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_") {
        map[char.toString()] = counter++
    }
    map
}
