/*
 * Fetches a saved password through the Android Credential Manager, preferring a prepared pending
 * handle on API 34 and above and otherwise sending a fresh password request. preparedResponse is a
 * public var that this class only reads and clears, so whoever sets it must do so before calling
 * getCredential. Cancellation, a missing credential and illegal-state errors all end in null
 * instead of an exception.
 */
package com.prinelio.core.data.repository

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.PrepareGetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.prinelio.core.platform.GZLog
import javax.inject.Singleton

@Singleton
class CredentialRepository(context: Context) {
    private val credentialManager: CredentialManager = CredentialManager.create(context)

    var preparedResponse : PrepareGetCredentialResponse? = null

    suspend fun getCredential(activity: Activity): PasswordCredential? {
        return try {
            val getCredentialResponse =
                if (Build.VERSION.SDK_INT >= 34 && preparedResponse?.pendingGetCredentialHandle != null) {
                    val pendingHandle = preparedResponse?.pendingGetCredentialHandle ?: return null
                    GZLog.Log.verbose(GZLog.OnDevice, message = "Using preparedGetCredentials to prompt the user")
                    credentialManager.getCredential(
                        context = activity,
                        pendingGetCredentialHandle = pendingHandle
                    )
                } else {
                    GZLog.Log.verbose(GZLog.OnDevice, message = "Unable to use preparedGetCredentials, falling back to new request")
                    val request = GetCredentialRequest(listOf(GetPasswordOption()))
                    credentialManager.getCredential(context = activity, request = request)
                }
            // A credential that is not a password, such as a passkey, yields null through the safe
            // cast.
            getCredentialResponse.credential as? PasswordCredential
        } catch (e: GetCredentialCancellationException) {
            GZLog.Log.verbose(GZLog.OnDevice, message = "User cancelled getCredential flow")
            null
        } catch (e: GetCredentialException) {
            GZLog.Log.verbose(GZLog.OnDevice, message = "No credentials found")
            null
        } catch (e: IllegalStateException) {
            GZLog.Log.error(GZLog.External, throwable = e, message = "Error occurred during getCredential")
            null
        } finally {
            // Clearing in finally, on success or failure alike, means each prepared response
            // serves at most one prompt.
            preparedResponse = null
        }
    }
}
