/*
 * Gates app launch behind a splash screen and a series of permission disclosure pages, then hands
 * off to the main activity. onCreate logs an optional launch event and sets the Compose content.
 * onStart gives the view model the push id and deep link from the intent and starts its startup
 * coroutine. StartupScreen collects the view model's action and disclosure texts. PermissionGate
 * then walks the location, notification and Bluetooth pages and calls onDone after the last one.
 * The flags startupComplete and isLaunchingActivity are shared by the lifecycle callbacks and the
 * startActivity override, and decide when this activity finishes itself.
 */
package com.prinelio.core.ui.startup

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prinelio.core.R
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.model.local.permission.PermissionDisclosureText
import com.prinelio.core.platform.model.PermissionDisclosureType
import com.prinelio.core.platform.ui.loading.LoadingIndicator
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.permission.DisclosureDefaults
import com.prinelio.core.ui.permission.DisclosureHeader
import com.prinelio.core.ui.permission.PermissionDisclosureButtons
import com.prinelio.core.ui.permission.PermissionDisclosureList
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.color.NavigationBarColor
import com.prinelio.core.util.color.StatusBarColor
import com.prinelio.core.util.dpToPx
import com.prinelio.core.util.isBluetoothPermissionNeeded
import com.prinelio.core.util.isLocationPermissionNeeded
import com.prinelio.core.util.pxToDp
import com.prinelio.core.util.rememberBluetoothPermissionLauncher
import com.prinelio.core.util.rememberLocationPermissionLauncher
import com.prinelio.core.util.rememberNotificationPermissionLauncher
import com.prinelio.core.util.setAppContent
import com.prinelio.core.util.windowHeightPx
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import startup.compose.StartupInitLambda

@AndroidEntryPoint
open class StartupActivity : Hilt_StartupActivity() {

    /**
     * Activity-scoped, so the composable default viewModel() in StartupScreen resolves to this
     * same instance, and its state survives configuration changes.
     */
    private val startupViewModel: StartupViewModel by viewModels()

    /**
     * Default answer for requiresSignIn. Subclasses change the gate by overriding that method or
     * isDisclosureRequired, not by changing this value.
     */
    private val disclosureRequired = true
    /**
     * While false, launching another activity finishes this one. Once true, other activities open
     * on top and this one stays.
     */
    var startupComplete = false
    /**
     * Set by the startActivity override and cleared in onResume. It blocks a second launch while
     * one is in flight.
     */
    var isLaunchingActivity = false

    /**
     * Read afresh in every onStart, so an override's answer is taken each time startup runs.
     */
    open fun isDisclosureRequired(): Boolean = requiresSignIn()

    /**
     * Whether this entry runs the full startup gate (the disclosure pages) before the app opens;
     * [isDisclosureRequired] follows it.
     */
    open fun requiresSignIn(): Boolean = disclosureRequired

    private val permissionTexts: Map<PermissionDisclosureType, PermissionDisclosureText> =
        mapOf(
            PermissionDisclosureType.LOCATION to PermissionDisclosureText(
                "Location",
                listOf("blah", "blah", "blah"),
                listOf("App may use your location for some stuff")
            ),

            PermissionDisclosureType.BLUETOOTH to PermissionDisclosureText(
                "Bluetooth",
                listOf(
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                    "blah",
                ),
                listOf("App may use your bluetooth for some stuff")
            ),
        )

    final override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        with(startupViewModel) {
            val intent = intent
            val bundle = intent.extras
            val launchEventName = bundle?.getString(LAUNCH_EVENT_EXTRA)

            // The extra is removed after logging, so a recreated activity that keeps the same
            // intent does not log the event again.
            launchEventName?.also {
                AnalyticsManager.logEvent(it, emptyMap())

                intent.removeExtra(LAUNCH_EVENT_EXTRA)
            }
        }

