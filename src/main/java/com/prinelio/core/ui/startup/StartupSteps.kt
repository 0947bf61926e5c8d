package com.prinelio.core.ui.startup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ui.startup.StartupUiState

/*
 * The startup steps the activity drives: resolving the launch link, finishing the disclosures,
 * and carrying out the resulting action.
 */

/** What startup does next, from the steps done so far. */
val StartupViewModel.startupAction: StateFlow<StartupViewModel.StartupAction>
    get() = startupActionFlow

/**
 * Runs on each start of the activity: an entry without the disclosure gate counts them as done,
 * then the launch link is resolved.
 */
suspend fun StartupViewModel.startup(disclosureRequired: Boolean) {
    if (!disclosureRequired) {
        // This is the same update that onDisclosuresComplete makes, so both entries leave the
        // state alike.
        startupFlags.value = StartupUiState.updated(startupFlags.value, 11)
    }
    resolvedDeepLink = deepLinkRepository.get().resolveDeepLink(deepLinkUri, false)
    // This update runs only after the link has been resolved and stored. If resolveDeepLink
    // throws, the update never happens.
    startupFlags.value = StartupUiState.updated(startupFlags.value, 13)
}

/** The user went through the last disclosure page: onboarding is recorded as done. */
fun StartupViewModel.onDisclosuresComplete() {
    // The status write is launched and not awaited. The state update below takes effect at once,
    // before the write finishes.
    viewModelScope.launch { onboardingRepository.get().updateOnboardingStatus() }
    startupFlags.value = StartupUiState.updated(startupFlags.value, 11)
}

fun StartupViewModel.StartupAction.perform(activity: StartupActivity) {
    StartupActionHandler(this, activity).handle()
}
