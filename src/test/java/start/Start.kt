package start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The start command's host part: runs the app under Robolectric as a phone's launcher would. The real
 * Application starts, then the launcher activity from the manifest (or the activity that takes a VIEW intent
 * for the link given as the first argument); each activity the app starts in turn is created too, until the
 * app comes to rest. Prints the visible screen's texts and saves a screenshot to target/start/screen.png.
 * The stand-in content server (stubs/server) answers the app's data and API calls on this machine.
 */
fun main(args: Array<String>) {
    // Passed through a system property, since JUnitCore runs Launch with no arguments.
    args.firstOrNull()?.let { System.setProperty("start.link", it) }
    stubs.server.ContentServer.ensureStarted()
    val result = JUnitCore.runClasses(Launch::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    // Exits 1 on any failure. System.exit also ends threads the app left running.
    System.exit(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun launch() {
        // No property means the launcher entry.
        val screen = launch(System.getProperty("start.link"))
        // Runs before the texts are read, so the screen shows the results of work queued for
        // later.
        finishWork()
        println("== ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println(it) }
        val root = screen.window.decorView
        // maxOf(…, 1) because createBitmap throws on a zero width or height, which a root that is
        // not laid out has.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates target/start on a fresh checkout.
        val file = File("target/start/screen.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $file")
    }
}

/** Starts the app from its launcher entry, or from [link], and follows the activities it opens until it rests. */
fun launch(link: String?): Activity {
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val pm = context.packageManager
    // A phone has Play services, whose maps module renders the app's Google maps: its stand-in is made present
    stubs.maps.MapsModule.install()
    // As at a phone's process start, the manifest's content providers are created (androidx.startup's runs the
    // app's initializers): Robolectric creates none, and keeps androidx.startup's record of an earlier test's app
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    // providers is null when the manifest declares none.
    pm.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java))
    }
    // Robolectric keeps Compose's main-thread dispatcher from test to test but drops what it had asked the looper
    // for, so it would wait for that for good: it asks again, and the last test's compositions stop as its process would
    val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (name in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch", "toRunOnFrame")) {
        val field = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        // Flags go back to false and the frame list is emptied, so the dispatcher asks the looper
        // again.
        when (val value = field.get(ui)) { is Boolean -> field.setBoolean(ui, false); is MutableList<*> -> value.clear() }
    }
    // Each entry holds its Recomposer in the synthetic this$0 field; cancelling it stops
    // compositions left over from the last test.
    Recomposer.runningRecomposers.value.forEach { (it.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(it) as Recomposer).cancel() }
    // An empty task makes the dispatcher schedule itself on this test's looper.
    ui.dispatch(EmptyCoroutineContext, Runnable {})
    // A phone runs the app in its own named process, on a validated network, and reports its battery state;
    // Robolectric's defaults have none, so WorkManager would schedule no work in this process and constrained work
    // would never run
    context.applicationInfo.processName = context.packageName
    ShadowApplication.setProcessName(context.packageName)
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
    // Sticky, so receivers registered later still get it: 80 of 100 is 80 %, discharging.
    @Suppress("DEPRECATION")
    context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
        .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
    val intent = if (link == null) {
        // Fails at once if the manifest has no launcher activity.
        pm.getLaunchIntentForPackage(context.packageName)!!
    } else {
        // setPackage keeps the link inside this app; BROWSABLE matches it as a browser's link
        // would.
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName)
    }
    // The first matching activity is taken when several accept.
    val info = pm.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo
        ?: error("no activity of the app takes $intent")
    // An explicit component lets start() load the class by name.
    intent.setClassName(context, info.name)
    var current = start(intent)
    val app = shadowOf(context)
    while (true) {
        rest()
        // nextStartedActivity also removes the intent from the record, so each is followed once.
        val next = app.nextStartedActivity ?: break
        // Another app's activity (a chooser, say) is not followed, and the loop ends.
        if (next.component?.packageName != context.packageName) break
        // As on a phone, the activity that opened the next one goes to the background, and ends if it finished
        val previous = current.pause()
        current = start(next)
        previous.stop()
        // Only a finishing activity is destroyed. The others stay stopped, as on a back stack.
        if (previous.get().isFinishing) previous.destroy()
    }
    return current.get()
}

