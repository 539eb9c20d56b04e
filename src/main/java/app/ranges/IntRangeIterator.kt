/*
 * Yields a progression's values one at a time, advancing by step until it returns last.
 */
package app.ranges

import java.util.NoSuchElementException

class IntRangeIterator(
    first: Int,
    val last: Int,
    val step: Int
) : IntIterator() {
    /**
     * For an empty progression, next starts at last with nothing remaining, so the first nextInt
     * throws.
     */
    var hasRemaining = if (step > 0) first <= last else first >= last
    var next = if (hasRemaining) first else last

    override fun hasNext() = hasRemaining

    override fun nextInt(): Int {
        val value = next
        // Returning last ends the walk. For example, 1 to 5 by 2 yields 1, 3, 5, then throws.
        if (value == last) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        } else {
            next += step
        }
        return value
    }
}
