/*
 * Draws the button bar entry at an index. It reads the DetailButton, derives its colours from the
 * bar's container, content and border colours, and dispatches on the button's subtype to the
 * matching composable. Every branch gets an item-placement animation modifier from the lazy item
 * scope, so buttons animate when the list changes.
 */
package com.prinelio.core.ui.widget.button

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.showcase.buttons.DetailButtonColors

/**
 * Content of one bar item: picks the colors and the button composable for the [DetailButton] at an index.
 */
class ButtonBarItemContent(
    val buttons: List<DetailButton>,
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color?,
) {

    /**
     * scope is needed only for animateItem, which is a member of LazyItemScope, so it is reached
     * through with(scope) in each branch.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must be below buttons.size, which the item count guarantees.
        val button = buttons[index]
        // Primary buttons are filled; the others swap the colors and get the border
        val colors = DetailButtonColors(
            if (button.isPrimary) containerColor else contentColor,
            if (button.isPrimary) contentColor else containerColor,
            if (button.isPrimary) null else borderColor,
        )
        // The when has no else branch, so a new DetailButton subclass stops compiling until it
        // gets a branch here.
        when (button) {
            is DetailButton.Action -> ActionButton(with(scope) { Modifier.animateItem() }, button, colors)
            is DetailButton.Save -> SaveButton(with(scope) { Modifier.animateItem() }, button, colors)
            is DetailButton.Share -> ShareButton(with(scope) { Modifier.animateItem() }, button, colors)
            is DetailButton.Custom -> CustomButton(with(scope) { Modifier.animateItem() }, button, colors)
        }
    }
}
