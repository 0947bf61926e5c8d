/*
 * Runs a sign-in screen in Jetpack Compose, backed by AldeVikViewModel. onCreate sets the content,
 * resets the secondary login options and forces the password form. It then collects the view
 * model's host, login-finished and intent event flows for as long as the lifecycle allows.
 * showLoginScreen turns the view model's state flows into values and callbacks for the stateless
 * showLoginScaffold. The scaffold shows either the username/password form or a PIN keypad, with an
 * error dialog and a host-entry dialog drawn over it. Typed credentials stay in composition state;
 * PIN digits and every action go back to the view model.
 */
package com.prinelio.core.ui.ehr

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinelio.core.R
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.ShapedContentButton
import com.prinelio.core.ui.widget.dialog.InfoDialog
import com.prinelio.core.ui.widget.dialog.TextEntryDialog
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.color.BrandColorEffect
import com.prinelio.core.util.extensions.collectInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ehr.ui.FinishOnSuccessCollector
import app.ehr.ui.HiltLoginActivityBase
import app.ehr.ui.HostFlowCollector
import app.ehr.ui.StartIntentCollector
import theme.setThemedContent

@AndroidEntryPoint
class AldeVikActivity : HiltLoginActivityBase() {
    /**
     * Activity-scoped view model. With the default key, the hiltViewModel() default in
     * showLoginScreen resolves against the same activity owner, so onCreate's updates reach the
     * instance that the UI reads.
     */
    val loginViewModel: AldeVikViewModel by viewModels()

    /**
     * Draws the wordmark at most 90dp tall. A null content description leaves the image unlabelled
     * for accessibility services.
     */
    @Composable
    fun drawLogo() {
        Image(
            painter = painterResource(id = R.drawable.wordmark_color),
            contentDescription = null,
            modifier = Modifier
                .heightIn(max = 90.dp)
                .padding(ConnectTheme.dimensions.contentPadding)
        )
    }

    /**
     * Always shows the same generic failure message and never reads loginError's fields. Both
     * confirm and dismiss invoke onCancel, and onRetry is never called here.
     */
    @Composable
    fun showLoginError(
        loginError: AldeVikViewModel.LoginError,
        onRetry: () -> Unit,
        onCancel: () -> Unit,
    ) {
        InfoDialog(
            modifier = Modifier,
            title = null,
            dismissText = null,
            message = stringResource(R.string.login_attempt_failed),
            onConfirm = onCancel,
            onDismiss = onCancel
        )
    }

