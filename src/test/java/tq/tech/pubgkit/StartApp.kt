/*
 * Launches the home screen and prints its title and class name, then each row's name and ID
 * labels, to standard output.
 */
package tq.tech.pubgkit

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Not part of the test suite (its name matches no test pattern): the README's start command.
 * Starts the launcher activity under Robolectric and prints what its list shows, row by row.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val activity = launch()
        println("${activity.title} (${activity.javaClass.simpleName})")
        val list: RecyclerView = activity.findViewById(R.id.list)
        for (position in 0 until list.adapter!!.itemCount) {
            // RecyclerView binds only rows near the visible area, so each position is scrolled to
            // and the looper idled before its view holder is looked up. Otherwise
            // findViewHolderForAdapterPosition returns null.
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(position) as Adapter.ViewHolder
            println("${row.name.text}  ${row.id.text}")
        }
    }
}
