package tq.tech.pubgkit

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainpageTest {

    @Test
    fun listsPlayersAndCardClickOpensCandsWithRowId() {
        val activity = launch()
        val list: RecyclerView = activity.findViewById(R.id.list)
        assertEquals(37, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1) as Adapter.ViewHolder
        assertEquals("Player 3661", row.name.text.toString())

        row.c.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(cands::class.java.name, started.component!!.className)
        assertEquals("ID 3661", started.getStringExtra("mortal"))
    }
}
