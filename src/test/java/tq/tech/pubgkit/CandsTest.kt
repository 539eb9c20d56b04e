/*
 * Starts cands with an extra naming ID 0155. It then checks that 27 text views show Sensitivity's
 * values for p0155 in order and that img1 ends up with an image.
 */
package tq.tech.pubgkit

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CandsTest {

    @Test
    fun showsTheKeysValuesAndControlImage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), cands::class.java)
            .putExtra("mortal", "ID 0155")
        val activity = Robolectric.buildActivity(cands::class.java, intent).setup().get()

        // 3 + 8 + 8 + 8 = 27 view names, matching the 27 values that SensitivityTest expects from
        // selector. Their order is the order the values are compared in.
        val names = listOf("c1", "c2", "c3") + (1..8).map { "cm$it" } +
            (1..8).map { "ad$it" } + (1..8).map { "gyr$it" }
        val shown = names.map {
            val id = activity.resources.getIdentifier(it, "id", activity.packageName)
            activity.findViewById<TextView>(id).text.toString()
        }
        assertEquals(Sensitivity().selector("p0155").toList(), shown)
        assertEquals("140", shown[0])
        val img1: ImageView = activity.findViewById(R.id.img1)
        // The loop idles the main looper and sleeps 100 ms until img1 has a drawable. It stops
        // after at most 50 rounds, about five seconds, and the assertion below then fails.
        for (wait in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (img1.drawable != null) break
            Thread.sleep(100)
        }
        assertNotNull(img1.drawable)
    }
}
