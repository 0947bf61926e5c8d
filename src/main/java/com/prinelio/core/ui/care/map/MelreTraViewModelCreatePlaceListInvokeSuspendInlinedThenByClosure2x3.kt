package com.prinelio.core.ui.care.map

import com.prinelio.core.model.local.place.ExtendedPlaceDetail

// Falls back to the place name when the distances tie.
internal class MelreTraViewModelCreatePlaceListInvokeSuspendInlinedThenByClosure2x3(
    private val primary: MelreTraViewModelCreatePlaceListInvokeSuspendInlinedCompareByClosure2x2
) : Comparator<ExtendedPlaceDetail> {
    /**
     * Full order: distance, then name, with no rank.
     */
    override fun compare(
        p0: ExtendedPlaceDetail,
        p1: ExtendedPlaceDetail
    ): Int {
        val result = this.primary.compare(p0, p1)
        // Two places both 800.0 feet away are ordered by name.
        return if (result == 0) compareValues(p0.place.name, p1.place.name) else result
    }
}
