/*
 * Closed set of global prompt events that a when expression can match exhaustively: the welcome
 * cases carry an Int id, the update-request cases carry a String, and the rest carry no data.
 */
package com.prinelio.core.model.local.prompt

sealed class GlobalPromptEvent  {
    data class WelcomeParking(val parkingPoiId: Int): GlobalPromptEvent()
    data class WelcomeSite(val mapSiteId: Int): GlobalPromptEvent()
    data object DataShowForceUpdateInProgress: GlobalPromptEvent()
    data object DataShowSoftUpdate: GlobalPromptEvent()
    data object DataStartReloadRestart: GlobalPromptEvent()
    /**
     * Holds only the message, with no flag for whether an in-app update is available.
     */
    data class AppLaunchImmediateUpdateReq(val message: String): GlobalPromptEvent()
    data class AppLaunchFlexibleUpdateReq(val modalName: String): GlobalPromptEvent()
    data object AppShowFlexibleUpdateDownloaded: GlobalPromptEvent()
    data class AppShowUpdatePromptNotSupported(val message: String): GlobalPromptEvent()
}
