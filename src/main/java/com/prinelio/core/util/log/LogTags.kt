package com.prinelio.core.util.log

import com.prinelio.core.platform.GZLog
import com.prinelio.core.platform.GZLogShorthands
import com.prinelio.core.platform.GZLogStatics
import java.util.regex.Pattern

/**
 * One or more "$digits" groups at the very end; for example, "Foo$1$2" becomes "Foo".
 */
private val anonymousSuffixPattern: Pattern = Pattern.compile("(\\$\\d+)+$")

/**
 * These are Class.name values, so nested classes appear with a "$", such as GZLog$Log.
 */
private val loggingClassNames: List<String> = listOf(
    GZLog::class.java.name,
    GZLog.Log::class.java.name,
    GZLog.Logcat::class.java.name,
    GZLog.OnDevice::class.java.name,
    GZLog.External::class.java.name,
    GZLogShorthands::class.java.name,
    GZLogStatics::class.java.name,
    LogManager::class.java.name,
)

/** Matches the numbered suffixes of anonymous class names, e.g. "$1$2", stripped from log tags. */
val LogManager.regex: Pattern
    get() = anonymousSuffixPattern

/** The logging classes, skipped when the caller's class is looked up for a log tag. */
val LogManager.ignoredClassNames: List<String>
    get() = loggingClassNames
