/*
 * Shows an HTML string in a platform TextView hosted in Compose, so that the platform HTML parser
 * and its link spans can be used. The HTML is parsed once per string. The Compose style becomes a
 * platform typeface and text size when the view is created. A custom movement method runs a tapped
 * link's click handler when the finger lifts.
 */
package com.prinelio.core.ui.widget.text

import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView

import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
@JvmName("HtmlText")
internal fun HtmlText(
    modifier: Modifier = Modifier,
    htmlText: String,
    color: Color = LocalContentColor.current,
    style: TextStyle = ConnectTheme.typography.body1,
) {
    // Legacy mode separates block elements with blank lines, and the parsed result is cached for
    // each htmlText.
    val spanned = remember(htmlText) { Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY) }
    val fontFamilyResolver = LocalFontFamilyResolver.current
    // An unset weight, style or synthesis falls back to normal weight, normal style and
    // weight-only synthesis before the font is resolved.
    val typeface = remember(fontFamilyResolver, style) {
        fontFamilyResolver.resolve(
            style.fontFamily,
            style.fontWeight ?: FontWeight.Normal,
            style.fontStyle ?: FontStyle.Normal,
            style.fontSynthesis ?: FontSynthesis.Weight
        )
    }.value as Typeface
    val primaryColor = ConnectTheme.colors.coreBlue

    AndroidView(
        factory = { context ->
            val customLinkMovementMethod = object : LinkMovementMethod() {
                // Fires the link on release, and consumes the event so the base class does not
                // handle it as well.
                override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            // Converts the touch point to layout coordinates by subtracting
                            // padding and adding scroll, then maps it to a line and a character
                            // offset.
                            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                            val layout = widget.layout
                            val line = layout.getLineForVertical(y)
                            val off = layout.getOffsetForHorizontal(line, x.toFloat())
                            // Only the first span at that offset is clicked. If there is none, the
                            // event goes on to the base class.
                            val links = buffer.getSpans(off, off, ClickableSpan::class.java)

                            if (links.isNotEmpty()) {
                                links[0].onClick(widget)
                                return true
                            }
                        }
                    }
                    return super.onTouchEvent(widget, buffer, event)
                }
            }

            TextView(context).apply {
                // Size, color, typeface and link color are set only when the view is created, so
                // later changes to style or color do not reach it. Only the text is pushed again
                // in update, and the size is read as sp.
                textSize = style.fontSize.value
                setTextColor(color.toArgb())
                typeface.also { this.typeface = it }
                setSpannableFactory(Spannable.Factory.getInstance())
                linksClickable = true
                movementMethod = customLinkMovementMethod
                // A transparent highlight hides the tint that would otherwise show on a pressed
                // link.
                highlightColor = Color.Transparent.toArgb()
                setLinkTextColor(primaryColor.toArgb())
            }
        },
        modifier = modifier,
        update = { textView ->
            textView.text = spanned
        }
    )
}
