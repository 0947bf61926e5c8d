package com.prinelio.client.data.repository

import com.prinelio.client.data.model.local.manifest.DownloadReason

/**
 * Checks for a new manifest after bad data was detected.
 */
class CheckForNewManifestCoroutine(
    private val repository: ManifestRepository,
) {
    /**
     * forceCheck makes the repository check again even when it otherwise would skip, with BAD_DATA
     * recorded as the reason.
     */
    operator fun invoke() {
        repository.checkForNewManifest(DownloadReason.BAD_DATA, forceCheck = true)
    }
}
