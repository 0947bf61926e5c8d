package com.prinelio.core.ui.more

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.rest
import start.texts

/** The bottom bar's Doctors tab: the doctor search, a search by name, and a doctor's page (Places and More have their own tests). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TabsTest {
    @Test
    fun doctorsTabFindsADoctorAndOpensTheirPage() {
        stubs.server.ContentServer.ensureStarted()
        val screen = launch("gozio://open/dashboard") as FragmentActivity
        val root = screen.window.decorView

        tap(root, "Doctors")
        assertTrue(texts(root).contains("Search doctors, specialties"))
        // A search by name lists the doctor of physicians.json; tapping the row opens the detail page.
        tap(root, "Search")
        val field = nodes(root).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Chen"))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        rest()
        assertTrue(texts(root).containsAll(listOf("Search results", "Sarah M. Chen, MD", "Family Medicine Clinic")))
        tap(root, "Sarah M. Chen, MD")
        assertTrue(texts(root).containsAll(listOf("Sarah M. Chen, MD", "Book appointment", "Call office")))
    }

    private fun tap(root: View, label: String) {
        val node = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        rest()
    }


    private fun nodes(view: View): List<SemanticsNode> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
