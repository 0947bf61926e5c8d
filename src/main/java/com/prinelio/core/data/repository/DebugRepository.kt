package com.prinelio.core.data.repository

import androidx.datastore.core.DataStore
import com.prinelio.core.model.store.DebugData
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

/**
 * Read methods take a single snapshot with first(), so a later change to the store is seen only on
 * the next call.
 */
@Reusable
class DebugRepository @Inject constructor(
    private val debugDataStore: DataStore<DebugData>
) {
    /**
     * Suspends until the data store yields its first value.
     */
    suspend fun readBypassVisibilityChecks(): Boolean =
        debugDataStore.data.first().bypassVisibilityChecks

    suspend fun readDebugMode(): Boolean =
        debugDataStore.data.first().isDebugMode

    suspend fun readUseMinDataSyncInterval(): Boolean =
        debugDataStore.data.first().useMinDataSyncInterval

    /** The stored debug-mode flag, as a flow. */
    val isDebugMode: Flow<Boolean>
        get() = DebugModeFlow(debugDataStore.data)

    /** The debug store, for the debug screens. */
    val debugStore: DataStore<DebugData>
        get() = debugDataStore

    /**
     * The debug feature flag [key]. The debug store keeps no flags of its own, so each flag holds
     * its default: the location hardware check on, the compass check off.
     */
    fun getDebugFeatureFlag(key: String): Flow<Boolean> =
        flowOf(key != APP_ENABLE_HARDWARE_COMPASS_CHECK)

    companion object {
        const val APP_ENABLE_LOCATION_HARDWARE_CHECK = "app_enable_location_hardware_check"
        const val APP_ENABLE_HARDWARE_COMPASS_CHECK = "app_enable_hardware_compass_check"
    }
}
