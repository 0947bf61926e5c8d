/*
 * Checks two button behaviours under Robolectric: the Save toggle on a deep-linked doctor page,
 * whose label flips and whose saved doctor appears in the saved-doctors list, and a disabled
 * Compose switch row that must not change its state when touched. The first test runs inside the
 * app's own activity and navigation, then searches the whole fragment tree for the saved list. The
 * second hosts the composable alone in a plain ComponentActivity. Every state read comes after a
 * rest() call.
 */
package com.prinelio.core.ui.widget.button

import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.saved.providers.SavedProvidersFragment
import com.prinelio.core.util.navigation.ActionHandler
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.nodes
import start.rest
import start.tap
import start.texts

/** A detail page's Save button: a tap saves what is shown, a second tap unsaves it; a disabled switch row ignores a tap. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ButtonBarTest {
    @Test
    fun saveOnADoctorsPageSavesAndUnsavesTheDoctor() {
        // The deep link below loads doctor 101, so the stub content server is started before
        // launch.
        stubs.server.ContentServer.ensureStarted()
        // physicians.json: doctor 101 is Sarah M. Chen.
        val main = launch("gozio://open/doctors/101") as BaseActivity
        val root = main.window.decorView
        // There are three taps in all (Save, Saved, Save), so the doctor ends saved, which is the
        // state the saved list is checked against.
        tap(root, "Save")
        assertTrue(texts(root).contains("Saved"))
        tap(root, "Saved")
        // After unsaving, the Save label must appear and the Saved label must be gone; the test
        // needs both conditions.
        assertTrue(texts(root).contains("Save") && !texts(root).contains("Saved"))
        tap(root, "Save")
        // The saved doctors list holds her
        ActionHandler.openActionUrl(main.actionHandler, main, "gozio://open/doctors/saved")
        rest()
        // The saved list may sit inside a child fragment, so the recursive walk is searched;
        // single() fails if there are none or more than one.
        val saved = fragments(main.supportFragmentManager).filterIsInstance<SavedProvidersFragment>().single()
        assertTrue(texts(saved.requireView()).contains("Sarah M. Chen, MD"))
    }

    @Test
    fun aDisabledSwitchRowIgnoresATap() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This state is read by the content lambda; if the row ever called onCheckedChange,
        // checked would become true and the final assert would fail.
        var checked by mutableStateOf(false)
        screen.setContent { ConnectTheme { SwitchItem(label = "Live data", checked = checked, enabled = false, onCheckedChange = { checked = it }) } }
        rest()
        // A finger on the row's label, as a person taps it.
        val root = screen.window.decorView
        // This finds the semantics node whose text list includes the label; first{} throws if no
        // node matches, e.g. when the label text changes.
        val label = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Live data" } == true }
        val at = label.boundsInWindow.center
        // A DOWN then an UP at the same point, both with time 0, form a tap; each obtained event
        // is recycled after it is dispatched.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0L, 0L, action, at.x, at.y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        rest()
        assertFalse(checked)
    }

    /**
     * The walk is depth-first with each parent before its children, so fragments nested at any
     * depth are included.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
