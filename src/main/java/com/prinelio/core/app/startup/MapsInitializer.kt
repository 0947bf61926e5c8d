/*
 * Starts the Google Maps SDK asking for the latest renderer, and uses the callback to log which
 * renderer was actually granted. It runs after LogManagerInitializer.
 */
package com.prinelio.core.app.startup

import android.content.Context
import androidx.startup.Initializer
import com.prinelio.core.platform.GZLog
import com.google.android.gms.maps.MapsInitializer as GmsMapsInitializer

class MapsInitializer : Initializer<Boolean> {
    // Must run after LogManagerInitializer
    override fun dependencies() = listOf(LogManagerInitializer::class.java)

    override fun create(context: Context): Boolean {
        GZLog.Logcat.debug("Maps", "Startup")
        // The callback may report LEGACY even though LATEST was requested, so both cases are
        // logged.
        GmsMapsInitializer.initialize(context, GmsMapsInitializer.Renderer.LATEST) { renderer ->
            when (renderer) {
                GmsMapsInitializer.Renderer.LATEST -> GZLog.Logcat.debug("Maps", "The latest version of the renderer is used.")
                GmsMapsInitializer.Renderer.LEGACY -> GZLog.Logcat.debug("Maps", "The legacy version of the renderer is used.")
            }
        }
        // Returns true whichever renderer is chosen; the value reports no outcome.
        return true
    }
}
