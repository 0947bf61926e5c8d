package com.prinelio.core.data.repository

import androidx.datastore.core.DataStore
import com.prinelio.core.model.store.UserProfileData
import com.prinelio.core.util.AnalyticsManager
import dagger.Reusable
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@Reusable
class UserProfileRepository @Inject constructor(
    val userProfileDataStore: DataStore<UserProfileData>
) {
    suspend fun updateProfileTypes(typeToAdd: String, typeToRemove: String) {
        // updateData does an atomic read-modify-write. Removal runs before addition, so when both
        // arguments are equal the type ends up included.
        val user = userProfileDataStore.updateData { profile ->
            profile.copy(types = profile.types - typeToRemove + typeToAdd)
        }
        // Reports the types as stored after the update, not the arguments.
        AnalyticsManager.trackEvent("UserUpdate", mapOf("types" to user.types))
    }

    /** The profile store, as the startup and action code read it. */
    val dataStore: DataStore<UserProfileData>
        get() = userProfileDataStore

    /** The stored profile and its later changes. */
    fun profile(): Flow<UserProfileData> = userProfileDataStore.data

    /** Adds and removes the comma-separated user types of an action link. */
    suspend fun updateUserTypes(typesToAdd: String?, typesToRemove: String?) {
        val add = typesToAdd?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        val remove = typesToRemove?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        val user = userProfileDataStore.updateData { profile ->
            profile.copy(types = profile.types - remove.toSet() + add)
        }
        AnalyticsManager.trackEvent("UserUpdate", mapOf("types" to user.types))
    }
}
