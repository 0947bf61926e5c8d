package app.startup

import com.prinelio.core.app.ConnectApp

/**
 * Runs once the app start has been reported: the in-app update check, told whether this is a cold
 * start.
 */
class PostAnalyticsTask(private val app: ConnectApp) {

    suspend fun run() {
        // Only the app is passed on; nothing else is read here.
        AppVersionCheckCoroutine(app)
    }
}
