package com.prinelio.core.util.navigation

import android.content.Intent
import com.prinelio.core.ui.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.rest

/** Web links that leave the app: a custom tab, and the phone's own browser (the in-app page has its own tests). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class WebLinksTest {
    @Test
    fun customTabAndNativeBrowserLinksHandThePageToTheSystem() {
        stubs.server.ContentServer.ensureStarted()
        val main = launch("gozio://open/dashboard") as BaseActivity
        // Taking the started activity from the application's record also clears it for the next
        // link.
        fun open(link: String): Intent {
            ActionHandler.openActionUrl(main.actionHandler, main, link)
            rest()
            return shadowOf(main.application).nextStartedActivity
        }
        // The url is percent-encoded in the link; the intent carries it decoded.
        val tab = open("gozio://open/customBrowser?url=https%3A%2F%2Fexample.com%2Fpage")
        assertEquals(Intent.ACTION_VIEW to "https://example.com/page", tab.action to tab.dataString)
        // The custom-tabs session extra marks a custom tab. The native browser's intent lacks it.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
        val browser = open("gozio://open/nativeBrowser?url=https%3A%2F%2Fexample.com%2Fpage")
        assertEquals(Intent.ACTION_VIEW to "https://example.com/page", browser.action to browser.dataString)
        assertFalse(browser.hasExtra("android.support.customtabs.extra.SESSION"))
    }
}
