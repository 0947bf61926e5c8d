/*
 * Returns true only when the first value of MimicMissingCoreLocationHardwareFlow over the debug
 * data store is false and locationEnabled currently holds true; a true flag short-circuits past
 * the locationEnabled read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines2

import com.prinelio.core.data.repository.MimicMissingCoreLocationHardwareFlow
import com.prinelio.core.util.LocationHardwareUtil
import kotlinx.coroutines.flow.first

class LocationDebugCheck(private val util: LocationHardwareUtil) {
    /**
     * @return false, если установлен флаг отладки, иначе текущее значение locationEnabled.
     */
    suspend fun check(): Boolean =
        !MimicMissingCoreLocationHardwareFlow(util.debugRepository.dataStore.data).first() &&
                util.locationEnabled.value
}
