package com.prinelio.core.ui.nav

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The parking-arrival dialog shown during indoor navigation: its buttons draw and act. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ParkingArrivalDialogTest {

    @Test
    fun parkingArrivalDialogDrawsItsButtons() {
        val nav = navigateToImaging().indoorNav()!!

        // Arrival at the parking level: the dialog's two buttons draw their labels; "Keep parking" closes it.
        nav.viewModel._parkingArrival.value = IndoorNavViewModel.ParkingArrival.Standard
        start.rest()
        val root = nav.childFragmentManager.fragments.filterIsInstance<ParkingArrivalDialog>().single().requireDialog().window!!.decorView
        assertTrue(start.texts(root).containsAll(listOf("Finish parking", "Keep parking")))
        start.tap(root, "Keep parking")
        assertTrue(nav.childFragmentManager.fragments.none { it is ParkingArrivalDialog })
    }
}