        setAppContent {
            StartupScreen()
        }
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so the next onStart reads the new push id and deep link
        // rather than the old ones.
        setIntent(intent)
    }

    final override fun onResume() {
        super.onResume()

        // Returning from an activity launched by startup before startup completed: go to the main activity
        if (isLaunchingActivity) {
            isLaunchingActivity = false
            if (!startupComplete) {
                // This call goes through the startActivity override. That sets isLaunchingActivity
                // again and, with startup still incomplete, finishes this activity.
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    final override fun onStart() {
        super.onStart()
        with(startupViewModel) {
            // A start that follows completed startup does not run startup again.
            if (startupComplete) {
                return
            }

            // The local shadows the field of the same name and holds the possibly overridden
            // answer.
            val disclosureRequired = isDisclosureRequired()
            val intent = intent
            pendingMessage = intent.extras?.getString(PUSH_ID_EXTRA)

            // Recents relaunch the original intent, so its data is ignored to avoid reopening a
            // stale deep link. The push id above is still read.
            val isFromHistory = (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) ==
                Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
            if (!isFromHistory) {
                deepLinkUri = intent.data
            }

            // Runs in the view model's scope, so the coroutine outlives activity recreation. Each
            // onStart before completion launches startup again.
            viewModelScope.launch {
                startup(disclosureRequired)
            }
        }
    }

    final override fun onStop() {
        super.onStop()

        // Once startup is complete, switching to other activities must not finish Startup
        if (!startupComplete) {
            // Finish Startup if not already complete
            if (isLaunchingActivity && !isFinishing) {
                // We are launching another activity
                finish()
            }
        }
    }

    final override fun startActivity(intent: Intent) {
        // Avoid starting an activity twice
        if (!isLaunchingActivity) {
            isLaunchingActivity = true

            super.startActivity(intent)

            // Once startup is complete, switching to other activities must not finish Startup
            if (!startupComplete) {
                // Finish Startup if not already complete
                finish()
            }
        }
    }

    @Composable
    fun StartupLogoColumn(titleResId: Int, imageResId: Int, modifier: Modifier = Modifier) {
        // Used for the notification page. Unlike DisclosureSection it has no disclosure list and
        // never hides its image.
        Column(modifier = DisclosureDefaults.dialogModifier(modifier)) {
            DisclosureHeader()
            StartupTitle(titleResId = titleResId)
            StartupImage(
                imageResId = imageResId,
                modifier = modifier.padding(top = ConnectTheme.dimens.spacing)
            )
        }
    }

    @Composable
    fun PermissionGate(
        startPage: Int,
        lastPage: Int,
        permissions: Map<PermissionDisclosureType, PermissionDisclosureText>,
        onDone: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val scope = rememberCoroutineScope()

        // Saveable, so the current page and loading state survive recreation. The initial
        // startPage is used only the first time.
        val page = rememberSaveable { mutableIntStateOf(startPage) }
        val loading = rememberSaveable { mutableStateOf(false) }

        LaunchedEffect(page.intValue) {
            // Clamps any negative page back to 0, so the page index never stays below range. For
            // example, a page of -1 becomes 0 and the location page shows.
            if (page.intValue < 0) {
                page.intValue = 0
            }
        }

        val background = ConnectTheme.colors.extended.background
        // Status and navigation bars take the page background colour, so the gate fills the screen
        // in one colour.
        StatusBarColor(background)
        NavigationBarColor(background)

        // Moves to the next page, or waits for the app to be ready after the last one
        fun nextPage() = retryUntilReady(lastPage, this, page, loading, onDone)

        // Launchers are created unconditionally because composables cannot be called conditionally
        // across recompositions. onContinue picks one by page.
        val requestLocation = rememberLocationPermissionLauncher { nextPage() }
        val requestNotifications = rememberNotificationPermissionLauncher { nextPage() }
        val requestBluetooth = rememberBluetoothPermissionLauncher { nextPage() }

        Column(modifier = modifier.background(background)) {
            CompositionLocalProvider(LocalContentColor provides ConnectTheme.colors.extended.onBackground) {
                // Page 0 is location and page 1 is notifications. Any higher page shows Bluetooth.
                // If the matching text is missing from the map, that page shows no content.
                when (page.intValue) {
                    0 -> permissions[PermissionDisclosureType.LOCATION]?.let {
                        DisclosureSection(
                            titleResId = R.string.location_disclosure_title,
                            imageResId = R.drawable.loc_icon,
                            text = it,
                        )
                    }

                    1 -> StartupLogoColumn(
                        titleResId = R.string.notification_disclosure_title,
                        imageResId = R.drawable.notification_icon,
                    )

                    else -> permissions[PermissionDisclosureType.BLUETOOTH]?.let {
                        DisclosureSection(
                            titleResId = R.string.bluetooth_disclosure_title,
                            imageResId = R.drawable.bt_icon,
                            text = it,
                        )
                    }
                }
            }
            // While loading, both buttons are disabled, so a tap cannot advance past the last page
            // or trigger onDone twice.
            PermissionDisclosureButtons(
                enabled = !loading.value,
                // Skipping the location or notification page schedules its reminder
                onSkip = StartupInitLambda(scope, page, this@StartupActivity, lastPage, this@StartupActivity, loading, onDone) as () -> Unit,
                onContinue = { listOf(requestLocation, requestNotifications, requestBluetooth)[page.intValue]() },
            )
        }
        if (loading.value) {
            LoadingIndicator()
        }
    }

    @Composable
    fun StartupTitle(modifier: Modifier = Modifier, titleResId: Int) {
        Text(
            text = stringResource(titleResId),
            modifier = modifier.fillMaxWidth().semantics { heading() },
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.title
        )
    }

    @Composable
    fun DisclosureSection(
        titleResId: Int,
        imageResId: Int,
        text: PermissionDisclosureText,
        modifier: Modifier = Modifier,
    ) {
        // The image is dropped once it reaches past 40dp above the bottom of the window
        val maxImageBottomPx = dpToPx(pxToDp(windowHeightPx()) - 40)

        // Plain remember, not saveable. Once hidden, the image stays hidden for this composition,
        // and a rotation measures it again.
        val showImage = remember { mutableStateOf(true) }
        Column(modifier = DisclosureDefaults.dialogModifier(modifier)) {
            DisclosureHeader()
            StartupTitle(titleResId = titleResId)
            if (showImage.value) {
                StartupImage(
                    imageResId = imageResId,
                    modifier = modifier
                        .onGloballyPositioned {
                            // The check runs after layout. If the image's bottom edge passes the
                            // limit, a spacer takes its place and the disclosure list moves up.
                            if (it.boundsInWindow().bottom > maxImageBottomPx) {
                                showImage.value = false
                            }
                        }
                        .padding(vertical = ConnectTheme.dimens.spacing)
                        .heightIn(max = 186.dp)
                )
            } else {
                Spacer(modifier = modifier.height(ConnectTheme.dimens.spacing))
            }
            PermissionDisclosureList(disclosures = listOf(text))
        }
    }

    @Composable
    fun StartupContent(
        action: StartupViewModel.StartupAction?,
        permissions: Map<PermissionDisclosureType, PermissionDisclosureText>?,
        onDone: () -> Unit,
    ) {
        val view = LocalView.current
        // Formats one string resource with another as its argument, to be spoken once when the
        // screen first appears.
        val announcement = stringResource(2131820777, stringResource(2131820667))
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the announcement fires only on first composition, not on
            // recomposition.
            view.announceForAccessibility(announcement)
        }

        val locationNeeded = isLocationPermissionNeeded()
        val bluetoothNeeded = isBluetoothPermissionNeeded()
        // Both pages are fixed on first composition. For example, with location not needed and
        // Bluetooth needed, the gate runs from page 1 to page 2, so later permission changes do
        // not shift the range.
        val startPage = remember { if (locationNeeded) 0 else 1 }
        val lastPage = remember { if (bluetoothNeeded) 2 else 1 }

        LaunchedEffect(action) {
            // Re-runs for each new action value and hands the action this activity. A null action
            // does nothing.
            action?.perform(this@StartupActivity)
        }

        // Until the view model publishes disclosure texts, only a loading indicator is shown.
        if (permissions != null) {
            ConnectTheme {
                PermissionGate(startPage, lastPage, permissions, onDone)
            }
        } else {
            LoadingIndicator()
        }
    }

    @Composable
    fun StartupScreen(viewModel: StartupViewModel = viewModel()) {
        // Collection pauses when the lifecycle drops below STARTED and resumes with the latest
        // value.
        val action = viewModel.startupAction.collectAsStateWithLifecycle()
        val permissions = viewModel.disclosureTexts.collectAsStateWithLifecycle()
        StartupContent(
            action = action.value,
            permissions = permissions.value,
            onDone = { viewModel.onDisclosuresComplete() },
        )
    }

    @Composable
    fun StartupImage(@DrawableRes imageResId: Int, modifier: Modifier) {
        Image(
            painter = painterResource(imageResId),
            contentDescription = null,
            modifier = modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit
        )
    }

    companion object {
        private const val LAUNCH_EVENT_EXTRA = "launchEvent"
        private const val PUSH_ID_EXTRA = "pushId"

        // Moves to the next page, or waits for the app to be ready after the last one
        @JvmStatic
        fun retryUntilReady(
            lastPage: Int,
            activity: StartupActivity,
            page: MutableIntState,
            loading: MutableState<Boolean>,
            onDone: () -> Unit,
        ) {
            // On the last page, loading is set first so the buttons disable while waiting. onDone
            // then runs only when the application reports it is ready. The cast requires the
            // application to be a ConnectApp.
            if (page.intValue == lastPage) {
                loading.value = true
                (activity.application as ConnectApp).runWhenReady { onDone() }
            } else {
                // For example, on page 1 with lastPage 2 this moves to the Bluetooth page. Because
                // it only increments below lastPage, the page never passes lastPage from here.
                page.intValue += 1
            }
        }

        /** Stability marker of this class, read by the explicit-composer lambdas. */
        const val DEFAULT_STATE = 0
        const val stability = 0
    }
}