private fun start(intent: Intent): ActivityController<Activity> {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // setup() takes the activity through create, start, resume and makes it visible.
    return Robolectric.buildActivity(type, intent).setup()
}

/** Runs the main looper and lets background work finish, until nothing is left to do. */
fun rest(seconds: Int = 10) {
    val looper = shadowOf(Looper.getMainLooper())
    // The deadline is on the wall clock, not the looper's clock.
    val end = System.currentTimeMillis() + seconds * 1000L
    var quiet = 0
    // It takes five quiet rounds in a row (about half a second), since background threads can post
    // looper work after a single idle pass.
    while (System.currentTimeMillis() < end && quiet < 5) {
        looper.idle()
        // Returns as soon as an activity is asked for, so launch() creates it before more looper
        // work runs.
        if (opening()) return
        val laidOut = layOutWindows()
        // Gives background threads time to run and post back.
        Thread.sleep(100)
        quiet = if (looper.isIdle && !laidOut && !working()) quiet + 1 else 0
    }
}

/**
 * A phone stays on after the start: the host goes on resting, its clock going on as the time passes, until the
 * one-off work that the app queued for later (as the marker picture downloads, 30 s after the data import) has
 * ended, or [seconds] have passed.
 */
fun finishWork(seconds: Int = 120) {
    val end = System.currentTimeMillis() + seconds * 1000L
    // Counts as no work when WorkManager is not initialized (getInstance throws).
    while (System.currentTimeMillis() < end && runCatching {
            WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfos(WorkQuery.fromStates(
                WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)).get().any { it.periodicityInfo == null }
        }.getOrDefault(false)) {
        Thread.sleep(1000)
        // Moves the looper clock a second for each wall-clock second, so delayed work comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rest()
    }
}

/** Whether the app asked to start an activity, which a phone starts at once. */
private fun opening(): Boolean = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).peekNextStartedActivity() != null

/** Whether WorkManager runs work, or holds one-off work that is due now (as the start's data download). */
private fun working(): Boolean = runCatching {
    WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfos(
        WorkQuery.fromStates(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED)).get()
        .any { it.state == WorkInfo.State.RUNNING || it.periodicityInfo == null && it.initialDelayMillis == 0L && it.runAttemptCount == 0 }
}.getOrDefault(false)

/**
 * A phone's frame: Compose measures and places what changed when its window draws, and Robolectric draws no
 * window, so the pending measure and layout of each Compose root in the app's windows is run here.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
private fun layOutWindows(): Boolean {
    val global = Class.forName("android.view.WindowManagerGlobal")
    // WindowManagerGlobal holds the root view of every window, dialog windows included.
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
    var laidOut = false
    fun walk(view: View) {
        if (view is ViewRootForTest && view.hasPendingMeasureOrLayout) { view.measureAndLayoutForTest(); laidOut = true }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    (views as List<*>).toList().forEach { walk(it as View) }
    // true makes rest() count this round as busy.
    return laidOut
}

/** The texts a person sees: text views and the text and descriptions of Compose semantics. */
fun texts(view: View): List<String> {
    // An invisible or gone subtree contributes nothing.
    if (view.visibility != View.VISIBLE) return emptyList()
    val out = mutableListOf<String>()
    if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
    if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
    if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
    return out
}

private fun collect(node: SemanticsNode, out: MutableList<String>) {
    // Blank texts are skipped.
    node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
    // Descriptions are bracketed to tell them apart from texts.
    node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
    node.children.forEach { collect(it, out) }
}

/** The Compose semantics nodes of the visible windows under [view], in order. */
fun nodes(view: View): List<SemanticsNode> = when {
    view.visibility != View.VISIBLE -> emptyList()
    // A Compose root's child views are not walked; its semantics tree covers them.
    view is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
    view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Preorder: the node, then its descendants.
 */
private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

/** Clicks the clickable node holding the text or description [label] (the [last] one with it if asked), then rests. */
fun tap(root: View, label: String, last: Boolean = false) {
    val labelled = nodes(root).filter {
        it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true ||
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
    }
    // Climbs from the labelled node to its nearest clickable ancestor, since a text often sits
    // inside the clickable. It throws when the label is absent or nothing above it is clickable.
    generateSequence(if (last) labelled.last() else labelled.first()) { it.parent }.first { SemanticsActions.OnClick in it.config }
        .config[SemanticsActions.OnClick].action!!.invoke()
    rest()
}
