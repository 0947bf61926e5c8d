package app.places.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.prinelio.core.ui.widget.button.longClickButton
import com.prinelio.core.ui.widget.wrappedColumnLayout

/** wrappedColumnLayout for callers that hold the composer ([PlaceSummaryContent]). */
object WrappedColumnLayoutCalls {
    /**
     * JvmStatic lets Java callers use this as a static method. The changed and default masks are
     * not forwarded.
     */
    @JvmStatic
    fun WrappedColumnLayout(
        modifier: Modifier?,
        flag: Boolean,
        insetContent: Any,
        columnContent: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The contents arrive untyped. A value that is not a composable lambda fails here with
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val inset = insetContent as @Composable () -> Unit
        @Suppress("UNCHECKED_CAST")
        val column = columnContent as @Composable () -> Unit
        // A null modifier falls back to the empty Modifier.
        val body: @Composable () -> Unit = { wrappedColumnLayout(modifier ?: Modifier, flag, inset, column) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** longClickButton for callers that hold the composer ([PlaceSummaryContent]); default bits 2|3 keep the theme colors. */
object ButtonCalls {
    @JvmStatic
    fun longClickButton(
        modifier: Modifier?,
        text: String,
        containerColor: Long,
        contentColor: Long,
        enabled: Boolean,
        onClick: (() -> Unit)?,
        onLongClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Default bit 16 marks enabled as not given, so it falls back to true.
        val isEnabled = if (default and 16 != 0) true else enabled
        // If default bit 4 or 8 is set, both theme colors are used, even when one color was
        // passed.
        val body: @Composable () -> Unit = {
            if (default and 12 != 0) {
                longClickButton(modifier = modifier ?: Modifier, text = text, enabled = isEnabled, onClick = onClick, onLongClick = onLongClick)
            } else {
                // The colors come packed in a Long. toULong keeps the bit pattern that Color's
                // value constructor takes.
                longClickButton(
                    modifier ?: Modifier, text, Color(containerColor.toULong()), Color(contentColor.toULong()),
                    isEnabled, onClick, onLongClick
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
