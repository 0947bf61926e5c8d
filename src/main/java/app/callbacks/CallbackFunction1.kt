package app.callbacks

import androidx.compose.ui.unit.IntSize

/**
 * Size callback of a card's content: reports the measured height to the card's
 * onContentHeightChange(key, height) under the content key "0" (the content is one section).
 */
@Suppress("UNCHECKED_CAST")
class CallbackFunction1(
    val onContentHeightChange: Function2<*, *, *>,
    val kind: Int,
) : Function1<IntSize, Unit> {
    /**
     * Only the height is reported, always under key "0"; the width and kind are never read.
     */
    override fun invoke(size: IntSize) {
        (onContentHeightChange as (String, Int) -> Unit).invoke("0", size.height)
    }
}
