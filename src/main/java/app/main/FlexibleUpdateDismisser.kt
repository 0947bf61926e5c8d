/*
 * Handles dismissal of a flexible in-app update. It posts AppUpdateCheckComplete to the app
 * version repository, logs it, then rewrites the stored app-version data through
 * AppVersionTimestampUpdater.
 */
package app.main

import app.coroutines3.AppVersionTimestampUpdater
import com.prinelio.core.model.local.prompt.AppUpdateEvent
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.main.MainViewModel

class FlexibleUpdateDismisser(private val viewModel: MainViewModel) {

    suspend fun dismiss() {
        val repository = viewModel.appVersionRepository.get()
        repository.postAppUpdateEvent(AppUpdateEvent.AppUpdateCheckComplete)
        GZLog.OnDevice.debug("InAppUpdate: Flexible Update Dismissed.")
        repository.appVersionDataStore.updateData { AppVersionTimestampUpdater(it).update() }
    }
}
