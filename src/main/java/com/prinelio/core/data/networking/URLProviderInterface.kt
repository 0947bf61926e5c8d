/*
 * Declares how to resolve a URL, possibly null, for an optional environment.
 */
package com.prinelio.core.data.networking

import com.prinelio.core.model.db.environment.Environment

interface URLProviderInterface {

    suspend fun resolveUrl(environment: Environment?): String?
}
