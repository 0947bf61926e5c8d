/*
 * Renders one keypad grid cell. It takes a LazyGridItemScope, an index, a Composer and a changed
 * mask. Each Int entry in keys becomes a digit button, and a null entry becomes either the action
 * icon (index 11) or an empty slot. The label and the click callbacks are remembered in the
 * composition, and callbacks are rebuilt only when the haptic instance or the matching handler
 * changes. Every startReplaceGroup has a matching endReplaceGroup on each branch, and the numeric
 * group keys identify those groups across recompositions.
 */
package com.prinelio.core.ui.ehr

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.ButtonColors
import minified.androidx.compose.material3.ButtonKt
import minified.androidx.compose.material3.ContentColorKt
import minified.androidx.compose.material3.IconButtonDefaults
import minified.androidx.compose.material3.IconButtonKt
import minified.androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlin.jvm.internal.Lambda
import loginui.KeypadActionClick
import loginui.KeypadActionIcon
import loginui.KeypadDigitClick
import loginui.KeypadDigitLabel

class KeypadItemContent(
    val keys: List<*>,
    val hapticFeedback: HapticFeedback,
    val onDigitClick: Function1<*, *>,
    val digitButtonColors: ButtonColors,
    val onSubmit: Function0<*>,
    val entry: String,
    val onDelete: Function0<*>,
    val onEmptyEntryAction: Function0<*>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o as LazyGridItemScope
        val index = (o1 as Number).toInt()
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        // Each parameter has three bits in changed: scope uses mask 6 and index uses mask 0x30.
        // When a field is 0 its state is unknown, so the composer is asked and 4 (changed) or 2
        // (same) is recorded, or 32/16 for the index.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Skips only when the masked dirty value is 146 (128 + 16 + 2). That means scope and index
        // are both marked same, bit 128 is set, bit 0 is clear, and the composer allows skipping.
        // Any other value recomposes the cell.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // A null key marks a non-digit slot. Any entry that is neither an Int nor null throws
            // ClassCastException here.
            val key = keys[index] as Int?
            composer.startReplaceGroup(1016396313)
            val empty = Composer.Empty
            val haptic = hapticFeedback
            if (key != null) {
                composer.startReplaceGroup(1016351424)
                composer.startReplaceGroup(309881040)
                // The label text is stored in the slot's remembered value; for example, key 7
                // stores "7".
                var rememberedLabel = composer.rememberedValue()
                if (rememberedLabel === empty) {
                    rememberedLabel = key.toString()
                    composer.updateRememberedValue(rememberedLabel)
                }
                val label = rememberedLabel as String
                composer.endReplaceGroup()
                composer.startReplaceGroup(309884460)
                // Rebuilds the click callback only when the haptic instance or onDigitClick
                // differs from the previous composition; otherwise the remembered callback is
                // reused.
                val callbacksChanged = composer.changedInstance(haptic) or composer.changed(onDigitClick)
                var rememberedClick = composer.rememberedValue()
                if (callbacksChanged || rememberedClick === empty) {
                    rememberedClick = KeypadDigitClick(onDigitClick, label, haptic)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as Function0<*>
                composer.endReplaceGroup()
                val content = ComposableLambdaKt.b(1697115666, KeypadDigitLabel(label), composer)
                // Passes the remembered click, digitButtonColors and the KeypadDigitLabel content
                // to ButtonKt.e.
                ButtonKt.e(onClick, null, false, null, digitButtonColors, null, content, composer, 805306368, 494)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1017017118)
                val contentColorLocal = ContentColorKt.a
                val contentColor = (composer.consume(contentColorLocal) as Color)
                val transparent = Color.Transparent
                // Color.copy takes alpha first, so this is the current content color at 38%
                // opacity.
                val disabledContentColor = contentColor.copy(0.38f)
                // Copies the colors from IconButtonDefaults.a with transparent, contentColor,
                // transparent and the 38% variant, in that order.
                val iconColors = IconButtonDefaults.a(MaterialTheme.a(composer), (composer.consume(contentColorLocal) as Color).value.toLong())
                    .copy(transparent, contentColor, transparent, disabledContentColor)
                // The bottom-right slot of the keypad grid holds the icon action.
                if (index == 11) {
                    composer.startReplaceGroup(1017785236)
                    composer.startReplaceGroup(309928249)
                    val currentEntry = entry
                    val onClick: Function0<*>
                    // A non-empty entry uses a remembered KeypadActionClick around onDelete. An
                    // empty entry passes onEmptyEntryAction directly, without remembering it.
                    if (currentEntry.length > 0) {
                        composer.startReplaceGroup(309930206)
                        val callbacksChanged = composer.changedInstance(haptic) or composer.changed(onDelete)
                        var rememberedClick = composer.rememberedValue()
                        if (callbacksChanged || rememberedClick === empty) {
                            rememberedClick = KeypadActionClick(onDelete, haptic)
                            composer.updateRememberedValue(rememberedClick)
                        }
                        onClick = rememberedClick as Function0<*>
                        composer.endReplaceGroup()
                    } else {
                        onClick = onEmptyEntryAction
                    }
                    composer.endReplaceGroup()
                    IconButtonKt.a(
                        onClick, null, false, iconColors,
                        ComposableLambdaKt.b(-570844097, KeypadActionIcon(currentEntry), composer), composer, 196608, 22
                    )
                    composer.endReplaceGroup()
                } else {
                    // Null-key slots other than 11 emit only this empty group and show nothing.
                    composer.startReplaceGroup(1018917294)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        return Unit
    }
}
