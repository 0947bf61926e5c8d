/*
 * Calls replaceEnvironments with null on the environment repository, returning its result as Any?.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.EnvironmentRepository

suspend fun EnvironmentRepository.environmentLoadContinuation(): Any? = replaceEnvironments(null)
