package support

import com.prinelio.core.platform.GZLog
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Where the OkHttp logging interceptor writes its lines: the Logcat log.
 */
class HttpLogSink : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Every interceptor line goes to Logcat at debug level.
        GZLog.Logcat.debug(message)
    }
}
