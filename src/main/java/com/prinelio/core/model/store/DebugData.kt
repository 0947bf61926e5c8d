/*
 * Serializable debug settings held by a DataStore; every flag defaults to false, so a new or empty
 * store reads all flags as off.
 */
package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

@Serializable
data class DebugData(
    val isDebugMode: Boolean = false,
    val useStaticProviderData: Boolean = false,
    val useMinDataSyncInterval: Boolean = false,
    val mimicMissingCoreLocationHardware: Boolean = false,
    val mimicMissingIndoorHardware: Boolean = false,
    val bypassVisibilityChecks: Boolean = false,
)
