package start

import com.prinelio.core.ui.R
import com.prinelio.core.ui.startup.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the launcher entry brings up the app's startup screen with its first-run permission page. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherOpensStartupWithTheDisclosurePage() {
        stubs.server.ContentServer.ensureStarted()
        val screen = launch(null)
        assertEquals(StartupActivity::class.java, screen.javaClass)
        assertTrue(texts(screen.window.decorView).contains(screen.getString(R.string.notification_disclosure_title)))
    }
}
