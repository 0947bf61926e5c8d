package app.di

import android.app.NotificationManager
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.android.gms.location.Geofence
import com.prinelio.app.ActivityCImpl
import com.prinelio.app.FragmentCImpl
import com.prinelio.app.GozioApplication
import com.prinelio.app.SingletonComponentImpl
import com.prinelio.core.R
import com.prinelio.core.data.receiver.GeofenceReceiver
import com.prinelio.core.data.worker.PushRegistrationWorker
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The hand-kept Hilt graph: what the platform and WorkManager create gets its members from it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class InjectionTest {
    /**
     * The app context. Its component is the singleton graph that the assertions below compare
     * against.
     */
    private val context = ApplicationProvider.getApplicationContext<GozioApplication>()
    private val graph = context.generatedComponent() as SingletonComponentImpl
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    /** A geofence event for the arrival fence of site 7, delivered to the manifest's receiver. */
    private fun sendArrivalEvent(transition: Int, errorCode: Int = -1) {
        // The request id names site 7's arrival fence, the same site routeToSite7 sets as
        // destination.
        val fence = Geofence.Builder().setRequestId("arrival_geofence_7").setCircularRegion(1.0, 1.0, 100f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build()
        // The fence goes through a Parcel as bytes, the form the geofence_list extra carries.
        val parcel = Parcel.obtain()
        (fence as Parcelable).writeToParcel(parcel, 0)
        val bytes = parcel.marshall().also { parcel.recycle() }
        // GeofencingEvent.fromIntent reads these extra keys. An error code of -1 means no error,
        // and any other value marks the event as an error.
        context.sendBroadcast(Intent().setClassName(context, GeofenceReceiver::class.java.name)
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
            .putExtra("gms_error_code", errorCode))
        // The receiver hands the event to the repository's scope, off the main looper: wait for it.
        val end = System.currentTimeMillis() + 4000
        // Polls for at most 4 s. It returns as soon as any notification is posted, and otherwise
        // times out without failing. The no-notification test relies on that.
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < end) start.rest(1)
    }

    /**
     * runBlocking because setDestination suspends. The destination must be set before the fence
     * event, or the receiver has no route to match.
     */
    private fun routeToSite7() = runBlocking {
        graph.routingRepositoryProvider.get().setDestination(RouteNode.External(7, "North Clinic", true))
    }

    @Test
    fun receiverWorkerActivityFragmentAndViewModelAreInjectedFromTheGraph() {
        // The content server runs before the route and the activity need it.
        stubs.server.ContentServer.ensureStarted()
        // Receiver (app in the background): entering the route's arrival fence posts the notification.
        routeToSite7()
        sendArrivalEvent(Geofence.GEOFENCE_TRANSITION_ENTER)
        // single(): exactly one notification must be posted for one entry.
        val posted = notifications.allNotifications.single()
        assertEquals(context.getString(R.string.notification_navigation_destination_reached_body, "North Clinic"),
            posted.extras.getCharSequence("android.text").toString())

        // Worker, through the app's own WorkManager configuration.
        val worker = TestListenableWorkerBuilder.from(context, PushRegistrationWorker::class.java)
            .setWorkerFactory(context.workManagerConfiguration.workerFactory).build()
        // assertSame proves the worker got the graph's instance, not a new one.
        assertSame(graph.pushRepositoryProvider.get(), (worker as PushRegistrationWorker).pushRepository)

        // Activity, its fragment and the fragment's view model.
        val activity = start.launch("gozio://open/dashboard") as MainActivity
        assertSame(graph.brandManagerProvider.get(), activity.brandManager)
        assertSame(graph.actionHandlerProvider.get(), activity.actionHandler)
        assertSame(graph.gzConnectHostProvider.get(), activity.gzConnectHost.get())
        val navBar = activity.navBarFragment
        // The fragment's component must hang off this activity's component, and that in turn off
        // the app graph.
        assertSame(activity.generatedComponent(), (navBar.generatedComponent() as FragmentCImpl).activityCImpl)
        assertSame(graph, (activity.generatedComponent() as ActivityCImpl).singletonCImpl)
        assertSame(graph.actionHandlerProvider.get(), navBar.viewModel.actionHandler.get())
    }

    @Test
    fun geofenceErrorsAndExitsPostNothing() {
        routeToSite7()
        // Nothing gets posted here, so each call waits its full 4 s.
        sendArrivalEvent(Geofence.GEOFENCE_TRANSITION_ENTER, errorCode = 1000)
        sendArrivalEvent(Geofence.GEOFENCE_TRANSITION_EXIT)
        // Checked after both events, so neither the error nor the exit may post anything.
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
