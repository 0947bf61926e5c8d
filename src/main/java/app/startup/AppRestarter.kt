/*
 * After a 250 ms pause, reloads the manifest and clears the reload state and any open dialog. When
 * loadManifest returns true the app restarts and resumes startup; otherwise an error screen is
 * shown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.startup

import com.prinelio.core.app.ConnectApp
import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal val appRestarter: suspend ConnectApp.() -> Unit = {
    delay(250)
    val updatesApplied = manifestRepository.get().loadManifest()
    reloadState = ReloadState.NONE
    activeDialog?.dismiss()
    if (updatesApplied) {
        restartApplication()
        
        manifestRepository.get().markDownloadAsComplete()
        
        startServices()
        
        // Loading is launched on appScope, so this block finishes without waiting for it.
        AppStartupLoader(this).let { loader -> appScope.launch { loader.load(this) } }
        
        GZLog.External.debug("restartApp: complete", null)
    } else {
        showErrorActivity()
    }
}
