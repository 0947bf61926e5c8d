/*
 * Runs the app's background data reload as a suspendable startup step.
 */
package app.startup

import com.prinelio.core.app.ConnectApp

class AppStartTask(private val app: ConnectApp) {
    suspend fun run(): Unit = with(app) {
        reloadDataInBackground()
    }
}
