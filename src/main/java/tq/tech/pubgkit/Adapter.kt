/*
 * Binds receiver rows into cards and keeps a MAX interstitial loaded for card taps. Listener
 * callbacks reload the ad after dismissal or failure. Load failures back off exponentially through
 * ReloadAd on the main looper.
 */
package tq.tech.pubgkit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

import com.bumptech.glide.Glide

import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Lists receiver rows. Tapping a card may show an interstitial, then opens cands.
 */
class Adapter(val userList: ArrayList<receiver>, mContext:Context) :
    RecyclerView.Adapter<Adapter.ViewHolder>(), MaxAdViewAdListener {
    /**
     * Assigned in createInterstitialAd. Click handlers, ReloadAd and the listener callbacks all
     * read it, so they rely on a view holder having been created first.
     */
    private lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Counts consecutive load failures and drives the retry delay. A successful load resets it to
     * zero.
     */
    private var retryAttempt = 0.0
    var context: Context = mContext

    /**
     * Posted after a failed load, so the retry reads whichever interstitial the adapter holds when
     * it runs.
     */
    class ReloadAd(private val adapter: Adapter) : Runnable {
        override fun run() {
            adapter.interstitialAd.loadAd()
        }
    }

    fun createInterstitialAd() {

        interstitialAd = MaxInterstitialAd("YOUR_AD_UNIT_ID", context)
        interstitialAd.setListener(this)

        // Load the first ad
        interstitialAd.loadAd()
    }

    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        // Runs for every new holder, so the field is set before onBindViewHolder attaches click
        // handlers that read it.
        createInterstitialAd()
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.row, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val user = userList[position]
        holder.bindItems(user,context)
        
        // The ad is shown only if ready, and the cands activity starts right away without waiting
        // for the ad to close.
        holder.card.setOnClickListener {

            // here we show the ads
            if (interstitialAd.isReady) {
                interstitialAd.showAd()
            }

            val intent = Intent(context,cands::class.java)
            // Passes the id text shown in this row under the key mortal.
            intent.putExtra("mortal",holder.id.text.toString() )

            context.startActivity(intent, Bundle())

        }
    }

    override fun getItemCount(): Int {

        return userList.size
    }
    override fun getItemId(position: Int): Long {
        // Item ids come from the receiver id's hash, so rows with equal ids share an item id.
        return userList.get(position).id.hashCode().toLong()
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val name = v.findViewById<TextView>(R.id.newname)
        val id = v.findViewById<TextView>(R.id.newid)
        val img = v.findViewById<ImageView>(R.id.img)
        val card = v.findViewById<CardView>(R.id.card)


        fun bindItems(user:receiver , context: Context) {
            name.text = user.name
            id.text = user.id

            Glide.with(context)
                .load(user.img)
                .circleCrop()
                .into(img)

        }

    }
    /**
     * Loads a new ad once the shown one is dismissed, so a later tap can show it.
     */
    override fun onAdHidden(ad: MaxAd) {
        interstitialAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Retry with an exponentially growing delay, at most 64 seconds.
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
        // For example, the third failure in a row waits 2^3 = 8 seconds. The seventh and any later
        // failure wait 2^6 = 64 seconds.
        Handler(Looper.getMainLooper()).postDelayed(ReloadAd(this), delayMillis)
    }

    override fun onAdLoaded(ad: MaxAd) {
        retryAttempt = 0.0
    }

    /**
     * A failed display also starts a fresh load.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        interstitialAd.loadAd()
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdCollapsed(ad: MaxAd) {
    }

    override fun onAdExpanded(ad: MaxAd) {
    }
}
