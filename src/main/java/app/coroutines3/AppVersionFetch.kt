/*
 * Fetches the version list by passing the primary key and then the secondary key to the
 * repository's API service.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.AppVersionRepository

class AppVersionFetch(private val repository: AppVersionRepository, private val primaryKey: String, private val secondaryKey: String) {
    suspend operator fun invoke() = repository.apiService.getVersionList(primaryKey, secondaryKey)
}
