/*
 * Maps each stack number to one restriction code repeated to the index's largest length, choosing
 * the code from the consent records filed under each length.
 */
package app.codec

import app.indexed.ConsentRecord
import app.indexed.PageIndex
import model.RestrictionType as Level2

object LetterMapBuilder {

    @JvmStatic
    fun buildLengthMap(index: PageIndex): LinkedHashMap<Int, String> {
        val result = LinkedHashMap<Int, String>()

        // Largest of the last (highest) values of every entry's sorted set
        var maxLength = 0
        for (v in index.entries.entries) {
            val last = v.value.values.lastOrNull()
            if (last != null) maxLength = maxOf(last, maxLength)
        }

        val source = index.source
        // Stacks are numbered from 1. With no source or no stacks list, 11 are assumed, and an
        // empty stacks list yields an empty map.
        val total = source?.stacks?.size ?: 11
        for (stackId in 1..total) {
            val levels = ArrayList<Level2>()
            for (len in 1..maxLength) {
                var lvl: Level2? = null
                val myKeys = index.keysFor(len).filterIsInstance<ConsentRecord>()
                for (entry in myKeys) {
                    if (entry.id == stackId) {
                        // For each length, keeps the status with the lowest ordinal; a matching
                        // record whose status is null throws here.
                        if (lvl == null || lvl.ordinal > entry.getStatus()!!.ordinal) {
                            lvl = entry.getStatus()
                        }
                    }
                }
                if (lvl != null) levels.add(lvl)
            }

            // Level with the lowest symbol; the first one wins on ties
            var strongest: Level2? = null
            for (level in levels) {
                if (strongest == null || level.code < strongest.code) strongest = level
            }

            // A stack with no matching record gets an empty string. Otherwise, with maxLength 3,
            // the chosen code appears three times.
            val value = if (strongest == null) "" else {
                var j = 0
                val sb = StringBuilder()
                while (j < maxLength) {
                    sb.append(strongest.code)
                    j++
                }
                sb.toString()
            }
            result[stackId] = value
        }
        return result
    }

}
