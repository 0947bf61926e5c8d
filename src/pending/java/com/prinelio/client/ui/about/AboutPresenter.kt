/*
 * Holds the repositories the About screen reads and schedules its delayed refresh on the main
 * thread. The activity calls scheduleRefresh on each resume and clears handler on pause, so at
 * most one refresh post is pending from this presenter.
 */
package com.prinelio.client.ui.about

import android.os.Handler
import android.os.Looper
import app.client.core.data.repository.ConfigRepository
import app.client.core.data.repository.EnvironmentRepository
import app.client.core.data.repository.SharedPreferencesStash
import app.client.core.ui.about.AboutRefreshRunnable
import app.client.core.ui.about.AboutView
import com.prinelio.client.data.repository.ManifestRepository
import com.prinelio.client.ui.base.BasePresenter

class AboutPresenter(
    val configRepository: ConfigRepository,
    val manifestRepository: ManifestRepository,
    val environmentRepository: EnvironmentRepository,
    val sharedPreferencesStash: SharedPreferencesStash
) : BasePresenter<AboutView>() {
    var dataLoaded = false
    var pollCount = 0
    var handler: Handler? = null

    fun scheduleRefresh() {
        // Clearing the previous handler first means repeated calls leave only the newest post
        // pending, one second after the last call.
        handler?.removeCallbacksAndMessages(null)
        handler = Handler(Looper.getMainLooper())
        val runnable = AboutRefreshRunnable(this)
        handler?.postDelayed(runnable, 1000L)
    }
}
