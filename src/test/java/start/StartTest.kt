package start

import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prinelio.core.app.di.resolveRemindersRepository
import com.prinelio.core.ui.R
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.startup.StartupActivity
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/** The start: the launcher entry brings up the app's startup screen with its first-run permission page. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The start downloads its data set from this server, so it runs before the launch.
     */
    @Test
    fun launcherOpensStartupWithTheDisclosurePage() {
        stubs.server.ContentServer.ensureStarted()
        val screen = launch(null)
        assertEquals(StartupActivity::class.java, screen.javaClass)
        assertTrue(texts(screen.window.decorView).contains(screen.getString(R.string.notification_disclosure_title)))
    }

    /**
     * Left on after a fresh start, the landmark marker picture that the data import queues (30 s on) is saved into
     * the data set that the start's download brings, the server's newer publish.
     */
    @Test
    fun freshStartSavesTheMarkerPictureIntoTheDownloadedData() {
        stubs.server.ContentServer.ensureStarted()
        val screen = launch(null)
        finishWork()
        val states = WorkManager.getInstance(screen).getWorkInfosByTag("placeImageDownload").get().map { it.state }
        assertTrue(states.toString(), WorkInfo.State.SUCCEEDED in states)
        // single() fails when the manifest folder holds no data set or more than one.
        val dataSet = File(screen.filesDir, "manifest").listFiles()!!.single()
        // A PNG file opens with byte 0x89 and then "PNG", so bytes 1 to 3 are compared.
        assertTrue(File(dataSet, "assets/elevator.png").readBytes().copyOfRange(1, 4).contentEquals("PNG".toByteArray()))
    }

    /** On a phone with location and Bluetooth, the location and Bluetooth pages say what each permission is for. */
    @Test
    fun disclosurePagesExplainTheirPermissionsAndOnboardingIsRecorded() {
        val screen = launchOnPhone()
        val first = texts(screen.window.decorView)
        assertTrue(first.contains(screen.getString(R.string.location_disclosure_title)))
        assertTrue(first.contains(screen.getString(R.string.permission_location_what_it_does, screen.getString(R.string.connect_app_name))))
        // The first "Not now" passes the location page, the second the notification page.
        tap(screen.window.decorView, "Not now")
        tap(screen.window.decorView, "Not now")
        val third = texts(screen.window.decorView)
        assertTrue(third.contains(screen.getString(R.string.bluetooth_disclosure_title)))
        assertTrue(third.contains(screen.getString(R.string.permission_activity_title)))
        // The last page waits for the app under an endless loading animation, which the looper's idle never
        // leaves: its tasks are run one by one until MainActivity is asked for
        shadowOf(screen.application).clearNextStartedActivities()
        // click, not tap: resting waits for the looper's idle, which the animation never reaches.
        click(screen, "Not now")
        val looper = shadowOf(Looper.getMainLooper())
        // At most 500 tasks; with no start, nextStartedActivity is null and the assertion fails.
        repeat(500) { if (shadowOf(screen.application).peekNextStartedActivity() == null) looper.runOneTask() }
        assertEquals(MainActivity::class.java.name, shadowOf(screen.application).nextStartedActivity.component?.className)
        val onboarding = File(screen.filesDir, "datastore/onboarding_data.pb")
        // At most 50 rounds of 100 ms, about 5 s, with one main-looper task each.
        repeat(50) { if (!onboarding.exists()) { Thread.sleep(100); looper.runOneTask() } }
        assertTrue(onboarding.readText().contains("\"lastOnboardingMajorAppVersion\":1"))
    }

    /** Notifications refused on the first-run page: two weeks on, back in the app, the reminder dialog asks again. */
    @Test
    fun refusedNotificationsComeBackAsAReminder() {
        val screen = launchOnPhone()
        tap(screen.window.decorView, "Not now")
        tap(screen.window.decorView, "Continue")
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions.toList())
        @Suppress("DEPRECATION")
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        rest()
        val reminders = resolveRemindersRepository(screen).remindersDataStore
        // The reminder is written from the main thread, which runs while the test waits for it
        val time = (0 until 50).firstNotNullOf {
            // An unset round sleeps, idles and yields null; firstNotNullOf throws after 50 such
            // rounds.
            runBlocking { reminders.data.first() }.notificationReminderTime ?: null.also { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        }
        // Due two weeks on; the day of slack covers the time since it was written.
        assertTrue(time - System.currentTimeMillis() in TimeUnit.DAYS.toMillis(13)..TimeUnit.DAYS.toMillis(14))
        // Fifteen days pass
        runBlocking { reminders.updateData { it.copy(notificationReminderTime = time - TimeUnit.DAYS.toMillis(15)) } }
        val main = launch("gozio://open/dashboard")
        assertEquals(MainActivity::class.java, main.javaClass)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(main.getString(R.string.nav_bar_notification_reminder_popup_title)))
    }

    /** A phone with location, Bluetooth and the motion sensors that indoor positioning needs. */
    private fun launchOnPhone(): Activity {
        stubs.server.ContentServer.ensureStarted()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        listOf(PackageManager.FEATURE_LOCATION, PackageManager.FEATURE_BLUETOOTH, PackageManager.FEATURE_SENSOR_GYROSCOPE,
            PackageManager.FEATURE_SENSOR_ACCELEROMETER).forEach { shadowOf(context.packageManager).setSystemFeature(it, true) }
        // The features add no sensor; both sensors are added to SensorManager separately.
        val sensors = shadowOf(context.getSystemService(SensorManager::class.java))
        listOf(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ACCELEROMETER).forEach { sensors.addSensor(ShadowSensor.newInstance(it)) }
        return launch(null)
    }

    /** Clicks the node labelled [label] without resting. */
    private fun click(screen: Activity, label: String) {
        val node = nodes(screen.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        // The text node itself may lack OnClick, so the nearest clickable ancestor is used; its
        // action runs without a looper run.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
