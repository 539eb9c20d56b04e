/*
 * Builds one receiver per string in R.array.codes and shows them in a vertical RecyclerView
 * through ControlAdapter.
 */
package tq.tech.pubgkit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the codes of R.array.codes through ControlAdapter, each with its Copy button.
 */
class Controls : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        val userList = ArrayList<receiver>()
        // An empty array gives an empty list rather than an error, and row i holds codes[i];
        // ScreensTest relies on that order when it copies row 1.
        for (code in resources.getStringArray(R.array.codes)) {
            userList.add(receiver(code))
        }
        val list: RecyclerView = findViewById(R.id.list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ControlAdapter(userList, this)
    }
}
