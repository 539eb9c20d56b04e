/*
 * Drives the launcher screen under Robolectric. It checks the 37 rows, checks that a card click
 * starts cands with that row's ID label, measures the delays of ad reloads after failed loads, and
 * walks the options menu.
 */
package tq.tech.pubgkit

import android.os.Looper
import android.os.SystemClock
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainpageTest {

    @Test
    fun listsPlayersAndCardClickOpensCandsWithRowId() {
        val activity = launch()
        val list: RecyclerView = activity.findViewById(R.id.list)
        // 37 matches the entries in Mainpage's ids list, and row 1 is the second id, 3661.
        assertEquals(37, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1) as Adapter.ViewHolder
        assertEquals("Player 3661", row.name.text.toString())

        row.card.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(cands::class.java.name, started.component!!.className)
        assertEquals("ID 3661", started.getStringExtra("mortal"))
    }

    /** Waits for the failed load's callback, then gives the delay of the reload it scheduled. */
    private fun awaitReload(looper: ShadowLooper): Long {
        for (wait in 1..100) {
            looper.idle()
            val next = looper.nextScheduledTaskTime.toMillis()
            // A task scheduled later than now is taken as the reload, and its delay is returned
            // relative to the current uptime.
            if (next > SystemClock.uptimeMillis()) return next - SystemClock.uptimeMillis()
            Thread.sleep(100)
        }
        throw AssertionError("no reload was scheduled")
    }

    @Test
    fun failedAdLoadIsRetriedLaterAndCardStillOpensCands() {
        val activity = launch()
        val looper = shadowOf(Looper.getMainLooper())
        val first = awaitReload(looper)
        // Reload delays are expected to double, about 2000 ms and then 4000 ms, each within 200
        // ms.
        assertEquals(2000.0, first.toDouble(), 200.0)

        // Advancing the clock by the first delay runs that reload, and its failure should schedule
        // the next one.
        looper.idleFor(Duration.ofMillis(first))
        assertEquals(4000.0, awaitReload(looper).toDouble(), 200.0)

        val list: RecyclerView = activity.findViewById(R.id.list)
        (list.findViewHolderForAdapterPosition(0) as Adapter.ViewHolder).card.performClick()
        assertEquals(cands::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachMenuItemStartsItsScreen() {
        val activity = launch()
        // The PopupMenu only supplies an empty Menu to inflate into and is never shown.
        val menu = PopupMenu(activity, null).menu
        activity.onCreateOptionsMenu(menu)
        val screens = listOf(Controls::class.java, About::class.java, pandp::class.java)
        assertEquals(screens.size, menu.size())
        for ((index, screen) in screens.withIndex()) {
            activity.onOptionsItemSelected(menu.getItem(index))
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // Each started screen is also created, so a crash in its onCreate fails this test.
            Robolectric.buildActivity(screen, started).setup()
        }
    }
}
