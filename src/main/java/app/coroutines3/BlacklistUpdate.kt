/*
 * Returns a copy of the given DataLoadData with one blacklist entry set.
 */
package app.coroutines3

import com.prinelio.core.model.store.DataLoadData

internal class BlacklistUpdate(
    private val key: String,
    private val value: String,
) {
    operator fun invoke(value: DataLoadData): DataLoadData {
        val map = value.blacklist.toMutableMap()
        // this.value is the constructor's string, not the parameter; an existing entry for key is
        // overwritten.
        map[key] = this.value
        return value.copy(
            blacklist = map,
        )
    }
}
