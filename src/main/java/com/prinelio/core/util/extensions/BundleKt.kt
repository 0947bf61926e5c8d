package com.prinelio.core.util.extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** The parcelable stored under [key], if it is of type [clazz]. */
fun <T : Parcelable> Bundle.getTypedExtra(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)

/**
 * The same lookup as getTypedExtra, under the other name some callers use.
 */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)
