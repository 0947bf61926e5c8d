/*
 * Runs one of four debug-screen actions chosen by kind, each working through the view model and
 * the given context. Kind 0 shares logs along with a snapshot of the environment details. Kind 1
 * resets the welcome modal state for the current site and publishes a Site event. Kind 2 launches
 * a suspend action only when location is available, and any other kind launches a different
 * suspend action unconditionally.
 */
package debug.settings

import debugsettings.DebugContextAction

import events.ModalEventFlow

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.prinelio.core.data.repository.WelcomeRepository
import com.prinelio.core.model.local.data.DebugEnvironmentInfo
import com.prinelio.core.model.local.prompt.WelcomeModalEvent
import com.prinelio.core.ui.debug.DebugSettingsViewModel
import com.prinelio.core.util.log.LogManager
import com.prinelio.ips.GZMLocation

import kotlinx.coroutines.launch

import tasks.ContextActionSuspend

class DebugSettingsAction(
    private val viewModel: DebugSettingsViewModel,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The environment fields are copied into DebugEnvironmentInfo at the moment of the
                // call, not read later.
                LogManager.shareLogs(
                    context,
                    DebugEnvironmentInfo(
                        viewModel.environmentDataStash.network.name,
                        viewModel.environmentDataStash.manifestVersion,
                        viewModel.environmentDataStash.environmentLabel,
                        viewModel.environmentDataStash.channelMetadata.label,
                    ),
                )
            }
            1 -> {
                val currentLocation = context
                // The cast throws if the current location is null or is not a GZMLocation.
                val debugLocation = (viewModel.locationRepository.currentLocation.state.value as GZMLocation)
                if (debugLocation.isOffSite()) {
                    // The final 0 argument is Toast.LENGTH_SHORT.
                    android.widget.Toast.makeText(
                        currentLocation,
                        currentLocation.getString(2131821271),
                        0,
                    ).show()
                } else {
                    val siteId = debugLocation.getSiteId()
                    val welcomeRepository: WelcomeRepository = viewModel.welcomeRepository
                    // The repository's shown flag and site id are updated before the Site event is
                    // pushed to modalEvents.
                    welcomeRepository.modalShown = false
                    welcomeRepository.siteId = siteId
                    val site = WelcomeModalEvent.Site(siteId)
                    val modalEvents: ModalEventFlow = welcomeRepository.modalEvents
                    modalEvents.update(null, site)
                }
            }
            2 -> {
                val component = context
                // When location is unavailable, a short toast is shown and nothing is launched.
                if (viewModel.locationRepository.isAvailable() == false) {
                    android.widget.Toast.makeText(
                        component,
                        component.getString(2131821287),
                        0,
                    ).show()
                } else {
                    // Launched in viewModelScope, so the work is cancelled when the view model is
                    // cleared.
                    viewModel.viewModelScope.launch(
                        block = DebugContextAction(viewModel, component, null),
                    )
                }
            }
            else -> {
                val activity = context
                viewModel.viewModelScope.launch(
                    block = ContextActionSuspend(viewModel, activity, null),
                )
            }
        }
    }
}
