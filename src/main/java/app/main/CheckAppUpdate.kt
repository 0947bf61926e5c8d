/*
 * Inside the fetched app version repository, posts the check-complete event, then applies an
 * identity update to the version data store.
 */
package app.main

import com.prinelio.core.model.local.prompt.AppUpdateEvent
import com.prinelio.core.ui.main.MainViewModel

suspend fun MainViewModel.CheckAppUpdate() {
    appVersionRepository.get().apply {
        postAppUpdateEvent(AppUpdateEvent.AppUpdateCheckComplete)
        appVersionDataStore.updateData { it }
    }
}
