/*
 * A closed integer range stepping by one, built on IntProgression. Every range whose first exceeds
 * its last counts as empty.
 */
package app.ranges

public class IntRange(
    start: Int,
    endInclusive: Int
) : IntProgression(start, endInclusive, 1) {

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * All empty ranges hash to -1, which matches equals treating them as equal.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        
        /**
         * This range is empty because 1 > 0.
         */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
