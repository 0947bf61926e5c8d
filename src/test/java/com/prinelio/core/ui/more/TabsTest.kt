package com.prinelio.core.ui.more

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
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

/** The bottom bar's Doctors tab: the doctor search, a search by name, and a doctor's page (Places and More have their own tests). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TabsTest {
    @Test
    fun doctorsTabFindsADoctorAndOpensTheirPage() {
        // Doctor data comes from the local content server, so it must run before the launch.
        stubs.server.ContentServer.ensureStarted()
        val screen = launch("gozio://open/dashboard") as FragmentActivity
        val root = screen.window.decorView

        tap(root, "Doctors")
        assertTrue(texts(root).contains("Search doctors, specialties"))
        // A search by name lists the doctor of physicians.json; tapping the row opens the detail page.
        tap(root, "Search")
        // The search field is the first semantics node that accepts text.
        val field = nodes(root).first { SemanticsActions.SetText in it.config }
        // Sets the text as typing would; the IME action then submits the search.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Chen"))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        // Results arrive after the submit, so the looper is rested before texts are read.
        rest()
        assertTrue(texts(root).containsAll(listOf("Search results", "Sarah M. Chen, MD", "Family Medicine Clinic")))
        tap(root, "Sarah M. Chen, MD")
        // The name also appears on the result row, so the page is recognised by its action labels.
        assertTrue(texts(root).containsAll(listOf("Sarah M. Chen, MD", "Book appointment", "Call office")))
    }
}
