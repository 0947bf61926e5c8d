package com.prinelio.auth0

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.prinelio.app.GozioApplication
import com.prinelio.app.SingletonComponentImpl
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.model.db.config.SSOConfig
import com.prinelio.core.util.navigation.ActionHandler
import com.auth0.android.result.Credentials
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** SSO links: sign-in through Auth0 is refused (no browser sign-in here); sign-out asks first, then ends. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class Auth0ModuleTest {

    @Test
    fun ssoLoginIsRefusedAndLogoutAsksFirst() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/dashboard")
        val graph = ApplicationProvider.getApplicationContext<GozioApplication>().generatedComponent() as SingletonComponentImpl
        // The client's SSO settings as the content server would publish them (the stand-in campus has none).
        runBlocking { graph.bindConfigDaoProvider.get().insertSso(SSOConfig("lakeview-app", "sso.lakeview.example", 600)) }
        val auth = graph.getAuth0Module()

        var loginDone = false
        ActionHandler.openActionUrl(activity.resolveActionHandler(), activity, "navapp://open/sso/login", dismiss = { loginDone = true })
        step()
        // Auth0 is built from the SSO settings; the sign-in fails, so its overlay closes and no session is kept.
        assertNotNull(auth.auth0)
        assertTrue(loginDone)
        assertFalse(auth.isSessionValid())

        var logoutDone = false
        ActionHandler.openActionUrl(activity.resolveActionHandler(), activity, "navapp://open/sso/logout", dismiss = { logoutDone = true })
        step()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Do you want to sign out?", "No", "Yes"), start.texts(ask.window!!.decorView))
        assertFalse(logoutDone)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        step()
        assertTrue(logoutDone)
        assertFalse(ask.isShowing)
    }

    @Test
    fun ssoLoginWithoutSettingsEnds() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/dashboard") as FragmentActivity
        val auth = (ApplicationProvider.getApplicationContext<GozioApplication>().generatedComponent() as SingletonComponentImpl).getAuth0Module()

        var loginDone = false
        ActionHandler.openActionUrl(activity.resolveActionHandler(), activity, "navapp://open/sso/login", dismiss = { loginDone = true })
        step()
        // The stand-in campus publishes no SSO settings: no Auth0 client, so the overlay closes and the link ends.
        assertNull(auth.auth0)
        assertTrue(loginDone)
        assertFalse(activity.supportFragmentManager.fragments.any { it is LoadingOverlay })
    }

    @Test
    fun ssoLogoutSuccessEndsTheSession() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/dashboard")
        val graph = ApplicationProvider.getApplicationContext<GozioApplication>().generatedComponent() as SingletonComponentImpl
        runBlocking { graph.bindConfigDaoProvider.get().insertSso(SSOConfig("lakeview-app", "sso.lakeview.example", 600)) }
        val auth = graph.getAuth0Module()
        ActionHandler.openActionUrl(activity.resolveActionHandler(), activity, "navapp://open/sso/login", dismiss = {})
        step()
        // A session as a sign-in stores it, with its auto-logout pending; then Auth0 reports the sign-out done.
        auth.credentialsManager!!.saveCredentials(Credentials("id", "access", "Bearer", "refresh", Date(System.currentTimeMillis() + 3_600_000), "openid"))
        val autoLogout = Job()
        auth.inactivityJob = autoLogout
        assertTrue(auth.isSessionValid())
        var done = false
        Auth0LogoutCallback(auth) { done = true }.onSuccess(null)
        assertTrue(done)
        assertFalse(auth.isSessionValid())
        assertTrue(autoLogout.isCancelled)
    }

    /** The loading overlay's progress spins without end, so the main looper is run for a while only. */
    private fun step(millis: Long = 1500) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) if (!looper.isIdle) looper.runOneTask() else Thread.sleep(2)
    }
}
