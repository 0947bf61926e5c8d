package app.coroutines3

import com.prinelio.core.model.store.UserProfileData

class UpdateProfileTypesJob(
    private val typeToRemove: String?,
    private val typeToAdd: String?,
) {

    /**
     * Updates the profile types information based on the specified type to remove and type to add.
     *
     * @param profile The current user profile data.
     * @return Updated UserProfileData with modified profile types.
     */
    operator fun invoke(profile: UserProfileData): UserProfileData {
        // Removal runs before addition, so when both types are equal the type ends up present; a
        // null type skips its step, and duplicates collapse because types is a set.
        val newProfileTypes = profile.types.toMutableSet().apply {
            typeToRemove?.let { remove(it) }
            typeToAdd?.let { add(it) }
        }
        return profile.copy(types = newProfileTypes)
    }
}
