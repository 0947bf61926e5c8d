package com.prinelio.core.model.store

import com.prinelio.core.model.local.data.DataDownloadTrigger
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode stored data missing any field;
 * an empty object yields English, no loaded manifests, and nothing blacklisted.
 */
@Serializable
data class DataLoadData(
    val loadedManifestFiles: Set<String> = emptySet(),
    val blacklist: Map<String, String> = emptyMap(),
    val bundleDataBlacklisted: Boolean = false,
    val apiLanguage: String = "en",
    val pendingManifestVersion: String? = null,
    val savedDatabaseVersion: Int? = null,
    val lastManifestCheck: Instant? = null,
    val lastDataDownload: Instant? = null,
    val manualDownloadTrigger: DataDownloadTrigger? = null,
    /** False while a downloaded data set is being replaced, until the new one is complete. */
    val contentValidSet: Boolean = true,
)
