@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines2

import com.prinelio.core.data.repository.MimicMissingIndoorHardwareFlow
import com.prinelio.core.util.LocationHardwareUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class LocationAvailabilityCheck(private val util: LocationHardwareUtil) {
    /**
     * Сначала выполняет LocationDebugCheck, затем проверяет второй флаг отладки.
     *
     * @return true, если обе проверки пройдены и bluetoothEnabled включён, иначе false.
     */
    suspend fun check(): Boolean =
        LocationDebugCheck(util).check() &&
                !MimicMissingIndoorHardwareFlow(util.debugRepository.dataStore.data).first() &&
                util.bluetoothEnabled.value
}
