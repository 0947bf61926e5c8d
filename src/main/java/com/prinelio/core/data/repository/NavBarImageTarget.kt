/*
 * Coil image target whose only effect is a verbose on-device log line naming the URL once an image
 * loads; start and error events do nothing.
 */
package com.prinelio.core.data.repository

import android.graphics.drawable.Drawable
import coil.target.Target
import com.prinelio.core.platform.GZLog

internal class NavBarImageTarget(private val url: String?) : Target {
    override fun onStart(placeholder: Drawable?) {
        // No-op
    }

    override fun onError(error: Drawable?) {
        // No-op
    }

    override fun onSuccess(result: Drawable) {
        GZLog.verbose(GZLog.OnDevice, "NavBar image loaded and cached: $url")
    }
}
