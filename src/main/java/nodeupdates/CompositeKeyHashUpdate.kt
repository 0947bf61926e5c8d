package nodeupdates

import androidx.compose.runtime.Composer

/**
 * Same step as [CompositeKeyHashSetter.apply], under the name the login screen uses.
 */
object CompositeKeyHashUpdate {
    /**
     * Pure delegation; changes to the steps belong in CompositeKeyHashSetter.
     */
    fun applyKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) =
        CompositeKeyHashSetter.apply(keyHash, composer, value, setter)
}
