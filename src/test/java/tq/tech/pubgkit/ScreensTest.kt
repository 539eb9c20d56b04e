/*
 * Checks two secondary screens under Robolectric. A Copy click in Controls must put that row's
 * code on the system clipboard and show a toast. Each of pandp's two link texts must carry one
 * tappable URL.
 */
package tq.tech.pubgkit

import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun copyPutsTheRowsCodeOnTheClipboard() {
        val activity = Robolectric.buildActivity(Controls::class.java).setup().get()
        val list: RecyclerView = activity.findViewById(R.id.list)
        // Row 1 is compared with codes[1], so the adapter must keep the array order.
        val row = list.findViewHolderForAdapterPosition(1) as ControlAdapter.ViewHolder
        row.copy.performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val code = activity.resources.getStringArray(R.array.codes)[1]
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyLinksAreTappable() {
        val activity = Robolectric.buildActivity(pandp::class.java).setup().get()
        for (id in listOf(R.id.google, R.id.crash)) {
            val text: TextView = activity.findViewById(id)
            // The cast to Spanned throws if the text carries no spans, which fails the test.
            val spans = (text.text as Spanned).getSpans(0, text.length(), URLSpan::class.java)
            // single() fails on zero or several spans, so each view must hold exactly one https
            // link. LinkMovementMethod is what makes that link respond to taps.
            assertTrue(spans.single().url.startsWith("https://"))
            assertTrue(text.movementMethod is LinkMovementMethod)
        }
    }
}
