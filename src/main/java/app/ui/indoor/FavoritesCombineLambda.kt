/*
 * Copies a favorites list and appends an optional pin at the end, unless the pin is null or
 * already in the list.
 */
package app.ui.indoor

import com.prinelio.core.model.local.map.DroppedPin

class FavoritesCombineLambda {
    fun invoke(favorites: List<DroppedPin>, pin: DroppedPin?): List<DroppedPin> {
        val arrayList: MutableList<DroppedPin> = ArrayList<DroppedPin>()
        arrayList.addAll(favorites)
        // Membership uses DroppedPin equality: favorites [A, B] with pin B gives [A, B], and with
        // pin C gives [A, B, C].
        if (pin != null && !favorites.contains(pin)) {
            arrayList.add(pin)
        }
        return arrayList.toList()
    }
}