    /**
     * Collects each view model flow with collectAsStateWithLifecycle, so collection pauses below
     * the STARTED state. The collected values and view-model method references are then forwarded
     * to showLoginScaffold.
     */
    @Composable
    fun showLoginScreen(
        model: AldeVikViewModel = hiltViewModel()
    ) {
        // Starts false and is set only after the first composition, so the back arrow can appear
        // one frame late.
        val showBackButton = remember { mutableStateOf(false) }
        val entryDisplay = model.entryDisplay.collectAsStateWithLifecycle()
        val loginError = model.loginError.collectAsStateWithLifecycle()
        val hostEntry = model.hostEntry.collectAsStateWithLifecycle()
        val isPinLogin = model.isPinLogin.collectAsStateWithLifecycle()
        val secondaryLoginOptions = model.secondaryLoginOptions.collectAsStateWithLifecycle()
        val pin = model.pin.collectAsStateWithLifecycle()
        val isLoggingIn = model.isLoggingIn.collectAsStateWithLifecycle()
        // Credentials live in plain remember state, not in the view model. They are not saved
        // across activity recreation; the LaunchedEffect below refills the username in any case.
        val username = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val coroutineScope = rememberCoroutineScope()
        val haptics = LocalHapticFeedback.current
        BrandColorEffect(ConnectTheme.colors.accents.feed)
        // Shows the back arrow only when other activities sit below this one in the task.
        LaunchedEffect(Unit) { showBackButton.value = !isTaskRoot }
        // Keyed on secondaryLoginOptions, so this runs on first composition and again whenever the
        // collected value changes by equality. Each run prefills the saved username, or an empty
        // string if there is none, and always clears the password.
        LaunchedEffect(secondaryLoginOptions.value) {
            username.value = model.savedUsername(this@AldeVikActivity).orEmpty()
            password.value = ""
        }
        // The host-provided title is read once for the life of this composition. When it is null,
        // the string resource is used instead.
        val titleOverride = remember { connectHost.get().aldeVikTitle }
        val title = titleOverride ?: stringResource(R.string.ehr_login_title)

        // onLogin runs model.login in the composition's coroutine scope, so a login in progress is
        // cancelled if this screen leaves composition. The PIN callback fires a haptic tick before
        // forwarding, and the keypad fires its own, so each key tap triggers two.
        showLoginScaffold(
            username = username.value,
            onUsernameChange = { username.value = it },
            password = password.value,
            onPasswordChange = { password.value = it },
            entryDisplay = entryDisplay.value,
            isLoggingIn = isLoggingIn.value,
            title = title,
            onLogin = {
                coroutineScope.launch { model.login(this@AldeVikActivity, username.value, password.value) }
            },
            onForgotUsername = { openLink(R.string.ehr_forgot_username_url) },
            onForgotPassword = { openLink(R.string.ehr_forgot_password_url) },
            onSignUp = { openLink(R.string.ehr_sign_up_url) },
            showBackButton = showBackButton.value,
            loginError = loginError.value,
            onClearError = { finish() },
            onRetry = model::clearLoginError,
            onCancel = model::cancel,
            serverUrl = hostEntry.value,
            onServerChange = model::setHost,
            onBackPress = model::dismissHostEntry,
            pin = pin.value,
            isPinLogin = isPinLogin.value,
            onPinChange = {
                haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                model.setPin(it)
            },
            onForgot = model::forgot,
            onHelp = model::help,
            onBack = model::back,
            onLink = { model.link(this@AldeVikActivity) }
        )
    }

