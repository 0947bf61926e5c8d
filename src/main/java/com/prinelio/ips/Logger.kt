package com.prinelio.ips

import android.util.Log
import java.util.NoSuchElementException
import java.util.regex.Pattern

/**
 * Logger for IPS SDK
 * Tags each message with the simple name of the calling class
 * and forwards it to the native location service.
 */
object Logger {
    /**
     * Strips trailing "$1", "$2$3" style suffixes so lambdas and anonymous classes log under their
     * enclosing class name.
     */
    private val classSuffixPattern = Pattern.compile("(\\\$\\d+)+$")
    private val Throwable.callerTag: String
        get() = stackTrace.first { it.className != Logger::class.java.name }.tagFromElement
    private val StackTraceElement.tagFromElement: String
        get() = className.substringAfterLast('.').let {
            val mat = classSuffixPattern.matcher(it)
            if (mat.find()) mat.replaceAll("") else it
        }

    fun debug(msg: String) = log(Log.DEBUG, msg)
    fun error(msg: String) = log(Log.ERROR, msg)
    fun info(msg: String) = log(Log.INFO, msg)
    fun verbose(msg: String) = log(Log.VERBOSE, msg)
    /**
     * A new Throwable per call captures the stack to find the caller, which costs a stack walk on
     * every log line.
     */
    fun log(priority: Int, msg: String) = GZMLocationServiceNative.onLog(priority, Throwable().callerTag, msg)
}
