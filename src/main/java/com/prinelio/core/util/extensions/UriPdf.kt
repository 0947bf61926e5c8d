package com.prinelio.core.util.extensions

import android.net.Uri

/** [isPdfPath] read as a property. */
val Uri.isPdfPath: Boolean
    /**
     * Gives the getter a JVM name of its own, apart from the isPdfPath() function.
     */
    @JvmName("isPdfPathValue") get() = isPdfPath()
