/*
 * Suspending extension on CredentialRepository returning getCredential(null)'s result as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.CredentialRepository

suspend fun CredentialRepository.credentialSaveContinuation(): Any? = getCredential(null)
