package com.prinelio.core.ui.debug

import com.prinelio.core.model.local.nav.NavHostRoute

/**
 * The debug screens that the debug settings landing opens.
 */
object DeepLinkNav {
    /**
     * Each entry holds its route unchanged. The landing navigates by these values, not by the
     * entry names.
     */
    val LocationSettings = NavHostRoute.Debug.MockLocation.Root

    val Reset = NavHostRoute.Debug.ChangeData.Root

    val DeepLinks = NavHostRoute.Debug.NotificationTest

    val Logs = NavHostRoute.Debug.LogViewer

    val Export = NavHostRoute.Debug.DesignCatalog.Root
}
