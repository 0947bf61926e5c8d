package com.prinelio.core.ui.ehr

import androidx.compose.runtime.MutableState

import com.prinelio.core.util.AnalyticsManager

import kotlinx.coroutines.flow.update

/**
 * Checks for a saved username and password credential and autofills both if one exists.
 *
 * @param activity the Activity this ViewModel is operating in.
 * @param optionsState a state of the login options displayed on the view
 * @param usernameState a state of the username field displayed on the view
 * @param passwordState a state of the password field displayed on the view
 */
suspend fun AldeVikViewModel.checkAutofill(
    activity: AldeVikActivity,
    optionsState: MutableState<AldeVikViewModel.SecondaryLoginOptions>,
    usernameState: MutableState<String>,
    passwordState: MutableState<String>
) {
    // With no saved credential the function returns here, leaving both fields, the button state
    // and analytics untouched.
    val credential = savedCredentialHelper.retrieveSavedCredentialsSync(activity) ?: return
    usernameState.value = credential.id
    passwordState.value = credential.password

    // Enable the sign in button
    _signInButtonEnabled.update { true }
    // The event is tracked only after a credential was filled, so it counts autofilled sign-ins
    // and not manual ones.
    AnalyticsManager.trackEvent("LoginButtonClick", emptyMap())

    // The result of get() is discarded; only the call itself happens here.
    activity.gzConnectHost.get()
}
