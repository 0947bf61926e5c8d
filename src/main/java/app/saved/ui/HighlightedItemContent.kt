/*
 * Adapts a four-argument item renderer to a three-argument item slot by adding the highlight flag
 * from the shared MutableState. Because state.value is read during composition, a change to that
 * state recomposes the item.
 */
package app.saved.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class HighlightedItemContent(
    val content: @Composable (index: Int, key: Any?, itemModifier: Modifier, isHighlighted: Boolean) -> Unit,
    val state: MutableState<Boolean>,
) : @Composable (Int, Any?, Modifier) -> Unit {
    @Composable
    override fun invoke(
        index: Int,
        key: Any?,
        itemModifier: Modifier,
    ) {
        val highlighted = state.value
        content(index, key, itemModifier, highlighted)
    }
}
