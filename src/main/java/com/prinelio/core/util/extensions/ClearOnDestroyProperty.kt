/*
 * Backs a fragment property with a value that must be set before it is read and is dropped after
 * each destruction of the fragment's view. The init block follows viewLifecycleOwnerLiveData and
 * hands each new view lifecycle to lifecycleOwner, whose setter moves this observer there.
 * onDestroy then posts the clearing to the main thread.
 */
package com.prinelio.core.util.extensions

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prinelio.core.ui.nav.IndoorNavFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ClearOnDestroyProperty<T : Any>(fragment: IndoorNavFragment) : ReadWriteProperty<Fragment, T>,
    DefaultLifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())
    private var value: T? = null

    init {
        // Follows each new view lifecycle, so the value is cleared once per view destruction, not
        // only when the fragment itself dies.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { lifecycleOwner ->
            this.lifecycleOwner = lifecycleOwner
        }
    }

    private var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            // Observer moves from the old view lifecycle to the new one, so this is never
            // registered on two at once.
            field?.lifecycle?.removeObserver(this)
            field = value
            field?.lifecycle?.addObserver(this)
        }

    /**
     * Throws if read before any set, or after the view is destroyed and the value has been
     * cleared.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The !! makes a read before any set, or after clearing, throw a NullPointerException.
        return value!!
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }

    /**
     * Clearing is posted to the main looper so code running during the same destroy callback can
     * still read the value.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        handler.post {
            // Setting lifecycleOwner to null runs its setter, which removes this observer from the
            // destroyed view lifecycle.
            lifecycleOwner = null
            value = null
        }
    }
}
