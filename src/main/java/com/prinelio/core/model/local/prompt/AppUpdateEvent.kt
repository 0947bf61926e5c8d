package com.prinelio.core.model.local.prompt

/**
 * Sealed, so a `when` over these events is exhaustive without an else branch; a new subtype breaks
 * every such `when` until it is handled.
 */
sealed class AppUpdateEvent  {
    data class LaunchImmediateAppUpdate(val message: String, val isInAppUpdateAvailable: Boolean): AppUpdateEvent()
    data class LaunchFlexibleAppUpdate(val modalName: String): AppUpdateEvent()
    data object FlexibleAppUpdateDownloading: AppUpdateEvent()
    data object FlexibleAppUpdateDownloaded: AppUpdateEvent()
    data object AppUpdateCheckComplete: AppUpdateEvent()
    data object AppUpdateCheckPending: AppUpdateEvent()
    /** Progress of an update download, with the total size as text. */
    data class UpdateDownload(val progress: ProgressState, val formattedDownloadSize: String): AppUpdateEvent()
    data object UpdateDownloaded: AppUpdateEvent()
    data object UpdateInstalled: AppUpdateEvent()
    data object UpdateInstallCanceled: AppUpdateEvent()
    data object UpdateInstallFailed: AppUpdateEvent()
}

/**
 * Bytes of an update downloaded so far, out of the total.
 */
data class ProgressState(val bytesDownloaded: Long, val totalBytes: Long)
