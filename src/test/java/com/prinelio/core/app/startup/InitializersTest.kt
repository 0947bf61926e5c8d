package com.prinelio.core.app.startup

import androidx.core.app.NotificationManagerCompat
import com.prinelio.auth0.Auth0Module
import com.prinelio.core.platform.getGZConnectHost
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Process start: the manifest's androidx.startup provider runs the app's initializers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class InitializersTest {
    @Test
    fun processStartMakesTheNotificationChannelsTheLogFileAndTheSignInModule() {
        // The server is started before the launch so the app's start has content to reach.
        stubs.server.ContentServer.ensureStarted()
        // No link: a plain launch must be enough for the startup initializers to have run, so
        // everything checked below comes from process start.
        val screen = start.launch(null)
        val channels = NotificationManagerCompat.from(screen).notificationChannels.map { it.id }.toSet()
        // Set equality: a third, missing or renamed channel id fails.
        assertEquals(setOf("pushMessageChannel", "onsiteNotificationChannel"), channels)
        assertTrue(File(screen.filesDir, "current_debug_logs.txt").exists())
        assertTrue(getGZConnectHost(screen).modules.any { it is Auth0Module })
    }
}
