/*
 * Decides whether the device has the hardware that location and Bluetooth positioning need. Two
 * debug feature flags can turn these checks off. Each flag is turned lazily into a StateFlow, and
 * each check reads the current flag values every time it is called.
 */
package com.prinelio.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.internal.StabilityInferred
import com.prinelio.core.data.repository.DebugRepository
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

@StabilityInferred(parameters = 0)
@Reusable
class LocationHardwareUtil @Inject constructor(
        private val context: Context,
        internal val debugRepository: DebugRepository,
) {
    /**
     * Until the flag flow delivers a value, this state reads its default of true, so the hardware
     * check counts as on.
     */
    val locationHardwareCheckEnabled = lazy {
        debugRepository.getDebugFeatureFlag(DebugRepository.APP_ENABLE_LOCATION_HARDWARE_CHECK)
                .stateIn(CoroutineScope(SupervisorJob()), SharingStarted.Lazily, true)
    }
    /**
     * Defaults to false, so the compass is not required unless the flag turns its check on.
     */
    val compassCheckEnabled = lazy {
        debugRepository.getDebugFeatureFlag(DebugRepository.APP_ENABLE_HARDWARE_COMPASS_CHECK)
                .stateIn(CoroutineScope(SupervisorJob()), SharingStarted.Lazily, false)
    }
    private val packageManager = context.packageManager
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * These are checked together with sensorTypes in isBluetoothSupported. The compass feature and
     * the magnetic field sensor are skipped while the compass check is off.
     */
    private val sensorFeatures = listOf(
        PackageManager.FEATURE_BLUETOOTH,
        PackageManager.FEATURE_SENSOR_COMPASS,
        PackageManager.FEATURE_SENSOR_GYROSCOPE,
        PackageManager.FEATURE_SENSOR_ACCELEROMETER,
    )
    private val sensorTypes = listOf(
        Sensor.TYPE_MAGNETIC_FIELD,
        Sensor.TYPE_GYROSCOPE,
        Sensor.TYPE_ACCELEROMETER,
    )

    /** Location hardware is present (or the check is off); Bluetooth positioning also needs the sensors (compass only while its check is on). */
    fun isLocationSupported(): Boolean = !locationHardwareCheckEnabled.value.value || packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)
    /**
     * With the location check off, this returns true without looking at hardware. With the
     * location check on and the compass check off, a device that has Bluetooth, gyroscope and
     * accelerometer but no compass passes. With the compass check on, the same device fails.
     */
    fun isBluetoothSupported(): Boolean = !locationHardwareCheckEnabled.value.value || compassCheckEnabled.value.value.let { compass ->
        sensorFeatures.all { (it == PackageManager.FEATURE_SENSOR_COMPASS && !compass) || packageManager.hasSystemFeature(it) } &&
            sensorTypes.all { (it == Sensor.TYPE_MAGNETIC_FIELD && !compass) || sensorManager.getDefaultSensor(it) != null }
    }

    /** Whether fine location is granted, for the debug screen. */
    val hasFineLocationPermission: Lazy<Boolean>
        get() = lazyOf(hasFineLocationPermission(context))

    /** Whether the location service is on, for the debug screen. */
    val isLocationServiceEnabled: Lazy<Boolean>
        get() = lazyOf(context.isLocationServicesEnabled())
}
