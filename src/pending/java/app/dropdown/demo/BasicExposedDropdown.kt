@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dropdown.demo

import minified.androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import minified.androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import minified.androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.tokens.OutlinedAutocompleteTokens
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import minified.androidx.compose.ui.graphics.Color
import app.ui.config.ConfigLambda

/**
 * Read-only outlined text field that acts as the anchor of an exposed dropdown.
 */
class BasicExposedDropdown<T>(
    @JvmField val value: T?,
    @JvmField val valueToString: Function3<T, Composer, Int, String>,
    @JvmField val stateFlags: Int,
    @JvmField val label: String,
) : Function4<ExposedDropdownMenuBoxScope, Boolean, Composer, Int, Unit> {
    override fun invoke(
        p1: ExposedDropdownMenuBoxScope,
        p2: Boolean,
        p3: Composer,
        p4: Int,
    ) {
        var dirty = p4
        // Records whether the scope changed; 4 means changed, 2 unchanged.
        if ((p4 and 6) == 0) {
            dirty = (if (if ((p4 and 8) == 0) p3.changed(p1) else p3.changedInstance(p1)) 4 else 2) or p4
        }
        // Records whether the expanded flag changed; 32 means changed, 16 unchanged.
        if ((p4 and 0x30) == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // Skips only when both inputs are unchanged and skipping is allowed.
        if ((dirty and 0x93) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            val textFieldModifier = p1.d(SizeKt.a)
            p3.startReplaceGroup(-1087355084)
            val value = this.value
            // With no selected value, no label function runs and the field shows an empty string.
            val selectedText: String? =
                if (value == null) null else valueToString.invoke(value, p3, (stateFlags shr 9) and 8)
            p3.endReplaceGroup()
            val selectedValueText = selectedText ?: ""
            val menuDefaults = ExposedDropdownMenuDefaults.a
            val textFieldDefaults = OutlinedTextFieldDefaults.a
            // Outlined autocomplete token colours with transparent containers.
            val colors: TextFieldColors = OutlinedTextFieldDefaults.c(
                ColorSchemeKt.c(OutlinedAutocompleteTokens.t, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.y, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.b, p3), OutlinedAutocompleteTokens.c),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.o, p3),
                Color.g,
                Color.g,
                Color.g,
                Color.g,
                ColorSchemeKt.c(OutlinedAutocompleteTokens.a, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.n, p3),
                p3.consume(TextSelectionColorsKt.a) as TextSelectionColors,
                ColorSchemeKt.c(OutlinedAutocompleteTokens.w, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.B, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.h, p3), OutlinedAutocompleteTokens.i),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.r, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.v, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.A, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.f, p3), OutlinedAutocompleteTokens.g),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.q, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.x, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.D, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.l, p3), OutlinedAutocompleteTokens.m),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.s, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.u, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.z, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.d, p3), OutlinedAutocompleteTokens.e),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.p, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.C, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.C, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.j, p3), OutlinedAutocompleteTokens.k),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.C, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.C, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.C, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.j, p3), OutlinedAutocompleteTokens.k),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.C, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.C, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.C, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.j, p3), OutlinedAutocompleteTokens.k),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.C, p3),
                p3,
                3072,
                0,
                15
            )
            p3.startReplaceGroup(-1087353000)
            var remembered = p3.rememberedValue()
            // The change handler is created once; typed text is not stored back into the selected
            // value.
            if (remembered == Composer.Empty) {
                remembered = ConfigLambda(13)
                p3.updateRememberedValue(remembered)
            }
            val onValueChange = remembered as Function1<*, *>
            p3.endReplaceGroup()
            // The field is not editable by typing, so its text comes only from the selected value;
            // the trailing content gets the expanded flag.
            OutlinedTextFieldKt.a(
                selectedValueText, onValueChange, textFieldModifier, false, true, null,
                ComposableLambdaKt.b(-1766670274, PlainTextContent(label), p3), null,
                ComposableLambdaKt.b(-1994185957, DropdownDefaultsContent(p2), p3), null, false, null, null, null,
                false, 0, 0, null, colors, p3, 806903856, 0, 4193704
            )
        }
    }
}
