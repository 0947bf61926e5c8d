package app.layoutnode

import androidx.compose.runtime.Composer
import nodeupdates.CompositeKeyHashSetter

/**
 * Remembers and applies the composite key hash of the layout node being emitted (see
 * [CompositeKeyHashSetter]).
 */
object NodeKeyHashUpdater {
    /**
     * Only forwards, with the arguments in the order CompositeKeyHashSetter.apply takes them.
     */
    fun update(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) =
        CompositeKeyHashSetter.apply(keyHash, composer, value, setter)
}
