package com.prinelio.core.ui.widget.button

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.saved.providers.SavedProvidersFragment
import com.prinelio.core.util.navigation.ActionHandler
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.rest
import start.tap
import start.texts

/** A detail page's Save button: a tap saves what is shown, a second tap unsaves it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ButtonBarTest {
    @Test
    fun saveOnADoctorsPageSavesAndUnsavesTheDoctor() {
        stubs.server.ContentServer.ensureStarted()
        // physicians.json: doctor 101 is Sarah M. Chen.
        val main = launch("gozio://open/doctors/101") as BaseActivity
        val root = main.window.decorView
        // tap() rests afterwards, so the button's label already shows the new state.
        tap(root, "Save")
        assertTrue(texts(root).contains("Saved"))
        tap(root, "Saved")
        assertTrue(texts(root).contains("Save") && !texts(root).contains("Saved"))
        // A third tap saves again, leaving the doctor saved for the list below.
        tap(root, "Save")
        // The saved doctors list holds her
        ActionHandler.openActionUrl(main.actionHandler, main, "gozio://open/doctors/saved")
        rest()
        // The saved list sits in a child fragment manager, hence the recursive search.
        val saved = fragments(main.supportFragmentManager).filterIsInstance<SavedProvidersFragment>().single()
        assertTrue(texts(saved.requireView()).contains("Sarah M. Chen, MD"))
    }

    /**
     * Depth first: each fragment, then the fragments of its child manager.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
