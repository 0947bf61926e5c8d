/*
 * Backs the main screen with repository-driven state: a lazily built modal navigator, download
 * progress, and flags for loading and update modals. The navigator is built from the app update
 * events, the data download status and the welcome modal events. awaitDataDownload polls the
 * manifest repository's replayed download status and sets downloadInProgress while it waits. After
 * the download finishes, a failed download that was started manually sends ClearConfig through the
 * inherited liveData. launchAppUpdate registers a listener that matches the update type, then
 * starts the Play update flow from the cached update info.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.main

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import transforms.ModalStateCombiner

import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.prinelio.core.data.repository.AppVersionRepository
import com.prinelio.core.data.repository.ConfigRepository
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.data.repository.WelcomeRepository
import com.prinelio.core.model.local.data.DataDownloadStatus
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.ui.base.LegacyNavTrigger
import com.prinelio.core.util.AnalyticsManager

import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class MainViewModel @Inject constructor(
    val appVersionRepository: Lazy<AppVersionRepository>,
    val configRepository: Lazy<ConfigRepository>,
    val dataLoadRepository: Lazy<DataLoadRepository>,
    val manifestRepository: Lazy<ManifestRepository>,
    val welcomeRepository: Lazy<WelcomeRepository>
) : BaseViewModel() {
    /**
     * Set to true only while awaitDataDownload is polling. It goes back to false once a status
     * other than in-progress is seen.
     */
    var downloadInProgress = false

    /**
     * Kotlin lazy defers fetching the three repositories and building the combined flow until the
     * value is first read. The combined flow emits after each of its sources has emitted at least
     * once.
     */
    val legacyNavigator = lazy {
        combine(
            appVersionRepository.get().appUpdateEvents, manifestRepository.get().dataDownloadStatus,
            welcomeRepository.get().welcomeModalEvents, ModalStateCombiner(4)
        )
    }

    val downloadProgress = manifestRepository.get().dataDownloadProgressPercentage.stateInViewModel(0)

    val _downloadInProgressState = MutableStateFlow(false)
    val downloadInProgressState = _downloadInProgressState

    val _dataLoadingState = MutableStateFlow(false)
    val dataLoadingState = _dataLoadingState.asStateFlow()

    val _updateModalState = MutableStateFlow(false)
    val updateModalState = _updateModalState

    /**
     * Reads the last replayed status instead of collecting the flow. A null status, meaning
     * nothing has been cached yet, counts as still waiting.
     */
    suspend fun awaitDataDownload() {
        downloadInProgress = true
        // Poll until the latest reported status is present and no longer in progress
        var status = manifestRepository.get().dataDownloadStatus.replayCache.lastOrNull()
        // The status is rechecked every 100 ms with no timeout. For example, InProgress,
        // InProgress, then Complete exits on the third check.
        while (status is DataDownloadStatus.InProgress || status == null) {
            delay(100L)
            status = manifestRepository.get().dataDownloadStatus.replayCache.lastOrNull()
        }
        downloadInProgress = false
        // Set to true after any finished status, whatever the outcome. Nothing here sets it back
        // to false.
        _dataLoadingState.value = true
        if (dataLoadRepository.get().isManualDownloadTriggered()) {
            dataLoadRepository.get().resetManualDownloadTrigger()
            // The safe cast yields null for any status that is not Complete, and null == false is
            // false. So only a Complete status with success false triggers ClearConfig.
            if ((status as? DataDownloadStatus.Complete)?.success == false) {
                // Switches to the main dispatcher before assigning liveData, because the caller's
                // dispatcher is unknown here.
                withContext(Dispatchers.Main) {
                    liveData.value = LegacyNavTrigger.ClearConfig
                }
            }
        }
    }

    suspend fun navigateToUri() {
        val link = configRepository.get().configDao.getLink() ?: return
        // Assigns the value on the caller's context, with no switch to the main dispatcher.
        liveData.value = LegacyNavTrigger.URI(link)
    }

    companion object {
    fun logUpdateModalEvent(type: String){
        AnalyticsManager.trackModal("UpdateModal", AnalyticsManager.withCommonProperties(mapOf("type" to type)))
    }
    }

    /**
     * The listener is registered even when appUpdateInfo is null. Update types other than FLEXIBLE
     * and IMMEDIATE register no listener but still start the flow.
     */
    fun launchAppUpdate(launcher: ActivityResultLauncher<IntentSenderRequest>, appUpdateType:Int) {
        appVersionRepository.get().run {
            when (appUpdateType){
                AppUpdateType.FLEXIBLE -> {
                    appUpdateManager.registerListener(installStateListener)
                }
                AppUpdateType.IMMEDIATE -> {
                    appUpdateManager.registerListener(lazyFallback)
                }

            }
            appUpdateInfo?.let {
                appUpdateManager.startUpdateFlowForResult(it, launcher, AppUpdateOptions.defaultOptions(appUpdateType))
            } ?: GZLog.errorExternal("InAppUpdate: Could not launch App Update as AppUpdateInfo was null")
        }
    }


}
