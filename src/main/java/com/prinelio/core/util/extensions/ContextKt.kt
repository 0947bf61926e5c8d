package com.prinelio.core.util.extensions

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.prinelio.core.ui.base.BaseActivity

/**
 * Returns the number after the last "." of [version], or 0 when there is none.
 */
fun Context.parseVersionCode(version: String?): Int =
    version?.substringAfterLast(".")?.toIntOrNull() ?: 0

/**
 * TIRAMISU added the PackageInfoFlags overload; older releases take an int, so flags above the int
 * range are lost there.
 */
fun Context.getPackageInfoCompat(flags: Long): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags))
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, flags.toInt())
    }

/**
 * Unwraps at most three context wrappers looking for a [FragmentActivity].
 */
fun Context.findFragmentActivity(): FragmentActivity? {
    var context: Context? = this
    var depth = 0
    // Three unwraps bound the search, so an activity nested deeper behind wrappers is not found
    // and null is returned.
    while (context != null && depth < 3) {
        if (context is FragmentActivity) return context
        context = (context as? ContextWrapper)?.baseContext
        depth++
    }
    return null
}

/**
 * Unwraps at most three context wrappers looking for a [BaseActivity].
 */
fun Context.findBaseActivity(): BaseActivity? {
    var context: Context? = this
    var depth = 0
    while (context != null && depth < 3) {
        if (context is BaseActivity) return context
        context = (context as? ContextWrapper)?.baseContext
        depth++
    }
    return null
}

/**
 * Returns the version name followed by "." and the version code.
 */
fun Context.getFullVersionName(): String {
    val info = getPackageInfoCompat(0L)
    // Example: version name "2.4" with version code 31 gives "2.4.31"; a null version name prints
    // as "null".
    return info.versionName + "." + info.longVersionCode
}

fun Context.getVersionName(): String? = getPackageInfoCompat(0L).versionName
