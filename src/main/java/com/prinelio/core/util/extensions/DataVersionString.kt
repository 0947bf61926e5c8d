package com.prinelio.core.util.extensions

import android.content.Context

/** The app version shown on the About screen: version name and code (see [getFullVersionName]). */
fun Context.getDataVersionString(): String = getFullVersionName()
