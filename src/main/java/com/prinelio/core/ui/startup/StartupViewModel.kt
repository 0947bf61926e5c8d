/*
 * Drives app startup. A load task launched from init flips the startup flags, and each change of
 * flags is mapped to a single startup action that the activity reacts to. The resolved deep link
 * is a plain property that is read only at the moment the flags are mapped, so its value at that
 * point is what the action carries.
 */
package com.prinelio.core.ui.startup

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.CareRepository
import com.prinelio.core.data.repository.DeepLinkRepository
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.data.repository.OnboardingRepository
import com.prinelio.core.model.local.link.ResolvedDeepLink
import com.prinelio.core.model.local.permission.PermissionDisclosureText
import com.prinelio.core.platform.model.PermissionDisclosureType
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.PermissionUtil
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import startup.StartupFlags
import ui.startup.StartupLoadTask

@HiltViewModel
class StartupViewModel @Inject constructor(
    careRepository: CareRepository,
    val deepLinkRepository: Lazy<DeepLinkRepository>,
    val manifestRepository: Lazy<ManifestRepository>,
    val onboardingRepository: Lazy<OnboardingRepository>,
    val permissionUtil: Lazy<PermissionUtil>,
) : BaseViewModel() {

    /**
     * This holder is private and mutable; other code observes it only through the read-only flow
     * below.
     */
    private val pendingDeepLink = MutableStateFlow<Uri?>(null)
    val pendingDeepLinkFlow: StateFlow<Uri?> = pendingDeepLink.asStateFlow()

    var pendingMessage: String? = null

    var deepLinkUri: Uri? = null

    var resolvedDeepLink: ResolvedDeepLink? = null

    /** The disclosure page texts; null until they are loaded. */
    val disclosureTexts = MutableStateFlow<Map<PermissionDisclosureType, PermissionDisclosureText>?>(null)

    /**
     * All four flags start false, so the first mapped action is None.
     */
    val startupFlags = MutableStateFlow(StartupFlags(false, false, false, false))

    // A fatal error wins; the deep link is handled only once all other startup steps are done.
    val startupActionFlow =
        startupFlags
            .map { flags ->
                GZLog.External.instance.debug("StartupFlags: $flags", null)
                if (flags.fatalError) {
                    StartupAction.FatalError
                } else if (flags.linkResolved && flags.permissionsGranted && flags.manifestLoaded) {
                    StartupAction.HandleAction(resolvedDeepLink)
                } else {
                    StartupAction.None
                }
            }
            .distinctUntilChanged()
            .stateInViewModel(StartupAction.None)

    init {
        // The care cache is cleared before the load task starts.
        careRepository.cache.clear()
        viewModelScope.launch {
            StartupLoadTask(this@StartupViewModel)()
        }
    }

    sealed class StartupAction {
        /**
         * Equality compares the deep link, so distinctUntilChanged drops repeated ready states
         * that carry the same link.
         */
        data class HandleAction(val deepLink: ResolvedDeepLink?) : StartupAction()

        data object None : StartupAction()

        data object FatalError : StartupAction()
    }
}
