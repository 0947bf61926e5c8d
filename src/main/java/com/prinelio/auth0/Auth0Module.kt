/*
 * Connects the app to Auth0 single sign-on. The client id, domain and inactivity period are read
 * from GZConnectData, and they are re-read whenever either the data flow or the host event flow
 * emits; this rebuilds the Auth0 account and a credentials manager backed by shared preferences.
 * handleLink turns sso/login and sso/logout deep links into Auth0 web flows shown behind a loading
 * overlay. A successful login stores the credentials and starts an inactivity timer that logs the
 * user out later. processAppState reports SSO as logged in while the stored credentials are valid.
 */
package com.prinelio.auth0

import com.prinelio.core.R
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.net.Uri

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.platform.GZConnectAnalytics
import com.prinelio.core.platform.GZConnectData
import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.platform.GZConnectModule
import com.prinelio.core.platform.GZLog
import com.prinelio.core.platform.model.AuthenticatedSystem
import com.prinelio.core.platform.model.GZConnectAppState
import com.prinelio.core.util.navigation.ActionHandler

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Singleton
class Auth0Module(
    internal val context: Context,
    private val appScope: CoroutineScope,
    internal val gzConnectHost: GZConnectHost,
    private val gzConnectData: GZConnectData,
) : GZConnectModule() {
    /**
     * Read once, on first use, and passed to both login and logout so that the browser redirect
     * comes back to this app.
     */
    internal val scheme by lazy {
        context.getString(R.string.manifest_scheme)
    }

    /**
     * The first three fields stay null until initAuth0 finds their config values, so every caller
     * has to handle a missing Auth0 setup.
     */
    internal var auth0: Auth0? = null
    internal var credentialsManager: CredentialsManager? = null
    private var inactivityTimeoutMillis: Long? = null
    /**
     * Only one timer is kept: scheduleAutoLogout cancels the previous job before replacing it, and
     * Auth0LogoutCallback cancels it after a logout.
     */
    internal var inactivityJob: Job? = null

    /**
     * Each emission rebuilds the setup from the current config. runCatching swallows a failed read
     * so that one error does not end collection in appScope.
     */
    init {
        gzConnectData.sharedFlowWrapper
            .onEach { runCatching { initAuth0() } }
            .launchIn(appScope)

        gzConnectHost.eventsFlow
            .onEach { runCatching { initAuth0() } }
            .launchIn(appScope)
    }

    private suspend fun initAuth0() {
        // The period comes as a string of seconds: "900" becomes 900000 ms. A missing or
        // non-numeric value leaves the timeout null, which turns auto logout off.
        val timeoutSeconds = gzConnectData.getSsoConfigValue("sso_inactivity_period_seconds")
        inactivityTimeoutMillis =
            timeoutSeconds
                ?.toLongOrNull()
                ?.let { TimeUnit.SECONDS.toMillis(it) }

        // Both the client id and the domain must be present. If either is missing, auth0 becomes
        // null, and so does credentialsManager below, which drops any instances built earlier.
        auth0 =
            gzConnectData.getSsoConfigValue("sso_client_id")?.let { clientId ->
                gzConnectData.getSsoConfigValue("sso_domain")?.let { domain ->
                    Auth0(clientId, domain)
                }
            }

        credentialsManager =
            auth0?.let { credentials ->
                CredentialsManager(
                    authenticationClient = AuthenticationAPIClient(credentials),
                    storage = SharedPreferencesStorage(context),
                )
            }
    }

    /**
     * Arms a one-shot logout after the configured period. When no timeout is set or the session is
     * not valid, it only cancels the old job and leaves inactivityJob null.
     */
    private fun scheduleAutoLogout() {
        inactivityJob?.cancel()

        inactivityJob =
            inactivityTimeoutMillis
                ?.takeIf { isSessionValid() }
                ?.let { timeoutMillis ->
                    appScope.launch {
                        // The delay is cancellable, so cancelling inactivityJob during the wait
                        // stops the logout.
                        kotlinx.coroutines.delay(timeoutMillis)
                        // The session is checked again after the wait, because the credentials may
                        // have been cleared or may have expired in the meantime.
                        if (isSessionValid()) {
                            // The overlay appears only if the context resolves to a
                            // FragmentActivity within three wrapper levels.
                            val activity = context.findFragmentActivity()
                            val loadingOverlay = activity?.showLoadingOverlay()

                            // If auth0 has become null, only the overlay is dismissed. Otherwise
                            // the logout callback dismisses it when the web flow ends.
                            auth0
                                ?.let { auth0 ->
                                    WebAuthProvider.logout(auth0)
                                        .withScheme(scheme)
                                        .start(context, Auth0LogoutCallback(this@Auth0Module) { loadingOverlay?.dismiss() })
                                }
                                ?: loadingOverlay?.dismiss()
                        }
                    }
                }
    }

    override fun handleLink(
        context: Context,
        link: Uri,
        callback: (Boolean) -> Unit,
    ) {
        // A link qualifies when its scheme matches one of the two resource-defined schemes and its
        // host is "open", for example <scheme>://open/sso/login?connectionName=x.
        val isAuthLink =
            link.scheme in listOf(context.getString(R.string.manifest_scheme), context.getString(R.string.manifest_literally_any_scheme_https)) &&
                link.host == "open"

        if (isAuthLink) {
            // Path segments are matched by position: the first must be "sso" and the second picks
            // the action. Anything else falls through to callback(false).
            if (link.pathSegments?.getOrNull(0) == "sso") {
                when (link.pathSegments?.getOrNull(1)) {
                    "login" -> {
                        // On this path the callback is invoked with false, as it is on the other
                        // paths of this method.
                        val processingComplete = { callback.invoke(false) }
                        val activity = context.findFragmentActivity()
                        val loadingOverlay = activity?.showLoadingOverlay()

                        // Blocks the calling thread until the config has loaded, so a login link
                        // that arrives before either flow has emitted can still start. A failure
                        // leaves auth0 null, and the run block below then handles it.
                        if (auth0 == null) {
                            runBlocking { runCatching { initAuth0() } }
                        }

                        auth0?.let { auth0 ->
                            WebAuthProvider.login(auth0)
                                .withScheme(scheme)
                                // Enforce showing the ui
                                .withParameters(mapOf("prompt" to "login"))
                                // Limit the scope to OIDC, profile and email
                                .withScope("openid profile email")
                                .apply { link.getQueryParameter("connectionName")?.let { withConnection(it) } }
                                .start(
                                    context = context,
                                    callback =
                                        object : Callback<Credentials, AuthenticationException> {
                                            override fun onSuccess(result: Credentials) {
                                                GZLog.External.debug("Auth0 login success", null)
                                                GZConnectAnalytics.trackEvent("SSOLoginSuccess")
                                                // Credentials are saved before scheduleAutoLogout
                                                // because that method checks isSessionValid against
                                                // the stored credentials. In the reverse order the
                                                // timer would not be armed.
                                                credentialsManager?.saveCredentials(result)
                                                scheduleAutoLogout()
                                                gzConnectHost.observeUserTypes()
                                                loadingOverlay?.dismiss()
                                                try {
                                                    // An onSuccess query parameter is treated as an
                                                    // action URL. processingComplete is passed as
                                                    // dismiss, and the return skips the direct call
                                                    // below, so completion then comes through the action
                                                    // handler.
                                                    link.getQueryParameter("onSuccess")
                                                        ?.let { onSuccess ->
                                                            Uri.parse(onSuccess)?.let { uri ->
                                                                ActionHandler
                                                                    .openActionUrl(context.resolveActionHandler(), context, uri.toString(), dismiss = processingComplete)
                                                                return
                                                            }
                                                        }
                                                } catch (e: Exception) {
                                                    // If parsing or opening the URL throws, control
                                                    // falls through so that processingComplete still
                                                    // runs.
                                                    GZLog.External.errorThrowable(e)
                                                }

                                                processingComplete()
                                            }

                                            override fun onFailure(error: AuthenticationException) {
                                                GZLog.External.errorThrowable(error)
                                                loadingOverlay?.dismiss()
                                                processingComplete()
                                            }
                                        },
                                )
                        } ?: run {
                            // Without an Auth0 setup, the overlay is removed and the link finishes
                            // at once.
                            loadingOverlay?.dismiss()
                            processingComplete()
                        }
                        return
                    }

                    "logout" -> {
                        val processingComplete = { callback.invoke(false) }
                        val activity = context.findFragmentActivity()
                        activity?.let {
                            // Blocks to load the primary colour, which is applied to the confirm
                            // button once the dialog is shown.
                            val color = runBlocking { gzConnectData.loadPrimaryColor() }
                            // Set on confirm so that the dismiss listener leaves completion to the
                            // logout flow. Cancelling, or dismissing the dialog any other way,
                            // completes through the listener instead.
                            var isTeardown = false

                            val alert =
                                AlertDialog.Builder(context)
                                    .setTitle(2131821033)
                                    .setPositiveButton(2131820849) { _, _ ->
                                        isTeardown = true
                                        // The overlay is added to the activity that was found, not
                                        // to the original context.
                                        val loadingOverlay = it.showLoadingOverlay()

                                        // With no Auth0 setup, the overlay is dismissed and
                                        // processing completes straight away; there is no web
                                        // logout.
                                        auth0?.let { auth0 ->
                                            WebAuthProvider.logout(auth0)
                                                .withScheme(scheme)
                                                .start(
                                                    context,
                                                    Auth0LogoutCallback(this) {
                                                        loadingOverlay.dismiss()
                                                        processingComplete()
                                                    },
                                                )
                                        } ?: run {
                                            loadingOverlay.dismiss()
                                            processingComplete()
                                        }
                                    }
                                    .setNegativeButton(2131820848) { _, _ -> }
                                    .apply {
                                        setOnDismissListener {
                                            if (!isTeardown) {
                                                processingComplete()
                                            }
                                        }
                                    }
                                    .create()

                            // The button only exists once the dialog is shown, which is why the
                            // colour is set in the show listener.
                            alert.setOnShowListener {
                                alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
                            }

                            if (!it.isFinishing) {
                                alert.show()
                            }
                        }
                        return
                    }
                }
            }
        }

        // Reached for non-SSO links and for unknown sso actions.
        callback.invoke(false)
    }

    /**
     * Returns false while no credentials manager exists, for example before the config has loaded.
     */
    fun isSessionValid(): Boolean =
        credentialsManager?.hasValidCredentials() ?: false

    /**
     * Returns a new state with SSO added to loggedInSystems. Because the result is a set, existing
     * entries are kept and SSO is never duplicated.
     */
    override fun processAppState(state: GZConnectAppState): GZConnectAppState {
        val newItems =
            buildSet {
                addAll(state.loggedInSystems)
                if (isSessionValid()) {
                    add(AuthenticatedSystem.SSO)
                }
            }

        return GZConnectAppState(
            loggedInSystems = newItems,
            additionalData = state.additionalData,
        )
    }

    companion object {
        /**
         * Follows ContextWrapper base contexts to at most three levels deep. An activity wrapped
         * twice is found; one wrapped three times returns null.
         */
        private fun Context.findFragmentActivity(): FragmentActivity? {
            var ctx: Context? = this
            var depth = 0
            while (ctx != null && depth < 3) {
                if (ctx is FragmentActivity) {
                    return ctx
                }
                ctx = (ctx as? ContextWrapper)?.baseContext
                depth++
            }
            return null
        }

        /**
         * Adds the overlay fragment on top of the activity's content view. The caller keeps the
         * returned instance and must dismiss it.
         */
        private fun FragmentActivity.showLoadingOverlay(): LoadingOverlay =
            LoadingOverlay()
                .also { loader ->
                    supportFragmentManager
                        .commit {
                            add(android.R.id.content, loader)
                        }
                }
    }
}