    /**
     * The ColumnScope receiver makes Modifier.weight available, so the form takes the space left
     * after the optional progress bar. The form scrolls vertically, and imePadding keeps the
     * fields above the soft keyboard.
     */
    @Composable
    fun ColumnScope.showLoginForm(
        username: String,
        onUsernameChange: (String) -> Unit,
        password: String,
        onPasswordChange: (String) -> Unit,
        onLogin: () -> Unit,
        onForgotUsername: () -> Unit,
        onForgotPassword: () -> Unit,
        onSignUp: () -> Unit,
        onHelp: () -> Unit,
        onLink: () -> Unit
    ) {
        // Lets the username field's Next action move focus straight to the password field.
        val passwordFocus = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Local toggle that switches both the password masking and the eye icon. It starts masked
        // each time the form enters composition.
        val showPassword = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.weight(1f).fillMaxSize().verticalScroll(rememberScrollState()).imePadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            drawLogo()
            Text(
                text = stringResource(R.string.login_enter_credentials),
                modifier = Modifier.padding(ConnectTheme.dimensions.contentPadding).fillMaxWidth(),
                style = ConnectTheme.fonts.bodyText
            )
            // Remembered so the same list is passed on every recomposition. Autofilled text goes
            // through the same callback as typed text.
            val usernameAutofillTypes = remember { listOf(AutofillType.Username) }
            OutlinedTextField(
                value = username,
                onValueChange = onUsernameChange,
                modifier = Modifier.autofill(usernameAutofillTypes, onUsernameChange)
                    .padding(ConnectTheme.dimensions.contentPadding).fillMaxWidth(),
                label = { Text(stringResource(R.string.username)) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ), keyboardActions = KeyboardActions(onNext = { passwordFocus.requestFocus() }),
                singleLine = true,
            )
            // Same pattern as the username field, with the Password autofill type.
            val passwordAutofillTypes = remember { listOf(AutofillType.Password) }
            OutlinedTextField(
                value = password,
                onValueChange = onPasswordChange,
                modifier = Modifier.focusRequester(passwordFocus).autofill(passwordAutofillTypes, onPasswordChange)
                    .padding(ConnectTheme.dimensions.contentPadding).fillMaxWidth(),
                label = { Text(stringResource(R.string.password)) },
                trailingIcon = {
                    IconButton(onClick = { showPassword.value = !showPassword.value }) {
                        // Shows the crossed-out eye while the password is visible, and the open
                        // eye while it is masked.
                        Icon(
                            if (showPassword.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = null
                        )
                    }
                },
                visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Go
                ), keyboardActions = KeyboardActions(onGo = {
                    keyboardController?.hide()
                    onLogin()
                }),
                singleLine = true,
            )
            // Hides the keyboard before calling onLogin, matching the password field's Go action.
            // The button stays enabled while a login is in progress.
            ShapedContentButton(
                modifier = Modifier.padding(top = ConnectTheme.dimensions.contentPadding)
                    .padding(horizontal = ConnectTheme.dimensions.contentPadding).fillMaxWidth(),
                enabled = true,
                onClick = {
                    keyboardController?.hide()
                    onLogin()
                }
            ) { Text(stringResource(R.string.login)) }
            // The two forgot links share the row evenly. Each opens a URL from a string resource
            // through openLink in showLoginScreen.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Takes the surrounding content color, so these buttons match body text instead of
                // the theme's primary color.
                val textButtonColors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)
                TextButton(onClick = onForgotUsername, colors = textButtonColors) { Text(stringResource(R.string.login_forgot_username)) }
                TextButton(onClick = onForgotPassword, colors = textButtonColors) { Text(stringResource(R.string.login_forgot_password)) }
            }
            // Builds the prompt, a space, and a clickable span tagged SIGN_UP in the accent color.
            // Tapping the span calls onSignUp; tapping the prompt text does nothing.
            val signUpText = buildAnnotatedString {
                append(stringResource(R.string.login_no_account))
                append(" ")
                withLink(
                    LinkAnnotation.Clickable(
                        "SIGN_UP",
                        TextLinkStyles(SpanStyle(color = ConnectTheme.colors.accents.accentColor)),
                        LinkInteractionListener { onSignUp() }
                    )
                ) {
                    append(stringResource(R.string.login_sign_up))
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // navigationBarsPadding keeps the sign-up text clear of the system navigation bar.
            BasicText(
                signUpText,
                modifier = Modifier.align(Alignment.CenterHorizontally).navigationBarsPadding(),
                style = ConnectTheme.fonts.bodyText
            )
        }
    }

    /**
     * The dialog edits a local copy of the host. The copy is seeded from currentValue only when
     * the dialog first enters composition, so later changes to currentValue do not overwrite what
     * is typed. Confirm passes the edited text to onHostSet; dismiss drops it.
     */
    @Composable
    fun showTextEntryDialog(
        currentValue: String,
        onHostSet: (String) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val text = remember { mutableStateOf(currentValue) }
        TextEntryDialog(
            title = stringResource(R.string.dialog_new_host),
            value = text.value,
            onValueChange = { text.value = it },
            onDismiss = onDismiss,
            onConfirm = { onHostSet(text.value) }
        )
    }

    /**
     * Each key tap passes the current pin with one digit appended to onPinChange, for example "12"
     * plus 3 gives "123". This function sets no length limit; only four progress dots are drawn.
     */
    @Composable
    fun showPinEntry(
        pin: String,
        isLogin: Boolean,
        onPinChange: (String) -> Unit,
        onForgotPassword: () -> Unit,
        onCancel: () -> Unit,
        onHelp: () -> Unit
    ) {
        // Keypad cells in display order; null cells stay empty.
        val pinKeys = remember { listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, null, 0, null) }
        val haptics = LocalHapticFeedback.current
        val contentColor = LocalContentColor.current
        val keyColors = ButtonDefaults.textButtonColors(contentColor = contentColor)
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(ConnectTheme.dimensions.sectionSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            drawLogo()
            // In login mode the prompt is shown in the mock accent color. Otherwise the
            // add-another-account text uses the default color.
            Text(
                text = (if (isLogin) stringResource(R.string.login_pin_prompt) else stringResource(R.string.login_add_another_account)),
                color = if (isLogin) ConnectTheme.colors.accents.mock else Color.Unspecified
            )
            Row(
                modifier = Modifier.padding(vertical = ConnectTheme.dimensions.sectionSpacing),
                horizontalArrangement = Arrangement.spacedBy(ConnectTheme.dimensions.dotSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Dot i is filled when pin.length > i. For pin "12", dots 0 and 1 are filled and
                // dots 2 and 3 are outlined. Any pin of four or more characters fills all four
                // dots.
                repeat(4) { index ->
                    Canvas(Modifier.size(20.dp)) {
                        if (pin.length > index) {
                            drawCircle(color = contentColor)
                        } else {
                            drawCircle(color = contentColor, style = Stroke(width = 1.dp.toPx()))
                        }
                    }
                }
            }
            // Three fixed columns lay the twelve cells out as 1-3, 4-6, 7-9, then blank, 0, blank.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                contentPadding = PaddingValues(ConnectTheme.dimensions.sectionSpacing),
                verticalArrangement = Arrangement.spacedBy(ConnectTheme.dimensions.keySpacing)
            ) {
                items(pinKeys) { key ->
                    if (key != null) {
                        // Fires a haptic tick, then reports the extended pin string. The pin
                        // itself is never edited here.
                        TextButton(
                            onClick = {
                                haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                onPinChange(pin + key)
                            },
                            colors = keyColors
                        ) { Text(key.toString()) }
                    } else {
                        // Empty filler so that 0 stays in the middle column.
                        Spacer(Modifier)
                    }
                }
                // A single item spanning all three columns puts the action row under the keypad.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Row(horizontalArrangement = Arrangement.SpaceEvenly) {
                        // On the keypad, the forgot action is wired to the scaffold's onForgot,
                        // not the password form's URL link.
                        TextButton(onClick = onForgotPassword, colors = keyColors) { Text(stringResource(R.string.forgot_password)) }
                        TextButton(onClick = onHelp, colors = keyColors) { Text(stringResource(R.string.help)) }
                        TextButton(onClick = onCancel, colors = keyColors) { Text(stringResource(R.string.cancel)) }
                    }
                }
            }
        }
    }

    /**
     * Stateless: every value and callback comes from the caller. The two dialogs are composed
     * before the Scaffold and appear as separate dialog windows above it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showLoginScaffold(
        username: String,
        onUsernameChange: (String) -> Unit,
        password: String,
        onPasswordChange: (String) -> Unit,
        entryDisplay: AldeVikViewModel.LoginEntryDisplay,
        isLoggingIn: Boolean,
        title: String,
        onLogin: () -> Unit,
        onForgotUsername: () -> Unit,
        onForgotPassword: () -> Unit,
        onSignUp: () -> Unit,
        showBackButton: Boolean,
        loginError: AldeVikViewModel.LoginError?,
        onClearError: () -> Unit,
        onRetry: () -> Unit,
        onCancel: () -> Unit,
        serverUrl: String?,
        onServerChange: (String) -> Unit,
        onBackPress: () -> Unit,
        pin: String,
        isPinLogin: Boolean,
        onPinChange: (String) -> Unit,
        onForgot: () -> Unit,
        onHelp: () -> Unit,
        onBack: () -> Unit,
        onLink: () -> Unit,
    ) {
        // Passes onClearError and onRetry positionally as showLoginError's onRetry and onCancel.
        // Only the onCancel slot is used, so closing the dialog calls this scaffold's onRetry,
        // which showLoginScreen binds to model::clearLoginError.
        if (loginError != null) {
            showLoginError(loginError, onClearError, onRetry)
        }
        // A non-null serverUrl means the host dialog is open, and null hides it. Confirm goes to
        // onServerChange and dismiss goes to onBackPress.
        if (serverUrl != null) { showTextEntryDialog(serverUrl, onHostSet = onServerChange, onDismiss = onBackPress) }
        Scaffold(
            topBar = {
                CenterAlignedTopAppBar(
                    title = { Text(text = title) },
                    navigationIcon = {
                        if (showBackButton) {
                            // The arrow calls onCancel, which showLoginScreen binds to
                            // model::cancel. It does not finish the activity directly.
                            IconButton(onClick = onCancel) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    }
                )
            },
            content = { padding ->
                Column(
                    modifier = Modifier.padding(padding).fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The progress bar is added above the current entry view, and the form stays
                    // visible and interactive while it shows.
                    if (isLoggingIn) {
                        LinearProgressIndicator(Modifier.fillMaxWidth())
                    }
                    // Only PASSWORD shows the credential form; any other value shows the PIN
                    // keypad. The keypad's Cancel is wired to onBack.
                    when (entryDisplay) {
                        AldeVikViewModel.LoginEntryDisplay.PASSWORD -> showLoginForm(
                            username, onUsernameChange, password, onPasswordChange,
                            onLogin = onLogin,
                            onForgotUsername = onForgotUsername,
                            onForgotPassword = onForgotPassword,
                            onSignUp = onSignUp,
                            onHelp = onHelp,
                            onLink = onLink
                        )
                        else -> showPinEntry(
                            pin = pin,
                            isLogin = isPinLogin,
                            onPinChange = onPinChange,
                            onForgotPassword = onForgot,
                            onCancel = onBack,
                            onHelp = onHelp
                        )
                    }
                }
            }
        )
    }

    /**
     * Replaces the secondary options with a default-constructed instance. If that differs from the
     * current value, showLoginScreen's LaunchedEffect runs again, refilling the username and
     * clearing the password.
     */
    fun resetSecondaryLoginOptions() {
        connectHost.get()
        connectHost.get()
        loginViewModel.mutableSecondaryLoginOptions.update { AldeVikViewModel.SecondaryLoginOptions() }
    }

    /**
     * The content is set before the view model state is reset; both happen within onCreate, before
     * the first frame. The password form is forced on every creation, including recreation. Each
     * collector is tied to this activity's lifecycle and reacts to host, finish and intent events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemedContent { showLoginScreen() }
        resetSecondaryLoginOptions()
        loginViewModel.mutableEntryDisplay.update { AldeVikViewModel.LoginEntryDisplay.PASSWORD }
        collectInLifecycle(loginViewModel.hostEvents, HostFlowCollector(this))
        collectInLifecycle(loginViewModel.loginFinished, FinishOnSuccessCollector(this))
        collectInLifecycle(loginViewModel.intentEvents, StartIntentCollector(this))
    }

    /**
     * Runs when the activity comes back from being stopped, for example after the browser opened
     * by openLink. The reset lets the stored username be reloaded and the password cleared.
     */
    override fun onRestart() {
        super.onRestart()
        resetSecondaryLoginOptions()
    }

    override fun onResume() {
        // Sent before super.onResume, on every resume, with the system property set to ehr.
        AnalyticsManager.trackDedupedEvent("Login", mapOf("system" to "ehr"))
        super.onResume()
    }

    /**
     * Resolves the URL from a string resource and hands it to any app that can view it.
     * startActivity throws ActivityNotFoundException when no such app is installed.
     */
    private fun openLink(urlRes: Int) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlRes))))
    }
}
