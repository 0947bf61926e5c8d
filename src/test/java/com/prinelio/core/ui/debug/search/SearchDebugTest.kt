package com.prinelio.core.ui.debug.search

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.places.PlaceSearchAction
import com.prinelio.core.ui.places.search.PlaceSearchFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.rest
import start.texts

/** The search debug screen: the place search's debug action opens it on the last search and the engine's ranked answers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class SearchDebugTest {
    @Test
    fun debugActionListsRankedResults() {
        stubs.server.ContentServer.ensureStarted()
        val main = launch("gozio://open/dashboard") as FragmentActivity
        val root = main.window.decorView
        // The last "Places" text is tapped through its nearest clickable ancestor.
        var n = nodes(root).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Places" } == true }
        while (SemanticsActions.OnClick !in n.config) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
        rest()
        // A place search by the search key; the debug screen then explains its answers.
        fun field() = nodes(root).first { SemanticsActions.SetText in it.config }
        // The field takes focus before the text is set, and OnImeAction then submits the search.
        field().config[SemanticsActions.RequestFocus].action!!.invoke()
        rest()
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lakeside"))
        rest()
        field().config[SemanticsActions.OnImeAction].action!!.invoke()
        rest()
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // The debug action is invoked directly on the place search fragment, as the screen's
        // action would invoke it.
        PlaceSearchAction(all(main.supportFragmentManager).first { it is PlaceSearchFragment } as PlaceSearchFragment, 3).invoke()
        rest()
        assertTrue(main.supportFragmentManager.fragments.any { it is SearchDebugFragment && it.isVisible })
        // The query, the ranked place and each term that makes up its rank must all be shown.
        assertTrue(texts(root).containsAll(listOf("Lakeside", "2006 (rank 1.5)", "Word: lakeside", "Tag: name", "Rank: 1.500",
            "Dice coefficient: 1.000", "Starts-with boost: 1.500", "Tag weight: 1.000", "On-site boost: 1.000")))
    }

    @Test
    fun debugWordInThePlaceSearchOpensTheDebugScreen() {
        stubs.server.ContentServer.ensureStarted()
        val main = launch("gozio://open/dashboard") as FragmentActivity
        val root = main.window.decorView
        var n = nodes(root).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Places" } == true }
        while (SemanticsActions.OnClick !in n.config) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
        rest()
        fun field() = nodes(root).first { SemanticsActions.SetText in it.config }
        field().config[SemanticsActions.RequestFocus].action!!.invoke()
        rest()
        // The debug key typed into the place search opens the debug screen, not the search debug
        // screen.
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("goz!0"))
        rest()
        assertTrue(main.supportFragmentManager.fragments.any { it is com.prinelio.core.ui.debug.DebugFragment && it.isVisible })
    }

    /**
     * Collects the semantics nodes of every Compose root in the view tree, depth first.
     */
    private fun nodes(v: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return ((v as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } } ?: emptyList())
    }
}
