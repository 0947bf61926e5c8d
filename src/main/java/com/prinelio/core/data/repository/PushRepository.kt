/*
 * Keeps the device's Firebase Cloud Messaging token registered with the server. At construction it
 * fetches the token and passes it to scheduleRegistration, which saves it in the DataStore and
 * queues a delayed WorkManager job to register it. registerPushToken posts the token to a URL
 * built from config and the URL provider, then records success in the store. unregister calls an
 * environment's unregister route and resets the stored record. resetPushToken deletes and
 * re-fetches the token while resetInProgress is set; tokens the construction-time listener
 * receives in that window go to _tokenEvents instead of being scheduled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.prinelio.core.data.networking.URLProvider
import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.data.networking.runOnIoScheduler
import com.prinelio.core.data.worker.PushRegistrationWorker
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.remote.api.push.PushRegistrationRequest
import com.prinelio.core.model.store.PushRegistrationData
import com.prinelio.core.platform.GZLog
import dagger.Lazy
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.prinelio.core.platform.PushStatus

@Singleton
class PushRepository
/**
 * The Lazy-wrapped dependencies are created on their first get() call, not when this repository is
 * built.
 */
internal constructor(
    internal val apiService: Lazy<GZApiService>,
    private val configRepository: Lazy<ConfigRepository>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val environmentRepository: Lazy<EnvironmentRepository>,
    private val pushRegistrationDataStore: DataStore<PushRegistrationData>,
    private val urlProvider: Lazy<URLProvider>,
) {
    // Has no replay, so a collector only sees values emitted after it starts collecting.
    private val _tokenEvents = MutableSharedFlow<String?>(replay = 0)
    // Set to true when resetPushToken starts, and back to false on each of its failure paths.
    private val resetInProgress = MutableStateFlow(value = false)

    init {
        coroutineScope.launch {
            // The listener fires once, whenever the Firebase token task completes, which may be
            // well after construction.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> ->
                val token = if (task.isSuccessful) task.result else null

                // A null or empty token counts as a failure here, just like an unsuccessful task.
                if (task.isSuccessful && !token.isNullOrEmpty()) {
                    GZLog.External.debug("audit push 1 - $token", null)
                    if (resetInProgress.value) {
                        _tokenEvents.tryEmit(token)
                    } else {
                        scheduleRegistration(token)
                    }
                } else {
                    GZLog.External.debug("audit push 2", null)
                    // Falls back to the stored state, which requests the token again only if no
                    // registration has run yet.
                    coroutineScope.launch { tryRegisterSavedToken() }
                }
            }
        }
    }

    suspend fun unregister(environment: Environment?) {
        // Use the provided environment, otherwise the active one
        val targetEnv = environment ?: environmentRepository.get().findActiveEnvironment() ?: return

        // The URL is the target environment's dataUrl with /m/unregister appended.
        val url = "${targetEnv.dataUrl}${WEB_ROUTE_ANDROID_UNREGISTER}"
        val result = runOnIoScheduler(Dispatchers.IO) {
            apiService.get().unregisterPush(url)
        }

        // getOrNull is non-null only when the call succeeded, so only then is the registered flag
        // cleared.
        result.getOrNull()?.let {
            GZLog.External.debug("Unregister call successful", null)
            pushRegistrationDataStore.updateData { it.copy(isPushRegistered = false) }
        }

        // Replaces the whole record whether or not the call succeeded; every field except
        // pushRegistrationHasRun takes its constructor default.
        pushRegistrationDataStore.updateData { data ->
            PushRegistrationData(pushRegistrationHasRun = false)
        }
    }

    // Returns true only when both the delete and the fetch of a new token succeed.
    suspend fun resetPushToken(): Boolean {
        resetInProgress.value = true

        // Bridges the Firebase callback into this coroutine and resumes with whether the delete
        // succeeded.
        val isDeleted: Boolean = suspendCancellableCoroutine { continuation ->
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task ->
                continuation.resume(task.isSuccessful)
            }
        }

        if (!isDeleted) {
            resetInProgress.value = false
            return false
        }

        // Suspends until the current collectors of _tokenEvents receive null, which signals that
        // the old token is gone.
        _tokenEvents.emit(null)

        // Resumes with the new token, or with null if the task failed.
        val newToken: String? = suspendCancellableCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result else null
                continuation.resume(token)
            }
        }

        return if (newToken != null) {
            GZLog.External.debug("Reset push token - Success", null)
            true
        } else {
            resetInProgress.value = false
            return false
        }
    }

    // Launches the DataStore write separately, so it can finish after the work has been enqueued.
    fun scheduleRegistration(token: String) {
        GZLog.External.debug("startPushRegistrationJob", null)
        coroutineScope.launch {
            pushRegistrationDataStore.updateData { it.copy(tempFcmToken = token) }
        }

        // With REPLACE, a job still pending under "push_registration" is cancelled, so only the
        // latest token is registered. It runs at least 10 s after enqueueing and only with a
        // network connection.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "push_registration",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<PushRegistrationWorker>()
                .setInputData(workDataOf("token" to token))
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .setInitialDelay(10000L, TimeUnit.MILLISECONDS)
                .build(),
        )
    }

    private suspend fun tryRegisterSavedToken() {
        // Reads one snapshot of the stored record rather than following later changes.
        val prefs = pushRegistrationDataStore.data.first()
        if (!prefs.pushRegistrationHasRun) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { token ->
                GZLog.External.debug("retryReRequestToken - $token", null)
                if (token.isSuccessful) {
                    scheduleRegistration(token.result)
                }
            }
        }
    }

    // A null config path yields null. A blank path falls back to the default route, so "" gives
    // baseUrl + "/m/registration", while "/x" gives baseUrl + "/x".
    private suspend fun getRegistrationUrl(): String? {
        val registrationUrlPath = configRepository.get().getPushRegistrationPath() ?: return null
        val actualUrlPath = registrationUrlPath.ifBlank { WEB_ROUTE_ANDROID_REGISTER }
        val baseUrl = urlProvider.get().getAppDataUrl(null)
        return "$baseUrl$actualUrlPath"
    }

    // Returns false when no URL can be built or when the call fails. The stored registered flag is
    // set only on success.
    suspend fun registerPushToken(token: String): Boolean {
        GZLog.External.debug("Registering push token", null)
        val url = getRegistrationUrl() ?: return false

        val registrationRequest = PushRegistrationRequest(
            provider = "gcm",
            providerToken = token,
        )

        val result = runOnIoScheduler(Dispatchers.IO) {
            apiService.get().registerPush(url, registrationRequest)
        }

        return if (result.getOrNull() != null) {
            GZLog.External.debug("Push registration completed successfully", null)
            pushRegistrationDataStore.updateData { it.copy(isPushRegistered = true) }
            true
        } else {
            false
        }
    }

    /** Registers a saved token that has not been registered yet. */
    fun start() {
        // Runs asynchronously on the repository scope; the caller does not wait for it.
        coroutineScope.launch { tryRegisterSavedToken() }
    }

    /** Asks for the current token and schedules its registration again. */
    fun getPushRegistration(environment: Environment?) {
        // Schedules registration only for a successful, non-empty token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val token = if (task.isSuccessful) task.result else null
            if (task.isSuccessful && !token.isNullOrEmpty()) {
                scheduleRegistration(token)
            }
        }
    }

    /** Writes a push event and its outcome to the push log. */
    fun logPushStatus(message: String, status: PushStatus) {
        // Message and status are joined as "message: status".
        GZLog.External.debug("$message: $status", null)
    }

    /** Whether a token reset is running (the debug screen shows it). */
    val readyFlow: kotlinx.coroutines.flow.StateFlow<Boolean>
        get() = resetInProgress

    /** The token saved before its registration ran, for the debug screen. */
    val tokenFlow: kotlinx.coroutines.flow.Flow<String?>
        get() = kotlinx.coroutines.flow.flow { pushRegistrationDataStore.data.collect { emit(it.tempFcmToken) } }

    /** Whether the token is registered, for the debug screen. */
    val registeredFlow: kotlinx.coroutines.flow.Flow<Boolean>
        get() = kotlinx.coroutines.flow.flow { pushRegistrationDataStore.data.collect { emit(it.isPushRegistered) } }
}
