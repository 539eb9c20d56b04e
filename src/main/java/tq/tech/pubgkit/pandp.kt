/*
 * Displays the policy layout and makes the links inside its two text views tappable.
 */
package tq.tech.pubgkit

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class pandp : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pandp)
        setupHyperlink()
    }

    /**
     * LinkMovementMethod makes link spans respond to taps. Without it, the links in these views
     * would render but do nothing when tapped.
     */
    fun setupHyperlink() {
        val linkTextView : TextView = findViewById(R.id.google)
        val crash: TextView = findViewById(R.id.crash)
        crash.movementMethod = LinkMovementMethod.getInstance()
        linkTextView.movementMethod = LinkMovementMethod.getInstance()

    }
}
