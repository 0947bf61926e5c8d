package com.prinelio.core.data.worker

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.startup.AppStartupLoader
import com.google.firebase.messaging.FirebaseMessaging
import com.prinelio.core.app.ConnectApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Push registration as the app starts its services: PushRepository schedules the unique "push_registration" work for
 * the device's token, and the worker registers it with the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PushRegistrationTest {
    private val app = ApplicationProvider.getApplicationContext<ConnectApp>()

    @Test
    fun startedServicesRegisterTheTokenWithTheServer() {
        val server = stubs.server.ContentServer.ensureStarted()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration,
            WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        // startServices, after the start, is what makes PushRepository schedule the registration.
        runBlocking { AppStartupLoader(app).load(this); app.startServices() }
        // The token arrives on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        // Unique work: exactly one push_registration entry is still unfinished.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("push_registration").get().single { !it.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, app.runWork(work.id).state)
        // The server's request log shows the register POST answered 200.
        assertTrue("POST /m/push/android/register -> 200" in server.requests())
        val push = app.pushRepository.get()
        // After success the repository holds the token as registered, and it is the same token
        // Firebase gives.
        assertTrue(runBlocking { push.registeredFlow.first() })
        assertEquals(FirebaseMessaging.getInstance().token.result, runBlocking { push.tokenFlow.first() })
    }
}
