package com.prinelio.core.ui.startup

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.prinelio.core.ui.dashboard.DashboardFragment
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.more.MoreMenuFragment
import com.prinelio.core.ui.providers.ProvidersTabFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowChoreographer

/** The start: links through DeepLinkActivity to their screens, and the launcher's first-run page to the main screen. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LinkTest {

    @Before fun server() { stubs.server.ContentServer.ensureStarted() }

    private val frameDelay = ShadowChoreographer.getFrameDelay()

    @After fun frames() {
        // Restores the choreographer even if a test fails inside follow() before it resets.
        ShadowChoreographer.setPaused(false)
        ShadowChoreographer.setFrameDelay(frameDelay)
    }

    @Test fun a_appLinkOpensItsTab() = assertEquals(MoreMenuFragment::class.java, tabOf(open("gozio://open/moreMenu")))

    @Test fun b_webLinkOpensItsScreen() {
        val main = open("https://links.example.com/open/doctors")
        assertEquals(ProvidersTabFragment::class.java, tabOf(main))
        assertTrue(start.texts(main.window.decorView).contains("Search doctors, specialties"))
    }

    /** A link whose path the app doesn't route is dismissed: the main screen opens on its first tab. */
    @Test fun c_unknownLinkFallsBackToMainScreen() = assertEquals(DashboardFragment::class.java, tabOf(open("gozio://open/nosuchthing")))

    /**
     * The first-run page waits for a person; "Continue" asks for the notification permission, answered here as the
     * system would (denied), and startup goes on to the main screen. Runs last: after the first-run path, later
     * starts in the same test JVM no longer see the data load finish.
     */
    @Test fun d_firstRunPageLeadsToMainScreen() {
        // No link: the start that the launcher makes, which shows the first-run page.
        val page = start.launch(null)
        click(page, "Continue")
        val request = shadowOf(page).lastRequestedPermission
        // No system dialog answers here, so the denied result is delivered to the activity by
        // hand.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val main = follow(page)
        assertTrue(main is MainActivity && start.texts(main.window.decorView).containsAll(listOf("Home", "Places", "Doctors", "More")))
    }

    /** Starts the activity that the manifest gives a VIEW intent for [link], and follows it. */
    private fun open(link: String): Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        // setPackage limits resolution to this app; the first activity the manifest matches for
        // the VIEW intent is started, and first() throws if none matches.
        intent.setClassName(app, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        return follow(build(intent))
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun tabOf(main: Activity): Class<*>? {
        // The first fragment hosts the tab bar; the tab on show is its visible child.
        val bar = (main as FragmentActivity).supportFragmentManager.fragments.first()
        return bar.childFragmentManager.fragments.firstOrNull(Fragment::isVisible)?.javaClass
    }

    /** Creates each activity the app starts until it rests; frames run paused, as an endless progress animation never idles. */
    private fun follow(first: Activity): Activity {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        var current = first
        // A 15 s budget for the whole chain of started activities.
        var end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            // Moves the main looper clock on by one 16 ms frame, so paused frames still run
            // without the looper ever going idle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Real time for background threads to post their results.
            Thread.sleep(20)
            // nextStartedActivity takes the started intent off the queue; null means none was
            // started yet.
            val next = shadowOf(first.application).nextStartedActivity ?: continue
            // Intents aimed at other packages are skipped, not built.
            if (next.component?.packageName != first.packageName) continue
            current = build(next)
            // Once the main screen is built, it gets only two more seconds; a later activity does
            // not extend this deadline.
            if (current is MainActivity) end = System.currentTimeMillis() + 2000
        }
        ShadowChoreographer.setPaused(false)
        ShadowChoreographer.setFrameDelay(frameDelay)
        return current
    }

    private fun click(activity: Activity, text: String) {
        // Compose roots can sit anywhere in the view tree, so each one is collected.
        fun roots(v: View): List<RootForTest> = listOfNotNull(v as? RootForTest) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n else n.children.firstNotNullOfOrNull(::find)
        var node = roots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        // Climbs to the nearest clickable ancestor; parent!! throws if none has OnClick.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
