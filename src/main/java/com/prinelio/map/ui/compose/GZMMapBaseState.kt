/*
 * Tracks which native map view a Compose state owner is bound to, plus an optional change
 * callback, both held in Compose mutable state. setMap runs under lock: it ignores null-to-null
 * calls, refuses to swap one non-null map for another, then stores the map, calls onMapAttached
 * and notifies the callback. replaceCallback cancels the previous callback and resets the throttle
 * timestamp.
 */
package com.prinelio.map.ui.compose

import androidx.compose.runtime.mutableStateOf
import com.prinelio.map.GZMMapViewNative
import com.prinelio.map.log.Logger

abstract class GZMMapBaseState {
    interface OnMapChangedCallback {
        /**
         * The state holder has a new map associated with it. The map may be null
         */
        fun onMapChangedLocked(newMap: GZMMapViewNative?)

        /**
         * The callback is being replaced by a new callback, perform any necessary cleanup.
         */
        fun onCancelLocked() { }
    }

    /**
     * Clearing lastCallbackTime makes the new callback's first notification start a fresh timing
     * window.
     */
    fun replaceCallback(callback: OnMapChangedCallback) {
        getCallbackState()?.onCancelLocked()
        setCallbackState(callback)
        lastCallbackTime = null
    }

    companion object {
        private const val CUSTOM_CALLBACK_THRESHOLD = 250
    }

    /**
     * Unit is a singleton object, so every instance of every subclass synchronizes on the same
     * monitor.
     */
    val lock = Unit

    abstract val name: String

    private val mapState = mutableStateOf<GZMMapViewNative?>(null)
    fun setMapState(map: GZMMapViewNative?) {
        mapState.value = map
    }

    fun getMapState(): GZMMapViewNative? {
        return mapState.value
    }

    private val callbackState = mutableStateOf<OnMapChangedCallback?>(null)
    private fun setCallbackState(callback: OnMapChangedCallback?) {
        callbackState.value = callback
    }

    private fun getCallbackState(): OnMapChangedCallback? {
        return callbackState.value
    }

    abstract fun onMapAttached(map: GZMMapViewNative?)

    // custom callback throttle timestamp
    private var lastCallbackTime: Long? = null

    internal fun setMap(map: GZMMapViewNative?) {
        synchronized(lock) {
            if (getMapState() == null && map == null) {
                return
            }

            // Only a different non-null map is rejected; passing the same instance again re-runs
            // onMapAttached and the callback, and passing null detaches.
            if (getMapState() != null && map != null && getMapState() !== map) {
                Logger.e("$name may only be associated with one GZMMapViewNative at a time")
                return
            }

            setMapState(map)
            onMapAttached(map)

            // optionally call on map changed once...
            val callback = getCallbackState()
            // With the first notification at 1000, a call at 1200 (not past 1250) moves the
            // timestamp to 1200; a call at 1500 (past 1450) removes the callback.
            callback?.let {
                val last = lastCallbackTime
                if (last != null) {
                    val now = System.currentTimeMillis()
                    val ready = now > last + CUSTOM_CALLBACK_THRESHOLD
                    if (ready) {
                        // remove the callback
                        setCallbackState(null)
                        lastCallbackTime = null
                    } else {
                        // update last time
                        lastCallbackTime = now
                    }
                } else {
                    // set state time
                    lastCallbackTime = System.currentTimeMillis()
                }

                // The captured callback is still notified on the call that removes it.
                it.onMapChangedLocked(map)
            }

        }
    }
}
