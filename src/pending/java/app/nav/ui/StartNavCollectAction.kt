/*
 * Feeds every location update into LocationCollector. run() stays suspended for as long as the
 * collection lasts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.nav.StartNavViewModel

class StartNavCollectAction(private val model: StartNavViewModel) {
    suspend fun run() {
        model.locationRepository.locationUpdates.collect(LocationCollector(model))
    }
}
