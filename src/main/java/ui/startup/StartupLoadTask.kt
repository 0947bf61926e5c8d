@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.startup

import com.prinelio.core.model.local.permission.PermissionDisclosureText
import com.prinelio.core.platform.model.PermissionDisclosureType
import com.prinelio.core.ui.startup.StartupViewModel
import com.prinelio.core.util.extensions.waitUntilResult

/**
 * Runs the startup checks.
 * Asks whether onboarding is required, waits for the manifest data load status,
 * fills in the permission disclosures and updates the startup state accordingly.
 *
 * @property viewModel StartupViewModel containing dependency references and state.
 */
class StartupLoadTask(private val viewModel: StartupViewModel) {
    suspend operator fun invoke() {
        val startup = viewModel.onboardingRepository.get()
        
        // Check if onboarding is required
        if (!startup.isOnboardingRequired()) {
            // Skipping onboarding also skips the disclosure collection and goes straight to the
            // manifestValidity wait.
            viewModel.startupFlags.value = StartupUiState.updated(viewModel.startupFlags.value, 11)
        } else {
            // Wait for the colorValidity status, then collect the permission disclosures
            val manifest = viewModel.manifestRepository.get()
            // A timeout, a failed result or a false colorValidity all leave the disclosure texts
            // unchanged.
            manifest.dataLoadStatus.waitUntilResult(
                predicate = ManifestLoadedCheck()
            ).getOrNull()?.takeIf { status ->
                status.colorValidity == true
            }?.let { status ->
                val typeDisclosures = PermissionDisclosureType.entries.associateWith { type ->
                    viewModel.permissionUtil.get().disclosureFor(type)
                }
                // Only the types for which disclosureFor returns a text get an entry (and a
                // page).
                viewModel.disclosureTexts.value = typeDisclosures.filterValues { it != null } as Map<PermissionDisclosureType, PermissionDisclosureText>
            }
        }

        // Wait for the manifestValidity status
        val manifest = viewModel.manifestRepository.get()
        // This wait runs on both branches, after any onboarding work has finished.
        manifest.dataLoadStatus.waitUntilResult(
            predicate = BundleLoadedCheck()
        ).getOrNull()?.takeIf { status ->
            status.manifestValidity == true
        }?.let { status ->
            viewModel.startupFlags.value = StartupUiState.updated(viewModel.startupFlags.value, 14)
        } ?: run {
            // Reached on timeout, failure or a false manifestValidity alike.
            viewModel.startupFlags.value = StartupUiState.updated(viewModel.startupFlags.value, 7)
        }
    }
}
