/*
 * Starts the New Relic agent with a token decrypted from string resources, crash reporting on and
 * agent logging off. It then tags the session with the package's version name, version code and a
 * release build type. Finally, it installs the custom uncaught exception handler as the process
 * default, keeping the earlier handler so the chain is preserved. It runs after
 * LogManagerInitializer.
 */
package com.prinelio.core.app.startup

import android.content.Context
import androidx.startup.Initializer
import com.prinelio.core.app.R
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.decryptAes
import com.prinelio.core.util.extensions.getPackageInfo2
import com.prinelio.core.util.log.GozioUncaughtExceptionHandler
import com.newrelic.agent.android.NewRelic

class NewRelicInitializer : Initializer<Boolean> {
    // Runs once logging is set up
    override fun dependencies() = listOf(LogManagerInitializer::class.java)

    override fun create(context: Context): Boolean {
        GZLog.Logcat.debug("New Relic", "Startup")

        fun String.newrelic(): String? {
            return decryptAes(
                context.getString(R.string.nr1),
                context.getString(R.string.nr2)
            )
        }

        val builder = NewRelic.withApplicationToken("newrelic".newrelic())
            .withApplicationVersion("2025.2.4")
            .withApplicationBuild("10934")
            .withCrashReportingEnabled(true)
            .withLoggingEnabled(false)
        // The agent is started with the application context, not the context passed in.
        builder.start(context.applicationContext)

        // These attributes come from the installed package info, separate from the version and
        // build fixed in the builder above.
        NewRelic.setAttribute("marketing_version", context.getPackageInfo2(0L).versionName)
        NewRelic.setAttribute("marketing_build_number", context.getPackageInfo2(0L).longVersionCode.toString())
        NewRelic.setAttribute("build_type", "release")

        // Install the custom handler unless it already is the default, keeping the previous one
        val handler = GozioUncaughtExceptionHandler()
        val current = Thread.getDefaultUncaughtExceptionHandler()
        // When the default is already the custom handler, nothing changes, so the handler never
        // becomes its own previousHandler if this runs again.
        if (current == null || current !is GozioUncaughtExceptionHandler) {
            handler.previousHandler = current
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }

        return true
    }
}
