/*
 * Applies each DestinationInfo from a flow to the IndoorNavFragment's views. A null emission
 * changes nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import app.ui.lambdas2.IndoorNavRunnable

class DestinationInfoCollector(private val fragment: IndoorNavFragment) : FlowCollector<IndoorNavViewModel.DestinationInfo?> {
    override suspend fun emit(info: IndoorNavViewModel.DestinationInfo?) {
        info?.run {
            fragment.binding.navText.text = fragment.resources.getString(2131820845, destination)
            fragment.binding.poiSubtitle.run {
                // The subtitle is hidden when walkQuiet is null or empty, so no blank line shows
                // under the destination.
                this.visibility = if (walkQuiet.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = walkQuiet
            }
            // post queues the runnable on mapControls to run after emit returns instead of running
            // it inline.
            fragment.binding.mapControls.post(IndoorNavRunnable(fragment, 2))
        }
    }
}
