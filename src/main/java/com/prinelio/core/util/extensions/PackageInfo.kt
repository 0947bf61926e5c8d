package com.prinelio.core.util.extensions

import android.content.Context
import android.content.pm.PackageInfo

/** This app's package info, read with the given flags. */
fun Context.getPackageInfo2(flags: Long = 0L): PackageInfo = getPackageInfoCompat(flags)

/** The version name with the version code in brackets, e.g. "2025.2.4 (10934)". */
fun Context.getVersionWithCode(): String {
    val info = getPackageInfoCompat(0L)
    // For example, name "1.2" and code 34 give "1.2 (34)"; a null name prints as "null".
    return "${info.versionName} (${info.longVersionCode})"
}

/**
 * A distinct JVM name, since this static form and the extension would both compile to
 * getVersionWithCode(Context).
 */
@JvmName("getVersionWithCodeOf")
fun getVersionWithCode(context: Context): String = context.getVersionWithCode()

/** The number before the first "." of [version], or 0 when there is none. */
@Suppress("UnusedReceiverParameter")
fun Context.parseMajorVersion(version: String?): Int =
    version?.substringBefore(".")?.trim()?.toIntOrNull() ?: 0
