package com.prinelio.map.log

import android.util.Log

import com.prinelio.map.GZMMapViewNative

import java.util.regex.Pattern

/**
 * Logging to native interface
 */
internal object Logger {
  // Trailing "$1", "$2$3" ... parts of anonymous class names
  private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")

  @JvmStatic
  fun v(msg: String) = log(Log.VERBOSE, msg)

  @JvmStatic
  fun d(msg: String) = log(Log.DEBUG, msg)

  @JvmStatic
  fun i(msg: String) = log(Log.INFO, msg)

  @JvmStatic
  fun w(msg: String) = log(Log.WARN, msg)

  @JvmStatic
  fun e(msg: String) = log(Log.ERROR, msg)

  fun log(level: Int, msg: String) {
    GZMMapViewNative.onLog(level, callerClassName(), msg)
  }

  /** Simple name of the first class on the stack that is not this logger. */
  private fun callerClassName(): String {
    val stackTrace = Throwable().stackTrace
    // The Throwable is created here, so the top frames are this logger's own methods. They are
    // skipped to reach the caller.
    return simpleClassName(stackTrace.first { it.className != Logger::class.java.name })
  }

  private fun simpleClassName(element: StackTraceElement): String {
    val name = element.className.substringAfterLast('.')
    val matcher = ANONYMOUS_CLASS.matcher(name)
    // Anonymous suffixes are dropped, e.g. "a.b.MapView$1$2" gives "MapView". A named nested class
    // such as "Outer$Inner" stays unchanged.
    return if (matcher.find()) matcher.replaceAll("") else name
  }
}
