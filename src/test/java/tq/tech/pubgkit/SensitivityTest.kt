/*
 * Checks that selector gives 27 values for p3358 and returns that very same array object for a key
 * it does not know.
 */
package tq.tech.pubgkit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SensitivityTest {

    @Test
    fun knownKeyGivesItsValuesAndUnknownKeyTheLastMatch() {
        val sensitivity = Sensitivity()
        val values = sensitivity.selector("p3358")
        assertEquals(27, values.size)
        assertEquals("100", values[0])
        assertEquals("61", values[26])
        assertSame(values, sensitivity.selector("pnull"))
    }
}
