package com.prinelio.core.ui.base

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import androidx.test.core.app.ApplicationProvider
import com.prinelio.core.model.local.log.LogFile
import com.prinelio.core.util.log.LogManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A place page's Share: the system's share sheet with the place's link, and the app picked is reported through ShareAppChoiceReceiver. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PlaceActionsTest {
    @Test
    fun shareOffersThePlaceLinkAndReportsThePickedApp() {
        stubs.server.ContentServer.ensureStarted()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val root = start.launch("gozio://open/places/2008").window.decorView
        start.tap(root, "Share")
        // Share starts the system chooser, which wraps the actual share intent.
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Radiology & Imaging", share.getStringExtra(Intent.EXTRA_TITLE))
        // Only the end of the link is checked, not its host.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/open/places/2008"))
        // The share sheet sends the app picked back to the app.
        chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, IntentSender::class.java)!!
            .sendIntent(context, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Compose")), null, null)
        // Lets the chooser's result broadcast be handled before the log is read.
        start.rest()
        // The pick is logged as a ShareSelection line naming the chosen package.
        assertTrue(LogManager.getLogLines(LogFile.CURRENT_SESSION, false).any { "ShareSelection" in it && "selection=com.example.mail" in it })
    }
}
