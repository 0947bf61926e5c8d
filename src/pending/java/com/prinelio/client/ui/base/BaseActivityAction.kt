/*
 * Wraps an action as a no-argument function so it can be passed as a callback. When invoked, kind
 * 0 sends the stored text and latLng to the primary handler, and any other kind to the secondary.
 */
package com.prinelio.client.ui.base

import com.google.android.libraries.maps.model.LatLng

class BaseActivityAction  (private val kind: Int, private val activity: BaseActivity, private val text : String, private val latLng: LatLng) :
    () -> Unit
{
    override fun invoke() {
        when(kind)
        {
            0 -> activity.actionHandler.onPrimaryAction(activity, text, latLng)
            else -> activity.actionHandler.onSecondaryAction(activity, text, latLng)
        }
    }
}
