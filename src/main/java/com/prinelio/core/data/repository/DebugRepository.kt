package com.prinelio.core.data.repository

import androidx.datastore.core.DataStore
import com.prinelio.core.model.store.DebugData
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.first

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
}
