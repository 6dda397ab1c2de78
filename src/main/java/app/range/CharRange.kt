package app.range

import java.util.NoSuchElementException

// Walks the characters from first towards last by step; last itself is included when reached.
class CharRange(first: Char, last: Char, step: Int) : CharIterator() {
    val step: Int

    val last: Int
    var hasMore = false

    var next = 0

    override fun hasNext(): Boolean {
		return hasMore
	}

    override fun nextChar(): Char {
		val next = this.next
		// Reaching last clears hasMore, so another call throws NoSuchElementException; an empty
		// range starts at last with hasMore false.
		if (next == last) {
			if (!hasMore) throw NoSuchElementException()
			hasMore = false
		} else {
			this.next += step
		}
		return next.toChar()
	}

    init {
		this.step = step
		this.last = last.code
		hasMore = if (step > 0) first <= last else first >= last
		next = if (hasMore) first.code else this.last
	}
}
