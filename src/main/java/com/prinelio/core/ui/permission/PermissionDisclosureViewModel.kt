/*
 * Reads navigation arguments from the SavedStateHandle once, at construction, into read-only
 * properties. A missing boolean argument defaults to false, and a missing permission list gives an
 * empty map.
 */
package com.prinelio.core.ui.permission

import androidx.lifecycle.SavedStateHandle
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.platform.model.PermissionDisclosureType
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.PermissionUtil
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PermissionDisclosureViewModel @Inject constructor(
    state: SavedStateHandle,
    val locationRepository: Lazy<LocationRepository>,
    permissionUtil: PermissionUtil,
): BaseViewModel() {
    val skipDisclosure = state.get<Boolean>("skipDisclosure") ?: false
    /**
     * Each permission type maps to its disclosure text, or to null when skipDisclosure is true; if
     * a type appears twice, associate keeps only the last pairing.
     */
    val permissionStates = state.get<List<PermissionDisclosureType>>("permissionTypes")?.associate {
        it to if (skipDisclosure) null else permissionUtil.disclosureFor(it)
    } ?: emptyMap()
    val requestPermissions = state.get<Boolean>("requestPermissions") ?: false
    val includeBackgroundLocation =
        state.get<Boolean>("includeBackgroundLocation_android10")
            ?: false
    val requestBackgroundLocation =
        state.get<Boolean>("requestBackgroundLocation_android11Plus")
            ?: false
}
