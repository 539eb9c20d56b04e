/*
 * Describes an int progression whose constructor computes a reachable last once, and isEmpty and
 * the iterator then read that value.
 */
package app.ranges

/**
 * The ints from start towards endInclusive by step. last is the last of them that first reaches by
 * step, so IntRangeIterator's `value == last` test ends every iteration.
 */
public open class IntProgression(
    start: Int,
    endInclusive: Int,
    val step: Int
) : Iterable<Int> {

    val first: Int = start

    val last: Int = when {
        // Differences go through Long so wide spans cannot overflow; e.g. start 1, end 10, step 4
        // gives (10-1)%4 = 1, so last = 9.
        step > 0 && start < endInclusive -> endInclusive - ((endInclusive.toLong() - start) % step).toInt()
        step < 0 && start > endInclusive -> endInclusive + ((start.toLong() - endInclusive) % -step.toLong()).toInt()
        else -> endInclusive
    }

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): IntIterator = IntRangeIterator(first, last, step)
}
