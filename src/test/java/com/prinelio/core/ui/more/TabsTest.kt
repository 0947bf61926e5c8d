package com.prinelio.core.ui.more

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.prinelio.core.ui.places.search.PlaceSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.rest
import start.texts

/** The bottom bar's tabs: Places brings up the place search, Doctors the doctor search (and a doctor's page), More the menu from the data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TabsTest {
    @Test
    fun tabsShowTheirScreens() {
        stubs.server.ContentServer.ensureStarted()
        val screen = launch("gozio://open/dashboard") as FragmentActivity
        val root = screen.window.decorView

        tap(root, "Places")
        val search = fragments(screen.supportFragmentManager).filterIsInstance<PlaceSearchFragment>().single()
        assertTrue(search.isVisible && search.lifecycle.currentState == Lifecycle.State.RESUMED)

        tap(root, "More")
        // The rows that fit on the screen, in the order of menu.json.
        assertEquals(listOf("Saved places", "My doctors", "Parking", "Visitor information"), texts(root).take(4))

        tap(root, "Doctors")
        assertTrue(texts(root).contains("Search doctors, specialties"))
        // A search by name lists the doctor of physicians.json; tapping the row opens the detail page.
        tap(root, "Search")
        val field = nodes(root).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Chen"))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        settle(root)
        assertTrue(texts(root).containsAll(listOf("Search results", "Sarah M. Chen, MD", "Family Medicine Clinic")))
        tap(root, "Sarah M. Chen, MD")
        assertTrue(texts(root).containsAll(listOf("Sarah M. Chen, MD", "Book appointment", "Call office")))
    }

    private fun tap(root: View, label: String) {
        val node = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(root)
    }

    /** Compose measures changed content on the next draw, which Robolectric does not run by itself. */
    private fun settle(root: View) {
        repeat(3) {
            rest()
            // Legacy graphics can't draw some vector icons; the measuring before the drawing is done by then.
            runCatching { root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))) }
        }
        rest()
    }

    private fun nodes(view: View): List<SemanticsNode> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
