/*
 * Builds a CreatePasswordRequest inside a try block and returns nothing; failures are logged
 * through GZLog rather than rethrown.
 */
package app.coroutines3

import androidx.credentials.CreatePasswordRequest
import androidx.credentials.exceptions.CreateCredentialCancellationException
import com.prinelio.core.data.repository.CredentialRepository
import com.prinelio.core.platform.GZLog

suspend fun CredentialRepository.savePasswordCredentialContinuation() {
    try {
        val request =
            CreatePasswordRequest(
                id = null!!,
                password = null!!,
            )
    } catch (e: CreateCredentialCancellationException) {
        // Cancellation is caught ahead of Exception so it logs verbosely, not as an error.
        GZLog.verbose("User cancelled saveCredential flow")
    } catch (e: Exception) {
        GZLog.errorThrowable(e, "Error creating password credentials")
    }
}
