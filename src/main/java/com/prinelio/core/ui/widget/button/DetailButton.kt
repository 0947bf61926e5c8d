/*
 * Models the kinds of button a detail view can show: an action link, a custom icon with a label, a
 * save toggle and a share button. Each kind carries its own click callbacks. All kinds share
 * invertColors, which also sets isPrimary.
 */
package com.prinelio.core.ui.widget.button

import androidx.annotation.StringRes
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.ui.widget.IconSource

sealed class DetailButton {
    abstract val invertColors: Boolean

    /** Primary buttons are filled; the others are outlined. */
    val isPrimary: Boolean get() = invertColors

    /**
     * onCopy is a separate callback from onClick, so the caller decides what copying an action
     * link means.
     */
    data class Action(
        override val invertColors: Boolean,
        val actionLink: ActionLink,
        val onClick: () -> Unit,
        val onCopy: () -> Unit,
    ) : DetailButton()

    data class Custom(
        override val invertColors: Boolean,
        val icon: IconSource,
        @StringRes val labelRes: Int,
        val onClick: () -> Unit,
    ) : DetailButton()

    /**
     * onClick receives isSaved as it stands when clicked, so the caller can toggle from that
     * state.
     */
    data class Save(
        override val invertColors: Boolean,
        @StringRes val typeContentDescriptionRes: Int,
        val isSaved: Boolean,
        val onClick: (isCurrentlySaved: Boolean) -> Unit,
    ) : DetailButton()

    data class Share(
        override val invertColors: Boolean,
        val onClick: () -> Unit,
    ) : DetailButton()
}
