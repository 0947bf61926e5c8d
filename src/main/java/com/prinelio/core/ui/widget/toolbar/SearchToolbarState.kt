package com.prinelio.core.ui.widget.toolbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

/**
 * State of a search toolbar: whether the search field is open ([isExpanded]) and whether the
 * field should take the focus once it is shown ([isActive]); the focus request clears the latter.
 */
@Stable
class SearchToolbarState(expanded: Boolean, focused: Boolean) {

    /** Restores a saved state; a missing flag is false. */
    constructor(expanded: Boolean?, focused: Boolean?) : this(expanded ?: false, focused ?: false)

    @JvmField
    val isExpanded: MutableState<Boolean> = mutableStateOf(expanded)

    @JvmField
    val isActive: MutableState<Boolean> = mutableStateOf(focused)

    /** The same state as [isExpanded]. */
    val expanded: MutableState<Boolean>
        get() = isExpanded

    /** The same state as [isExpanded]. */
    val expandedState: MutableState<Boolean>
        get() = isExpanded

    /** The same state as [isActive]. */
    val isFocused: MutableState<Boolean>
        get() = isActive

    /** The same state as [isActive]. */
    val searchActiveState: MutableState<Boolean>
        get() = isActive

    /**
     * Restore expects the two-entry list that save writes. A null entry becomes false through the
     * nullable constructor.
     */
    companion object {
        /** Saves both flags, the expanded flag first. */
        @JvmField
        val Saver: Saver<SearchToolbarState, Any> = Saver(
            save = { listOf(it.isExpanded.value, it.isActive.value) },
            restore = {
                val flags = it as List<*>
                SearchToolbarState(flags[0] as Boolean?, flags[1] as Boolean?)
            },
        )

        /** The same saver as [Saver]. */
        val saver: Saver<SearchToolbarState, Any>
            get() = Saver
    }
}
