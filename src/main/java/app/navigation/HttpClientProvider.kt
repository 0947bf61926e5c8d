@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation

import app.ui.config.ConfigLambda
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.dashboard.DashboardFragment
import com.prinelio.core.ui.more.MoreMenuFragment
import com.prinelio.core.util.log.LogManager
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.defaultRequest
import io.ktor.util.debug.IntellijIdeaDebugDetector
import java.util.regex.Pattern

/**
 * Zero-argument provider whose result is selected by [id]; ids without an entry yield [Unit].
 */
class HttpClientProvider(val id: Int) : () -> Any? {

    /**
     * Returns a new instance on every call for the fragment and client ids; id 16 deliberately
     * yields null, which differs from the Unit returned for unknown ids.
     */
    override fun invoke(): Any? = when (id) {
        // Matches one or more trailing "$<number>" suffixes.
        5 -> Pattern.compile("(\\\$\\d+)+\$")
        // Names of the logging classes.
        6 -> listOf(
            GZLog::class.java.name,
            GZLog.Log::class.java.name,
            GZLog.Logcat::class.java.name,
            GZLog.OnDevice::class.java.name,
            GZLog.External::class.java.name,
            LogManager::class.java.name,
        )
        // Evaluated on each call, so the result reflects the current debugger state rather than a
        // cached value.
        7 -> IntellijIdeaDebugDetector.isDebuggerConnected
        14 -> MoreMenuFragment()
        15 -> DashboardFragment()
        16 -> null
        // Network client on the Android engine.
        28 -> HttpClient(Android) { install(Auth) { ConfigLambda(24)(this) }; defaultRequest { ConfigLambda(20)(this) } }
        else -> Unit
    }
}
