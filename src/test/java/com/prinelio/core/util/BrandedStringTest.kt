package com.prinelio.core.util

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import com.prinelio.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The data's labels (keyed by string resource name) replace the app's strings where a screen asks for the brand's. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class BrandedStringTest {
    @Test
    fun aLabelOfTheDataReplacesItsStringAndOthersStay() {
        stubs.server.ContentServer.ensureStarted()
        // The launch loads the app's data, labels included, before the plain activity asks for
        // strings.
        start.launch(null)
        // A bare ComponentActivity shows only the two texts, so the list compares in order.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // labels.json has card_title_saved_places ("My saved places"; the resource says "Saved places"), not places.
        screen.setContent { Text(getBrandedString(R.string.card_title_saved_places)); Text(getBrandedString(R.string.places)) }
        start.rest()
        assertEquals(listOf("My saved places", "Places"), start.texts(screen.window.decorView))
    }
}
