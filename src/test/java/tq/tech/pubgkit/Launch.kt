/*
 * Lets tests reach the launcher activity without naming its class, so they follow whatever the
 * manifest declares.
 */
package tq.tech.pubgkit

import android.app.Activity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Starts the activity that the manifest names for MAIN/LAUNCHER, as a home screen would. */
fun launch(): Activity {
    val context = RuntimeEnvironment.getApplication()
    // The !! calls throw if the package has no launch intent or the intent has no component.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(screen, intent).setup().get()
}
