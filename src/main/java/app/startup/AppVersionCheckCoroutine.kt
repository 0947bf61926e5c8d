/*
 * Reads the app version repository and initial-start flag from ConnectApp on the caller's context,
 * then runs AppUpdateCheck with them on the Default dispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.startup

import app.coroutines3.AppUpdateCheck
import com.prinelio.core.app.ConnectApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppVersionCheckCoroutine(connectApp: ConnectApp) {
    val repository = connectApp.appVersionRepository.get()
    val isInitialStart = connectApp.isInitialStart
    withContext(Dispatchers.Default) { AppUpdateCheck(repository, isInitialStart) }
}
