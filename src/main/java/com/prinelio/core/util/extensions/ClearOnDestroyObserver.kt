package com.prinelio.core.util.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Observer of one view lifecycle at a time; DispatchFunction moves it to each new owner and records it here. */
open class ClearOnDestroyObserver : DefaultLifecycleObserver {
    /**
     * The view lifecycle owner observed now, recorded each time the observer is moved.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var value: Any? = null
}

/** The null-tolerant variant, rebound the same way. */
open class SafeClearOnDestroyObserver : DefaultLifecycleObserver {
    /**
     * Recorded on each rebind, as in ClearOnDestroyObserver.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var value: Any? = null
}
