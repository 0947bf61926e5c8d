package com.prinelio.core.data.repository

import androidx.datastore.core.DataStore
import com.prinelio.core.model.store.UserProfileData
import com.prinelio.core.util.AnalyticsManager
import dagger.Reusable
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
}
