package com.prinelio.core.ui.dashboard.cards.saved

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.prinelio.core.model.remote.cm.dashboard.CMSavedItemsCard
import com.prinelio.core.ui.dashboard.DashboardFragment
import com.prinelio.core.ui.dashboard.DashboardViewModel
import com.prinelio.core.ui.providers.ProvidersTabFragment
import com.prinelio.core.ui.saved.providers.SavedProvidersFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The dashboard's saved-providers card: a saved doctor's row opens that doctor; "See all" opens the saved doctors. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "h2400dp")
class SavedProvidersDashboardCardTest {

    @Test
    fun savedDoctorRowOpensTheDoctor() {
        val activity = dashboardWithSavedDoctor()
        start.tap(activity.window.decorView, "Sarah M. Chen, MD")

        val shown = fragments(activity.supportFragmentManager)
        assertTrue(shown.any { it is ProvidersTabFragment })
        // The doctor's id may be on any fragment in the tree, so every nested fragment is
        // searched.
        assertTrue(shown.any { it.arguments?.getInt("physicianId") == 101 })
    }

    @Test
    fun seeAllOpensTheSavedDoctors() {
        val activity = dashboardWithSavedDoctor()
        start.tap(activity.window.decorView, "See all")

        val saved = fragments(activity.supportFragmentManager).filterIsInstance<SavedProvidersFragment>().single()
        // Texts are read from the saved-doctors screen's own view, so the same name on the
        // dashboard row does not count.
        assertTrue(start.texts(saved.requireView()).contains("Sarah M. Chen, MD"))
    }

    private fun dashboardWithSavedDoctor(): FragmentActivity {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/dashboard") as FragmentActivity
        val dashboard = fragments(activity.supportFragmentManager).first { it is DashboardFragment }
        // With the dashboard fragment as owner, the provider returns the view model the fragment
        // already uses, so its refresh redraws that screen.
        val viewModel = ViewModelProvider(dashboard)[DashboardViewModel::class.java]
        // The stand-in data has no saved-providers card: it is stored as the data download stores
        // cards, and doctor 101 (Sarah M. Chen) is saved as the favourite toggle saves it.
        runBlocking {
            // The arguments are positional; the second is the card type the dashboard renders as
            // the saved-providers card.
            viewModel.dashboardRepository.saveCards(arrayOf(CMSavedItemsCard("saved-providers", "saved_providers", 1, null, null, null,
                "#FFFFFFFF", "#1F2933FF", "My saved doctors", "#0B5CADFF", "#FFFFFFFF")))
            viewModel.favoritesRepository.get().syncFavoritePhysician(101, true, null)
        }
        // Reloads the cards from the repository so the stored card and the saved doctor appear;
        // rest() lets the redraw finish.
        viewModel.refresh(true)
        start.rest()
        return activity
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
