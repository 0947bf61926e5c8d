/*
 * Resolves a Typeface for a font family, weight, style and synthesis through the paragraph's font
 * family resolver. Immutable results are returned as they are. Any other result is wrapped in a
 * FabLayoutAndLogger node that holds the result and the previous resolvedTypefaces, and becomes
 * the new head of that chain before its value is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package text.typeface

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import app.ui.fab.FabLayoutAndLogger

internal class TypefaceResolver(private val paragraphIntrinsics: AndroidParagraphIntrinsics):
    (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface {
    override fun invoke(
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis
    ): Typeface {
        // Style and synthesis go to resolve as their raw Int values.
        val style: Int = fontStyle.value
        val synthesis: Int = fontSynthesis.value
        val state =
            paragraphIntrinsics.fontFamilyResolver.resolve(
                fontFamily,
                fontWeight,
                style,
                synthesis
            )
        var typeface: Typeface
        if (state !is TypefaceResult.Immutable) {
            val previous = paragraphIntrinsics.resolvedTypefaces
            // Each non-Immutable result adds one node, so the chain grows by one per such call.
            val tracker = FabLayoutAndLogger()

            tracker.source = state
            tracker.layoutHelper = previous
            tracker.fab = state.value

            paragraphIntrinsics.resolvedTypefaces = tracker
            val resolved: Any? = tracker.fab
            // Throws if the resolved value is null or not a Typeface; the Immutable branch casts
            // the same way.
            typeface = resolved as Typeface
        } else {
            val resolved: Any? = (state as TypefaceResult.Immutable).value
            typeface = resolved as Typeface
        }
        return typeface
    }
}
