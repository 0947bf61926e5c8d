package app.util.misc

import java.lang.ref.SoftReference

/**
 * A [ClassValue] that associates an empty [SoftCache] with each class.
 *
 * [ClassValue] associates a value with a class without preventing the class
 * from being unloaded.
 */
class DispatchFunctionClassValue : ClassValue<SoftCache>() {

    override fun computeValue(type: Class<*>): SoftCache =
        SoftCache().also {
            // Starts with an empty reference so getOrCreate's non-null read succeeds and its first
            // call runs the factory.
            it.cachedValue = SoftReference<Any?>(null)
        }
}
