/*
 * Copies the app version data, taking notSupported and endOfLife from the held version list.
 */
package app.coroutines3

import com.prinelio.core.model.remote.api.version.VersionList
import com.prinelio.core.model.store.AppVersionData

class VersionSupportUpdate(private val versionList: VersionList) {
    operator fun invoke(data: AppVersionData) = data.copy(notSupported = versionList.notSupported, endOfLife = versionList.endOfLife)
}
