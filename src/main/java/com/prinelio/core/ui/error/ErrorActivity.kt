/*
 * Shows a full-screen surface that holds the undismissable error dialog, and on each resume sends
 * an analytics event and reports a handled exception. The mock_error intent extra is read in
 * onCreate, before any onResume. It selects the simulated or real message and tag for both
 * reports.
 */
package com.prinelio.core.ui.error

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.ui.error.ErrorActivityComponentHolder

import com.prinelio.core.app.di.resolveEnvironmentDataStash
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.log.LogManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ErrorActivity : ErrorActivityComponentHolder() {

  @Composable
  fun ErrorScreen() {
    Surface(modifier = Modifier.fillMaxSize(), content = ComposableSingletons.lambda3)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mockError = intent.getBooleanExtra(MOCK_ERROR, false)

    // Set the content view to the error screen.
    setContent {
      ErrorScreen()
    }
  }

  override fun onResume() {
    super.onResume()
    // When the stash has no bundled source info, the data version falls back to 0. It is sent as a
    // string either way.
    val events = mapOf("mockError" to mockError, "bundledDataVersion" to (resolveEnvironmentDataStash(this).bundledSourceInfo?.dataVersion ?: 0).toString())
    AnalyticsManager.trackDedupedEvent("Error", events)

    val exception = java.lang.Exception(if (mockError) "simulated fatal error" else "fatal error")
    LogManager.reportHandledException(exception, if (mockError) "mock_fatal_error" else "fatal_error")
  }

  /**
   * Defaults to false, and stays false when the launching intent has no mock_error extra.
   */
  var mockError = false

  companion object {
    const val MOCK_ERROR = "mock_error"
  }
}
