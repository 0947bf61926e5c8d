/*
 * Combines the latest app-update, data-download and welcome-modal events into one
 * GlobalPromptEvent, or returns null when none applies. The checks run in order, so app-update
 * prompts win over data-download prompts, which win over welcome prompts.
 */
package app.main

import com.prinelio.core.model.local.data.DataDownloadStatus
import com.prinelio.core.model.local.data.UpdateType
import com.prinelio.core.model.local.prompt.AppUpdateEvent
import com.prinelio.core.model.local.prompt.GlobalPromptEvent
import com.prinelio.core.model.local.prompt.WelcomeModalEvent

class PromptEventMapper {

    suspend operator fun invoke(
        appUpdateEvent: AppUpdateEvent?,
        dataDownloadEvent: DataDownloadStatus?,
        welcomeModalEvent: WelcomeModalEvent?,
    ): GlobalPromptEvent? = when {
        // An immediate update request splits on isInAppUpdateAvailable: if available, the update
        // is launched; otherwise only the not-supported message is shown.
        appUpdateEvent is AppUpdateEvent.LaunchImmediateAppUpdate ->
            if (appUpdateEvent.isInAppUpdateAvailable) GlobalPromptEvent.AppLaunchImmediateUpdateReq(appUpdateEvent.message)
            else GlobalPromptEvent.AppShowUpdatePromptNotSupported(appUpdateEvent.message)

        appUpdateEvent is AppUpdateEvent.LaunchFlexibleAppUpdate ->
            GlobalPromptEvent.AppLaunchFlexibleUpdateReq(appUpdateEvent.modalName)

        appUpdateEvent is AppUpdateEvent.FlexibleAppUpdateDownloaded ->
            GlobalPromptEvent.AppShowFlexibleUpdateDownloaded

        // Only a blocking InProgress download produces a prompt; a non-blocking one falls through
        // to the later checks.
        dataDownloadEvent is DataDownloadStatus.InProgress && dataDownloadEvent.blocking ->
            GlobalPromptEvent.DataShowForceUpdateInProgress

        dataDownloadEvent is DataDownloadStatus.UpdateReady && dataDownloadEvent.type == UpdateType.FORCE ->
            GlobalPromptEvent.DataStartReloadRestart

        // A soft data update waits until the app update check is complete. For example,
        // UpdateReady SOFT with a null appUpdateEvent yields a welcome prompt if one is present,
        // and null otherwise.
        dataDownloadEvent is DataDownloadStatus.UpdateReady && dataDownloadEvent.type == UpdateType.SOFT &&
            appUpdateEvent is AppUpdateEvent.AppUpdateCheckComplete ->
            GlobalPromptEvent.DataShowSoftUpdate

        welcomeModalEvent is WelcomeModalEvent.Site -> GlobalPromptEvent.WelcomeSite(welcomeModalEvent.mapSiteId)

        welcomeModalEvent is WelcomeModalEvent.Parking -> GlobalPromptEvent.WelcomeParking(welcomeModalEvent.parkingPoiId)

        else -> null
    }
}
