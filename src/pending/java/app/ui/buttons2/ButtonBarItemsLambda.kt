/*
 * Builds parts of a button bar. One class turns a Compose TextStyle and colors into an Android
 * MaterialTextView with clickable links. The other adds one lazy-list item per button, with
 * content type and content taken from ButtonBarInlinedItems3 and ButtonBarInlinedItems4. The
 * file-level suppression lets the code use ComposableLambdaImpl directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.buttons2

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import com.google.android.material.textview.MaterialTextView
import com.prinelio.core.ui.widget.button.ButtonBarInlinedItems1
import com.prinelio.core.ui.widget.button.ButtonBarInlinedItems3
import com.prinelio.core.ui.widget.button.ButtonBarInlinedItems4

/**
 * Creates a link-aware text view using the colors, typeface and sizes of [textStyle].
 */
internal class ButtonBarInlinedItems5(
    val textColor: Color,
    val typeface: Typeface,
    val textStyle: TextStyle,
    val linkColor: Color,
) : (Context) -> MaterialTextView {
    override fun invoke(baseContext: Context): MaterialTextView =
        MaterialTextView(
            baseContext,
        ).apply {
            setTextColor(textColor.toArgb())
            setTypeface(typeface)
            // This overload reads the number as sp and ignores the unit, so 14.sp gives 14f.
            setTextSize(
                textStyle.fontSize.value,
            )
            // Android letter spacing is in ems. An em value passes through unchanged, and any
            // other value is divided by the font size, so 1.4 at a 14 font size gives 0.1.
            letterSpacing =
                if (textStyle.letterSpacing.isEm) {
                    textStyle.letterSpacing.value
                } else {
                    textStyle.letterSpacing.value / textStyle.fontSize.value
                }
            // The view takes line height in pixels, so the sp value is scaled by the display
            // metrics.
            lineHeight =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    textStyle.lineHeight.value,
                    context.resources.displayMetrics,
                ).toInt()
            // Link color and LinkMovementMethod make links in the text respond to taps, and the
            // view itself takes no focus.
            setLinksClickable(true)
            setLinkTextColor(linkColor.toArgb())
            focusable = View.NOT_FOCUSABLE
            movementMethod = LinkMovementMethod.getInstance()
        }
}

/**
 * Adds one lazy-row item per button, if there are any buttons.
 */
internal class ButtonBarItemsLambda(
    val buttons: List<*>,
    private val primaryColor: Long,
    private val linkColor: Long,
    private val color: Color?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // An empty list adds no items at all.
        scope.takeIf {
            !buttons.isNullOrEmpty()
        }?.apply {
            val size = buttons.size
            // A null key leaves items keyed by their position.
            items(
                size,
                null,
                ButtonBarInlinedItems3(ButtonBarInlinedItems1.INSTANCE, buttons),
                ComposableLambdaImpl(
                    -632812321,
                    block = ButtonBarInlinedItems4(buttons, primaryColor, linkColor, color),
                    tracked = true,
                ),
            )
        }
    }
}
