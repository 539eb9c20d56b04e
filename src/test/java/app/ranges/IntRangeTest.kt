/*
 * Tests that IntRange and IntProgression iterate exactly to their computed last element, both up
 * and down, and that a reversed IntRange is empty.
 */
package app.ranges

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class IntRangeTest {

    @Test
    fun rangeAndSteppedProgressionIterateToTheirLastElement() {
        assertEquals(listOf(1, 2, 3), IntRange(1, 3).toList())
        val up = IntProgression(1, 10, 4)
        assertEquals(9, up.last)
        assertEquals(listOf(1, 5, 9), up.toList())
        // Going down, (10-0)%3 = 1 puts last at 1, so iteration stops at 1 rather than 0.
        assertEquals(listOf(10, 7, 4, 1), IntProgression(10, 0, -3).toList())
    }

    @Test
    fun emptyRangeIteratorThrowsAtOnce() {
        val empty = IntRange(5, 1)
        assertTrue(empty.isEmpty())
        assertEquals(IntRange.EMPTY, empty)
        assertThrows(NoSuchElementException::class.java) { empty.iterator().nextInt() }
    }
}
