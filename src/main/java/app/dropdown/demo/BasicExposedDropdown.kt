/*
 * Renders the text-field half of an exposed dropdown from a menu-box scope and a Boolean. It shows
 * the optional value as text with a label and trailing content. The value goes through
 * valueToString inside its own replace group, and a null value shows as an empty string. Colours
 * come from the outlined-autocomplete tokens of the current colour scheme, and the value-change
 * handler is remembered once per call site. The caller's change bits in p4 decide whether the
 * whole body may be skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dropdown.demo

import minified.androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import minified.androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import minified.androidx.compose.material3.ExposedDropdownMenuBoxScope as ExposedDropdownMenuBoxScopeBridge
import androidx.compose.material3.ExposedDropdownMenuDefaults
import minified.androidx.compose.material3.OutlinedTextFieldDefaults
import minified.androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.tokens.OutlinedAutocompleteTokens
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import minified.androidx.compose.ui.graphics.Color
import app.ui.config.ConfigLambda

/**
 * Only bit 0x1000 of stateFlags matters: shifted right by 9 and masked with 8, it becomes
 * valueToString's changed argument, so 4096 gives 8 and every other bit gives 0.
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
        // dirty starts as the caller's bits and gains two state bits per parameter, 0x6 for p1 and
        // 0x30 for p2, where the lower bit means unchanged and the higher one changed.
        var dirty = p4
        if ((p4 and 6) == 0) {
            // Runs only when the caller left p1's state unknown. Bit 8 chooses an identity check
            // via changedInstance over an equality check via changed, and the result records 4 for
            // a changed scope or 2 for an unchanged one.
            dirty = (if (if ((p4 and 8) == 0) p3.changed(p1) else p3.changedInstance(p1)) 4 else 2) or p4
        }
        if ((p4 and 0x30) == 0) {
            // Same for the Boolean: 32 if it differs from the last composition, 16 if not.
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // Skipping needs both parameters unchanged, bit 0x80 set and bit 1 clear. With p4 = 0x80
        // and nothing changed, dirty is 0x80|2|16 = 146 and matches; with p4 = 0 it is 18, so that
        // call never skips.
        if ((dirty and 0x93) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            val textFieldModifier = ExposedDropdownMenuBoxScopeBridge.d(p1, SizeKt.a)
            // The group keeps the slot layout the same whether or not valueToString runs, since it
            // is not called for a null value.
            p3.startReplaceGroup(-1087355084)
            val value = this.value
            val selectedText: String? =
                if (value == null) null else valueToString.invoke(value, p3, (stateFlags shr 9) and 8)
            p3.endReplaceGroup()
            // Falls back to an empty string when there is no selection, so the field never
            // receives null.
            val selectedValueText = selectedText ?: ""
            val menuDefaults = ExposedDropdownMenuDefaults
            val textFieldDefaults = OutlinedTextFieldDefaults.a
            // Outlined autocomplete token colours with transparent containers.
            val colors: TextFieldColors = OutlinedTextFieldDefaults.c(
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldFocusInputTextColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldInputTextColor, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldDisabledInputTextColor, p3), OutlinedAutocompleteTokens.FieldDisabledInputTextOpacity),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldErrorInputTextColor, p3),
                Color.g,
                Color.g,
                Color.g,
                Color.g,
                ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldCaretColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldErrorFocusCaretColor, p3),
                p3.consume(LocalTextSelectionColors) as TextSelectionColors,
                ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldFocusOutlineColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldOutlineColor, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldDisabledOutlineColor, p3), OutlinedAutocompleteTokens.TextFieldDisabledOutlineOpacity),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldErrorOutlineColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldFocusLeadingIconColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldLeadingIconColor, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldDisabledLeadingIconColor, p3), OutlinedAutocompleteTokens.TextFieldDisabledLeadingIconOpacity),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldErrorLeadingIconColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldFocusTrailingIconColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldTrailingIconColor, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldDisabledTrailingIconColor, p3), OutlinedAutocompleteTokens.TextFieldDisabledTrailingIconOpacity),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.TextFieldErrorTrailingIconColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldFocusLabelTextColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldLabelTextColor, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldDisabledLabelTextColor, p3), OutlinedAutocompleteTokens.FieldDisabledLabelTextOpacity),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldErrorLabelTextColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldSupportingTextColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldSupportingTextColor, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldDisabledSupportingTextColor, p3), OutlinedAutocompleteTokens.FieldDisabledSupportingTextOpacity),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldSupportingTextColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldSupportingTextColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldSupportingTextColor, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldDisabledSupportingTextColor, p3), OutlinedAutocompleteTokens.FieldDisabledSupportingTextOpacity),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldSupportingTextColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldSupportingTextColor, p3),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldSupportingTextColor, p3),
                Color.b(ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldDisabledSupportingTextColor, p3), OutlinedAutocompleteTokens.FieldDisabledSupportingTextOpacity),
                ColorSchemeKt.c(OutlinedAutocompleteTokens.FieldSupportingTextColor, p3),
                p3,
                3072,
                0,
                15
            )
            // The handler is built on first composition and read back from the slot on every later
            // pass; with no keys it is never rebuilt here.
            p3.startReplaceGroup(-1087353000)
            var remembered = p3.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = ConfigLambda(13)
                p3.updateRememberedValue(remembered)
            }
            val onValueChange = remembered as Function1<*, *>
            p3.endReplaceGroup()
            // The Boolean p2 reaches the field only through DropdownDefaultsContent, wrapped as a
            // composable lambda beside the label lambda built from PlainTextContent(label).
            OutlinedTextFieldKt.a(
                selectedValueText, onValueChange, textFieldModifier, false, true, null,
                ComposableLambdaKt.b(-1766670274, PlainTextContent(label), p3), null,
                ComposableLambdaKt.b(-1994185957, DropdownDefaultsContent(p2), p3), null, false, null, null, null,
                false, 0, 0, null, colors, p3, 806903856, 0, 4193704
            )
        }
    }
}
