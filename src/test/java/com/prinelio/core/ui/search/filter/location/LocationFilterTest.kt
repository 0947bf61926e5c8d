package com.prinelio.core.ui.search.filter.location

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.nodes
import start.rest
import start.tap
import start.texts

/** The doctor search landing's location button: it opens the location filter, whose ZIP code the button then shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LocationFilterTest {
    @Test
    fun locationFilterSetsAZipAndClosesOnBack() {
        stubs.server.ContentServer.ensureStarted()
        val main = launch("gozio://open/doctors") as FragmentActivity
        val root = main.window.decorView
        tap(root, "Search mode")
        // The filter can sit in a child fragment manager, so the whole fragment tree is searched.
        assertTrue(fragments(main.supportFragmentManager).any { it is LocationFilterFragment })
        tap(root, "Update ZIP code")
        val field = nodes(root).first { SemanticsActions.SetText in it.config }
        // Six digits, so the check can show that only the first five are kept.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("537051"))
        rest()
        tap(root, "Apply Filters")
        // The ZIP code keeps its first five digits; Back closes the filter and shows the landing again,
        // its location button naming the ZIP code
        main.onBackPressedDispatcher.onBackPressed()
        rest()
        assertTrue(fragments(main.supportFragmentManager).none { it is LocationFilterFragment })
        // Both the ZIP code's own text and the location button's bracketed label must name 53705.
        assertTrue(texts(root).containsAll(listOf("53705", "[Location: 53705]")))
    }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
