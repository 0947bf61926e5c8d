/*
 * Gets the manifest repository from ConnectApp and returns loadManifest's result.
 */
package app.startup

import com.prinelio.core.app.ConnectApp

internal suspend fun ManifestLoadCoroutine(connectApp: ConnectApp) =
    connectApp.manifestRepository.get().loadManifest()
