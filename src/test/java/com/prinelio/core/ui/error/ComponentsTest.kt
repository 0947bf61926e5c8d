/*
 * Robolectric tests that start app components directly, the way their callers start them, and
 * check what each shows, starts or logs. The helpers search the Compose semantics trees of every
 * window, found by reflecting on the platform's window list, so dialogs and activities built with
 * Robolectric.buildActivity are all seen. tap climbs to the nearest clickable ancestor and then
 * calls start.rest so the UI settles before the next check. Tests that need app content first
 * start the content server and launch the app, then reach repositories and handlers through the
 * Hilt singleton graph. Push tests poll the shadow NotificationManager up to a deadline, and the
 * chooser checks read event lines back from the current session log.
 */
package com.prinelio.core.ui.error

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.navbar.NotificationReminderPopUpActivity
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.RemoteMessage
import com.prinelio.app.GozioApplication
import com.prinelio.app.GozioFirebaseMessagingService
import com.prinelio.app.SingletonComponentImpl
import com.prinelio.core.data.receiver.NavAppChoiceReceiver
import com.prinelio.core.data.receiver.ShareAppChoiceReceiver
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.local.log.LogFile
import com.prinelio.core.model.local.nav.ExternalNavOption
import com.prinelio.core.ui.ehr.AldeVikActivity
import com.prinelio.core.ui.parking.level.LevelParkingActivity
import com.prinelio.core.ui.startup.StartupActivity
import com.prinelio.core.util.JsonUtil
import com.prinelio.core.util.log.LogManager
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The manifest's other components, each started as its callers start it: the error and sign-in screens, level
 * parking, the notification prompt, the push service and the chooser receivers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ComponentsTest {
    /**
     * Shared by all tests; graph is the generated Hilt singleton component, cast to its concrete
     * class so providers such as actionHandlerProvider can be called directly.
     */
    private val context = ApplicationProvider.getApplicationContext<GozioApplication>()
    private val graph = context.generatedComponent() as SingletonComponentImpl

    /** The Compose roots of every window (dialogs included). */
    private fun roots(): List<RootForTest> {
        // WindowManagerGlobal is a hidden platform class whose singleton keeps, in mViews, the
        // root view of each added window, dialogs included; one activity's decorView alone would
        // miss them.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        // A view counts if it hosts Compose, and ViewGroup children are walked too, so
        // ComposeViews nested inside view-based layouts are found.
        fun walk(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        // Relies on mViews being a List of View; any other shape fails the cast and the test.
        return (views as List<*>).flatMap { walk(it as View) }
    }

    /**
     * Depth-first, parent before children, window by window, so first{} in callers finds the
     * outermost match in the earliest window.
     */
    private fun nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Keeps that same order; screensShowTheirTextsAndAct relies on the newest screen's texts
     * coming last when it reads takeLast(3).
     */
    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable node that holds [text] (or is the text itself). */
    private fun tap(text: String) {
        // If several windows show the same text, the earliest window's node is the one tapped.
        val node = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        var target: SemanticsNode? = node
        // Text nodes are often not clickable themselves; if no ancestor is clickable, target ends
        // as null and the !! below fails the test.
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        start.rest()
    }

    /**
     * Robolectric only records started intents, so this pops the last one from the shadow
     * application and runs its activity through setup with that same intent; it throws if nothing
     * was started or the intent names no component.
     */
    private fun startNext(): Activity {
        val next = shadowOf(context).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get().also { start.rest() }
    }

    /**
     * Event lines of the current session's log, used to check what the receivers report.
     */
    private fun events() = LogManager.getLogLines(LogFile.CURRENT_SESSION, false).filter { "Event: " in it }

    @Test
    fun screensShowTheirTextsAndAct() {
        stubs.server.ContentServer.ensureStarted()
        start.launch(null)
        // Error screen, as the action handler opens it: its texts; retrying starts the app anew.
        graph.actionHandlerProvider.get().doShowErrorActivity(context, false)
        val error = startNext()
        assertEquals(listOf("Something went wrong", "Something went wrong. Please try again.", "Try again"), texts().takeLast(3))
        tap("Try again")
        // Retrying must start StartupActivity and finish the error screen, as the next line
        // checks.
        assertEquals(StartupActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        assertTrue(error.isFinishing)

        // Patient portal sign-in: the form; the portal stand-in refuses the sign-in, and the screen says so.
        val login = Robolectric.buildActivity(AldeVikActivity::class.java, Intent(context, AldeVikActivity::class.java)).setup().get()
        start.rest()
        // The form's labels must be on screen before the fields are filled.
        assertTrue(texts().containsAll(listOf("Patient portal sign in", "User name", "Password", "Sign in")))
        for ((label, value) in listOf("User name" to "pat", "Password" to "secret")) {
            // The label sits in a child of the editable node, so the field is found by searching
            // its subtree with texts(node) rather than by its own Text.
            val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && label in texts(it) }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            start.rest()
        }
        tap("Sign in")
        // These credentials are refused here, so the form must show the failure message.
        assertTrue(texts().contains("Sign in failed. Please try again."))
        login.finish()

        // Level parking for site 1, as a parking trigger opens it: a card for each level of the parking garage.
        val parking = Robolectric.buildActivity(LevelParkingActivity::class.java, Intent(context, LevelParkingActivity::class.java).putExtra("siteId", 1)).setup().get() as LevelParkingActivity
        start.rest()
        // A GONE loading overlay shows the levels have loaded before their cards are read.
        assertEquals("Parking level", parking.binding.appBar.toolbarTitle.text.toString())
        assertEquals(View.GONE, parking.binding.parkingLoadingOverlay.visibility)
        // Only texts starting with "Level P" are compared, so other texts on the screen do not
        // affect the check.
        assertEquals(listOf("Level P1", "Level P2", "Level P3"), start.texts(parking.window.decorView).filter { it.startsWith("Level P") })
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun tappingAnotherParkingBuildingMovesTheSelectionToIt() {
        stubs.server.ContentServer.ensureStarted()
        start.launch(null)
        // The Medical Office Building gets a parking floor (Lot A), so site 1 has two parking buildings.
        runBlocking { graph.placesRepositoryProvider.get().placeDao.insertFloors(listOf(Floor(1200, 21, "Lot A", "A", listOf(2021)))) }
        val parking = Robolectric.buildActivity(LevelParkingActivity::class.java, Intent(context, LevelParkingActivity::class.java).putExtra("siteId", 1)).setup().get() as LevelParkingActivity
        // A GONE view is not laid out, so without this findViewByPosition in selected() would
        // return null and the !! would throw.
        parking.binding.levelSelector.visibility = View.VISIBLE
        start.rest()
        val row = parking.requireViewById<RecyclerView>(com.prinelio.core.R.id.levelSelectorBuildings)
        // isSelected of each building item by adapter position; with two buildings and the first
        // selected this gives [true, false].
        fun selected() = (0 until row.adapter!!.itemCount).map { row.layoutManager!!.findViewByPosition(it)!!.isSelected }
        assertEquals(listOf(true, false), selected())
        row.layoutManager!!.findViewByPosition(1)!!.performClick()
        start.rest()
        assertEquals(listOf(false, true), selected())
    }

    @Test
    fun notificationPromptAsksThenOpensSettingsWhenRefused() {
        // Runs the prompt once for each answer: grant result 0 is PERMISSION_GRANTED and -1 is
        // PERMISSION_DENIED.
        for (granted in listOf(true, false)) {
            val prompt = Robolectric.buildActivity(NotificationReminderPopUpActivity::class.java, NotificationReminderPopUpActivity.newIntent(context)).setup().get()
            val request = shadowOf(prompt).lastRequestedPermission
            // nextStartedActivity pops one intent, so taking this one makes the read at 552 see
            // only what the result itself started.
            shadowOf(prompt).nextStartedActivity // the system's permission dialog
            assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
            // The result is delivered by hand with the request's own code, since no permission
            // dialog is shown.
            prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(if (granted) 0 else -1))
            val opened = shadowOf(prompt).nextStartedActivity
            // Granted starts nothing; refused opens the app's notification settings; in both cases
            // the prompt finishes.
            assertEquals(if (granted) null else Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened?.action)
            assertTrue(prompt.isFinishing)
        }
    }

    @Test
    fun twoPushesWithTheSameLinkEachOpenWithTheirOwnPushId() {
        stubs.server.ContentServer.ensureStarted()
        start.launch(null)
        // create() runs the service's onCreate; the message is then passed straight to
        // onMessageReceived.
        val service = Robolectric.buildService(GozioFirebaseMessagingService::class.java).create().get()
        for ((id, body) in listOf("p1" to "Lot B is open today", "p2" to "Lot C is full")) {
            // The same link for both pushes, each with its own id in the v3 payload, so any mix-up
            // of ids shows in the map below.
            service.onMessageReceived(RemoteMessage(mapOf("message" to """{"v3":{"type":"message","id":"$id","notification":{"title":"Parking update","body":"$body","action":{"primary_link":"gozio://open/dashboard"}}}}""")))
        }
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val end = System.currentTimeMillis() + 5000
        // Waits for three notifications, one per push plus a third with no title, or for five
        // seconds; the filter below drops the untitled one.
        while (notifications.allNotifications.size < 3 && System.currentTimeMillis() < end) start.rest(1)
        // Maps each titled notification's text to the pushId extra of the intent saved in its
        // content PendingIntent.
        val pushIds = notifications.allNotifications.filter { it.extras.getCharSequence("android.title") != null }
            .associate { it.extras.getCharSequence("android.text").toString() to shadowOf(it.contentIntent).savedIntent.getStringExtra("pushId") }
        assertEquals(mapOf("Lot B is open today" to "p1", "Lot C is full" to "p2"), pushIds)
    }

    @Test
    fun pushPostsItsNotificationAndChooserReceiversReportThePick() {
        stubs.server.ContentServer.ensureStarted()
        start.launch(null)
        // A message push, as the push stand-in hands it to the service.
        val service = Robolectric.buildService(GozioFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("message" to """{"v3":{"type":"message","id":"p1","notification":{"title":"Parking update","body":"Lot B is open today","action":{"primary_link":"gozio://open/dashboard"}}}}""")))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val end = System.currentTimeMillis() + 5000
        // One push here, so two notifications are awaited: the titled one and the untitled one.
        while (notifications.allNotifications.size < 2 && System.currentTimeMillis() < end) start.rest(1)
        val posted = notifications.allNotifications.first { it.extras.getCharSequence("android.title") != null }
        assertEquals("Lot B is open today", posted.extras.getCharSequence("android.text").toString())
        // Tapping the notification starts StartupActivity, not the screen the link names.
        assertEquals(StartupActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)

        // The system fills in the picked app and sends each chooser's broadcast.
        ShareAppChoiceReceiver.createSelectionReceiver(context, android.os.Bundle())
            .send(context, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Compose")))
        // Options are passed JSON-encoded with JsonUtil's serializer under "navAppOptions", the
        // extra the receiver reads.
        val options = listOf(ExternalNavOption("google_maps", "com.google.android.apps.maps", "https://maps.google.com/?daddr=43.07,-89.43", null, LatLng(43.07, -89.43)))
        val navIntent = Intent(context, NavAppChoiceReceiver::class.java)
            .putExtra("navAppOptions", JsonUtil.json.encodeToString(ListSerializer(ExternalNavOption.serializer()), options))
        // FLAG_MUTABLE lets send's fill-in intent add EXTRA_CHOSEN_COMPONENT; FLAG_UPDATE_CURRENT
        // replaces the extras of any matching PendingIntent made earlier.
        android.app.PendingIntent.getBroadcast(context, 0, navIntent, android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_MUTABLE)
            .send(context, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.google.android.apps.maps", "Maps")))
        start.rest()
        // The share pick must be logged with the chosen package as its selection.
        assertTrue(events().any { "ShareSelection" in it && "selection=com.example.mail" in it })
        // The picked package equals the option's package, so the option's appKey and latitude are
        // expected in the logged event.
        assertTrue(events().any { "ExternalNavSelection" in it && "appKey=google_maps" in it && "navigationGeoLat=43.07" in it })
    }
}
