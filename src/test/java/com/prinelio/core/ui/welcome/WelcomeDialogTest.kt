package com.prinelio.core.ui.welcome

import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.ui.parking.level.LevelParkingActivity
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMRegion
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Arrival: the first fix on a site brings its welcome, a later fix on a parking level the parking one (MainPromptCollector). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class WelcomeDialogTest {

    /**
     * Launches at [link], stores a route to place 2008 first if [route], then sends a site fix at
     * x 480 and returns the single dialog it brings.
     */
    private fun arrive(link: String, route: Boolean = false): Pair<BaseActivity, DialogFragment> {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch(link) as BaseActivity
        val startNav = activity.startNavViewModel.value as StartNavViewModel
        if (route) runBlocking { app.nav.ui.PlaceRouteAction(startNav, 2008).run() }
        return activity to fix(activity, GZMRegion.IPS_REGION_IPS, 480f)
    }

    /** The positioning engine's fix at the parking place of Parking Garage level P1, in [region]. */
    private fun fix(activity: BaseActivity, region: GZMRegion, x: Float): DialogFragment {
        (activity.startNavViewModel.value as StartNavViewModel).locationRepository.locationState.value = GZMLocation("IPS",
            siteId = 1, region = region, validIPS = true, buildingId = 3, floorId = 31, x = x, y = 490f, accuracy = 1f)
        start.rest()
        // single() requires exactly one dialog fragment after the fix.
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
    }

    /**
     * Reads the dialog's own window, not the activity under it.
     */
    private fun texts(dialog: DialogFragment) = start.texts(dialog.requireDialog().window!!.decorView)

    @Test
    fun siteWelcomeThenSavingParkingOpensLevelParking() {
        val (activity, site) = arrive("gozio://open/dashboard")
        assertEquals("Welcome to Lakeview", texts(site).first())
        // The site welcome is closed first, so the parking welcome is the only dialog that fix()
        // finds.
        site.requireDialog().cancel()
        start.rest()
        val welcome = fix(activity, GZMRegion.IPS_REGION_PARKING_LEVEL, 481f)
        assertEquals(listOf("Welcome to Level P1", "Save where you parked.", "Save parking", "Not now"), texts(welcome))
        start.tap(welcome.requireDialog().window!!.decorView, "Save parking")
        // Save parking starts an activity, which is read from the application's record of started
        // activities.
        val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(LevelParkingActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun closingWelcomeDuringRouteOffersToContinue() {
        val (activity, welcome) = arrive("gozio://open/places/2008", route = true)
        welcome.requireDialog().cancel()
        start.rest()
        // The continue dialog takes the welcome's place as the only dialog fragment.
        val next = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals(ContinueNavDialog::class.java, next.javaClass)
        assertEquals(listOf("Get directions to Imaging.", "Continue", "Dismiss"), texts(next))
    }
}
