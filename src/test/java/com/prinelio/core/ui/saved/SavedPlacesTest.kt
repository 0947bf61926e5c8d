package com.prinelio.core.ui.saved

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.prinelio.core.ui.saved.places.SavedPlacesFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.texts

/** Saved places (kept from the app's older preferences): the dashboard card's "See all" opens the list of them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "h2400dp")
class SavedPlacesTest {
    @Test
    fun seeAllOpensTheSavedPlaces() {
        stubs.server.ContentServer.ensureStarted()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        context.getSharedPreferences(context.packageName + "_preferences", 0).edit().putString("favoritePlaceIds", "[2001, 2004]").commit()
        val activity = start.launch("gozio://open/dashboard") as FragmentActivity
        val root = activity.window.decorView
        tap(root, "See all")
        val list = activity.supportFragmentManager.fragments.last()
        assertTrue(list is SavedPlacesFragment)
        // The filled list shows the places and the edit button in place of the empty state.
        val shown = texts(list.requireView())
        assertTrue("$shown", shown.containsAll(listOf("Main Entrance", "Information Desk", "Edit")))
        assertTrue("$shown", "Find a place" !in shown)
    }

    private fun tap(root: View, label: String) {
        val node = nodes(root).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        start.rest()
    }

    private fun nodes(view: View): List<SemanticsNode> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
