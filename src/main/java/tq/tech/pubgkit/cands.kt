/*
 * Shows one entry's settings screen in fullscreen landscape. The entry is picked by the last four
 * characters of the "mortal" intent extra. From that key, onCreate builds a parameter that it
 * passes to Sensitivity().selector and a drawable name that getImage resolves. The selector's
 * results fill 27 text views in a fixed index order, and Glide puts the resolved drawable into
 * img1.
 */
package tq.tech.pubgkit

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

class cands : AppCompatActivity() {
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getImage(name: String): Int {
        return this.resources.getIdentifier(name, "drawable", this.packageName)
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cands)

        // If the extra is absent, toString on the null gives the string "null". takeLast then
        // keeps the last four characters, or the whole string when it is shorter.
        val idnum = intent.getStringExtra("mortal").toString()
        val ID = idnum.takeLast(4)

        val param = "p$ID"
        // For example, mortal "ABC12345" gives ID "2345", param "p2345" and code "p2345control".
        // An ID like "XY9A" becomes "pxy9acontrol", because Android drawable names are lowercase.
        var code = (param + "control").toLowerCase()
        var control = getImage(code)
        var sensitivity = Sensitivity()
        // The results are read at indexes 0 through 26 below, so they must hold at least 27
        // entries or an index error is thrown.
        var res = sensitivity.selector(param)



        var c1: TextView = findViewById(R.id.c1)
        var c2: TextView = findViewById(R.id.c2)
        var c3: TextView = findViewById(R.id.c3)

        var cm1: TextView = findViewById(R.id.cm1)
        var cm2: TextView = findViewById(R.id.cm2)
        var cm3: TextView = findViewById(R.id.cm3)
        var cm4: TextView = findViewById(R.id.cm4)
        var cm5: TextView = findViewById(R.id.cm5)
        var cm6: TextView = findViewById(R.id.cm6)
        var cm7: TextView = findViewById(R.id.cm7)
        var cm8: TextView = findViewById(R.id.cm8)

        var ad1: TextView = findViewById(R.id.ad1)
        var ad2: TextView = findViewById(R.id.ad2)
        var ad3: TextView = findViewById(R.id.ad3)
        var ad4: TextView = findViewById(R.id.ad4)
        var ad5: TextView = findViewById(R.id.ad5)
        var ad6: TextView = findViewById(R.id.ad6)
        var ad7: TextView = findViewById(R.id.ad7)
        var ad8: TextView = findViewById(R.id.ad8)

        var gyr1: TextView = findViewById(R.id.gyr1)
        var gyr2: TextView = findViewById(R.id.gyr2)
        var gyr3: TextView = findViewById(R.id.gyr3)
        var gyr4: TextView = findViewById(R.id.gyr4)
        var gyr5: TextView = findViewById(R.id.gyr5)
        var gyr6: TextView = findViewById(R.id.gyr6)
        var gyr7: TextView = findViewById(R.id.gyr7)
        var gyr8: TextView = findViewById(R.id.gyr8)


        // The index blocks are fixed: 0–2 go to the c views, 3–10 to cm, 11–18 to ad and 19–26 to
        // gyr. Any change to the selector's ordering must keep this mapping.
        c1.setText(res[0])
        c2.setText(res[1])
        c3.setText(res[2])

        cm1.setText(res[3])
        cm2.setText(res[4])
        cm3.setText(res[5])
        cm4.setText(res[6])
        cm5.setText(res[7])
        cm6.setText(res[8])
        cm7.setText(res[9])
        cm8.setText(res[10])

        ad1.setText(res[11])
        ad2.setText(res[12])
        ad3.setText(res[13])
        ad4.setText(res[14])
        ad5.setText(res[15])
        ad6.setText(res[16])
        ad7.setText(res[17])
        ad8.setText(res[18])

        gyr1.setText(res[19])
        gyr2.setText(res[20])
        gyr3.setText(res[21])
        gyr4.setText(res[22])
        gyr5.setText(res[23])
        gyr6.setText(res[24])
        gyr7.setText(res[25])
        gyr8.setText(res[26])

        val img1: ImageView = findViewById(R.id.img1)
        // Glide is given the resource id from getImage, which is 0 when no drawable matched the
        // built name.
        Glide.with(applicationContext).load(control).into(img1)

    }
}
