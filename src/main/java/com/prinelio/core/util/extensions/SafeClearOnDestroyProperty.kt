/*
 * Nullable twin of ClearOnDestroyProperty. It stores a value for a fragment property, follows each
 * view lifecycle through viewLifecycleOwnerLiveData, and posts the clearing to the main thread
 * when that view is destroyed.
 */
package com.prinelio.core.util.extensions

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SafeClearOnDestroyProperty<T : Any?>(fragment: Fragment) : ReadWriteProperty<Fragment, T?>,
    DefaultLifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())

    init {
        // Each view lifecycle emitted goes through the lifecycleOwner setter, so the observer
        // always sits on the current view.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { lifecycleOwner ->
            this.lifecycleOwner = lifecycleOwner
        }
    }

    private var value: T? = null

    /**
     * Re-registers on each new view lifecycle so onDestroy fires once per view.
     */
    private var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field?.lifecycle?.removeObserver(this)
            field = value
            field?.lifecycle?.addObserver(this)
        }

    /**
     * Returns null rather than throwing when unset or cleared, which is the difference from the
     * non-safe variant.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        return value
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // Setting null is allowed and reads the same as a cleared value.
        this.value = value
    }

    /**
     * Posted so that readers later in the same destroy pass still see the value before it is
     * dropped.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        handler.post {
            // The null assignment runs the setter, detaching this observer from the destroyed
            // lifecycle until the next view lifecycle arrives.
            lifecycleOwner = null
            value = null
        }
    }
}
