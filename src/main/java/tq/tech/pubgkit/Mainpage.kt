/*
 * Starts the ad SDK, then lists one row per four-digit id in ids, each with a name, an ID label
 * and a drawable looked up by name. The options menu opens the Controls, About and pandp screens.
 */
package tq.tech.pubgkit

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration

/**
 * The launcher screen: one row a player that Sensitivity knows. The row's id ends with the four
 * digits that cands keys on.
 */
class Mainpage : AppCompatActivity() {

    /**
     * padEnd fills with underscores up to 86 characters and leaves a string that is already that
     * long unchanged.
     */
    private val SDK_KEY = "YOUR_SDK_KEY".padEnd(86, '_')

    /**
     * Row order follows this list. Its 37 entries are what MainpageTest checks as itemCount, and
     * getIdentifier returns 0 for any id that has no matching p<id> drawable.
     */
    private val ids = listOf(
        "9594", "3661", "8701", "9986", "0155", "2200", "5783", "6229", "4617", "7605",
        "0561", "6304", "7653", "6984", "1476", "4770", "4807", "5696", "5019", "1123",
        "1784", "8916", "9102", "7495", "7290", "3849", "4890", "2420", "3232", "9321",
        "0306", "0585", "9085", "8414", "1984", "7553", "3358"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The SDK only sends requests for a key of a real key's length (86 characters).
        val config = AppLovinSdkInitializationConfiguration.builder(SDK_KEY, this)
            .setMediationProvider(AppLovinMediationProvider.MAX)
            .build()
        // The empty lambda ignores the initialization result, and the list below is built without
        // waiting for it.
        AppLovinSdk.getInstance(this).initialize(config) { }

        setContentView(R.layout.activity_list)
        val userList = ArrayList<receiver>()
        for (id in ids) {
            val img = resources.getIdentifier("p$id", "drawable", packageName)
            userList.add(receiver("Player $id", "ID $id", img))
        }
        val list: RecyclerView = findViewById(R.id.list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = Adapter(userList, this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The else branch returns super's result straight from the function, so only the three
        // known items reach startActivity.
        val screen = when (item.itemId) {
            R.id.controls -> Controls::class.java
            R.id.about -> About::class.java
            R.id.privacy -> pandp::class.java
            else -> return super.onOptionsItemSelected(item)
        }
        startActivity(Intent(this, screen))
        return true
    }
}
