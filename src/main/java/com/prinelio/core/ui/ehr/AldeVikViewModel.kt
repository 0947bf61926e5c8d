package com.prinelio.core.ui.ehr

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import androidx.credentials.PasswordCredential
import com.prinelio.core.app.di.DispatcherProvider
import com.prinelio.core.data.repository.CredentialRepository
import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * State of the patient-portal (EHR) sign-in screen: the credentials form, the PIN keypad, the
 * portal host and the one-shot events the activity acts on.
 */
@HiltViewModel
class AldeVikViewModel @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val gzConnectHost: GZConnectHost,
    @JvmField val sharedPreferences: SharedPreferences,
    val credentialRepository: CredentialRepository
) : BaseViewModel() {

    /**
     * PASSWORD shows the credentials form, PIN the keypad.
     */
    enum class LoginEntryDisplay {
        PASSWORD,
        PIN
    }

    /**
     * A null message stands for the generic sign-in error.
     */
    data class LoginError(val message: String? = null)

    /**
     * The sign-in options besides the form. A new instance, even an equal-looking one, asks the
     * screen to reload the saved user name.
     */
    class SecondaryLoginOptions

    /**
     * Wraps the read-only pin flow; the keypad can't change it through this.
     */
    class PinState(val pin: StateFlow<String>)

    /**
     * Reads the password credential the user saved with the system credential manager.
     */
    class SavedCredentialHelper(private val credentialRepository: CredentialRepository) {
        suspend fun retrieveSavedCredentialsSync(activity: Activity): PasswordCredential? =
            credentialRepository.getCredential(activity)
    }

    val savedCredentialHelper = SavedCredentialHelper(credentialRepository)

    val mutableEntryDisplay = MutableStateFlow(LoginEntryDisplay.PASSWORD)
    val entryDisplay: StateFlow<LoginEntryDisplay> = mutableEntryDisplay.asStateFlow()

    val mutableSecondaryLoginOptions = MutableStateFlow(SecondaryLoginOptions())
    val secondaryLoginOptions: StateFlow<SecondaryLoginOptions> = mutableSecondaryLoginOptions.asStateFlow()

    @JvmField
    val errorMessage = MutableStateFlow<String?>(null)

    private val mutableLoginError = MutableStateFlow<LoginError?>(null)
    val loginError: StateFlow<LoginError?> = mutableLoginError.asStateFlow()

    /**
     * The portal host being edited; null while the host dialog is closed.
     */
    private val mutableHostEntry = MutableStateFlow<String?>(null)
    val hostEntry: StateFlow<String?> = mutableHostEntry.asStateFlow()

    @JvmField
    val pinInput = MutableStateFlow("")
    val pin: StateFlow<String> = pinInput.asStateFlow()
    val pinState = PinState(pin)

    @JvmField
    val pinComplete = MutableStateFlow(false)

    @JvmField
    val submittedPin = MutableStateFlow<String?>(null)

    /**
     * True when the keypad signs in with a PIN, false when it adds another account.
     */
    private val mutableIsPinLogin = MutableStateFlow(true)
    val isPinLogin: StateFlow<Boolean> = mutableIsPinLogin.asStateFlow()

    @JvmField
    val isLoading = MutableStateFlow(false)
    val isLoggingIn: StateFlow<Boolean> = isLoading.asStateFlow()

    @JvmField
    val loginState = MutableStateFlow(false)

    val _signInButtonEnabled = MutableStateFlow(false)

    /**
     * One-shot events, each reset by the activity once handled.
     */
    @JvmField
    val loginSuccess = MutableStateFlow(false)
    val loginFinished: StateFlow<Boolean> = loginSuccess.asStateFlow()

    @JvmField
    val hostEvent = MutableStateFlow<String?>(null)
    val hostEvents: StateFlow<String?> = hostEvent.asStateFlow()

    @JvmField
    val launchIntent = MutableStateFlow<Intent?>(null)
    val intentEvents: StateFlow<Intent?> = launchIntent.asStateFlow()

    /**
     * Returns the name that login stored; null when none was stored.
     */
    suspend fun savedUsername(activity: Activity): String? =
        sharedPreferences.getString(KEY_USERNAME, null)

    /**
     * Signs in with the user name and password. The patient portal is reached through a host
     * module that this app does not include, so after the user name is kept for the next visit
     * the attempt ends with the sign-in error; no account is signed in.
     */
    suspend fun login(activity: Activity, username: String, password: String) {
        // A blank field ends the attempt here with the error, before loading is set or the name is
        // stored.
        if (username.isBlank() || password.isBlank()) {
            mutableLoginError.value = LoginError()
            return
        }
        isLoading.value = true
        // The write runs on the IO dispatcher. apply queues the disk write, so this returns
        // without waiting for it.
        withContext(dispatcherProvider.getIoScheduler()) {
            sharedPreferences.edit().putString(KEY_USERNAME, username).apply()
        }
        isLoading.value = false
        mutableLoginError.value = LoginError()
    }

    fun clearLoginError() {
        mutableLoginError.value = null
        errorMessage.value = null
    }

    /**
     * Drops a running sign-in and any error, and returns to the credentials form.
     */
    fun cancel() {
        isLoading.value = false
        clearLoginError()
        pinInput.value = ""
        mutableEntryDisplay.value = LoginEntryDisplay.PASSWORD
    }

    /**
     * Stores the portal host the user entered and closes the host dialog.
     */
    fun setHost(host: String) {
        errorMessage.update { null }
        // The host is stored as entered, without any check.
        sharedPreferences.edit().putString(KEY_SERVER_URL, host).apply()
        mutableHostEntry.value = null
    }

    fun dismissHostEntry() {
        mutableHostEntry.value = null
    }

    /**
     * Keeps at most four digits; the fourth submits the PIN.
     */
    fun setPin(value: String) {
        // Input that is too long or has a non-digit is rejected whole and keeps the previous PIN.
        // An empty value is accepted.
        if (value.length > PIN_LENGTH || value.any { !it.isDigit() }) return
        pinInput.value = value
        // Only exactly four digits submit. Shorter input does not reset pinComplete; back does.
        if (value.length == PIN_LENGTH) {
            pinComplete.value = true
            submittedPin.value = value
        }
    }

    /**
     * A forgotten PIN falls back to the credentials form.
     */
    fun forgot() {
        // Unlike back, this keeps pinComplete as it was.
        pinInput.value = ""
        mutableEntryDisplay.value = LoginEntryDisplay.PASSWORD
    }

    fun help() {
        hostEvent.value = "help"
    }

    fun back() {
        pinInput.value = ""
        pinComplete.value = false
        mutableEntryDisplay.value = LoginEntryDisplay.PASSWORD
    }

    /**
     * Opens the host dialog with the stored portal host.
     */
    fun link(activity: Activity) {
        // An empty string, not null, opens the dialog when no host is stored, because null means
        // the dialog is closed.
        mutableHostEntry.value = sharedPreferences.getString(KEY_SERVER_URL, null).orEmpty()
    }

    /**
     * These key names are what persists in shared preferences; renaming one loses the stored
     * value.
     */
    companion object {
        private const val KEY_SERVER_URL = "ehr_server_url"
        private const val KEY_USERNAME = "ehr_username"
        private const val PIN_LENGTH = 4
    }
}
