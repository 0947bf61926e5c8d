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
}
