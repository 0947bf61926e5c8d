/*
 * Emits a padded column holding a title, a subtitle, an optional confirm checkbox and a tonal
 * button. A remembered confirmState, starting at false, backs the checkbox and is handed to the
 * button's click action together with onToggle. The checkbox appears only when checked is true.
 * The button colors start from tonal colors cached on the color scheme and are then overridden
 * with values derived from the local content color.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.clear

import com.prinelio.core.R
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.ColumnScopeInstance
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import minified.androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ButtonColors
import minified.androidx.compose.material3.ButtonDefaults
import minified.androidx.compose.material3.ButtonKt
import minified.androidx.compose.material3.CheckboxDefaults
import minified.androidx.compose.material3.ColorSchemeKt
import minified.androidx.compose.material3.ContentColorKt
import minified.androidx.compose.material3.MaterialTheme
import minified.androidx.compose.material3.TextKt
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.FilledTonalButtonTokens
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import minified.androidx.compose.runtime.SnapshotStateKt
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import minified.androidx.compose.ui.graphics.Color as ColorBridge
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign

import app.design.StateSetterAction2
import app.ui.actions.SheetDismissAction
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.`ComposableSingletons$TooltipKt`
import com.prinelio.core.ui.widget.button.CompoundButtonsKt

/** SAM composable `(Composer, Int) -> Unit`. */
class SortFooterContent(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val checked: Boolean,
    @JvmField val color: Long,
    @JvmField val onToggle: (Boolean) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When nothing changed and skipping is allowed, the previous output is kept.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            // Column padding is built from three theme spacing reads: mediumXSmall and small in
            // the inner call, mediumXSmall in the outer one.
            val columnModifier = PaddingKt.h(
                PaddingKt.i(
                    base,
                    0.0f,
                    ConnectTheme.spacing(composer).mediumXSmall,
                    0.0f,
                    ConnectTheme.spacing(composer).small,
                    5,
                ),
                ConnectTheme.spacing(composer).mediumXSmall,
                0.0f,
                2,
            )
            val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.c(composer, columnModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.a()
            }
            composer.startReusableNode()
            // A new node is created on first insertion and reused on recomposition.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setKeyHash = ComposeNodeEmitter.updateNode(nodeCompanion, composer, measurePolicy, composer, localMap)
            // The key hash is stored again only on insertion or when it differs from the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeInvoker.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            Updater.a(composer, materializedModifier, ComposeUiNode.SetModifier)
            // Used further down only to align the button inside the column.
            val columnScope = ColumnScopeInstance.a
            val titleStyle = ConnectTheme.type(composer).titleMedium
            val titleAlign = TextAlign(3)
            TextKt.b(title, null, 0L, 0L, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65022)
            val subtitleModifier = PaddingKt.i(base, 0.0f, ConnectTheme.spacing(composer).small, 0.0f, 0.0f, 13)
            val subtitleStyle = ConnectTheme.type(composer).bodySmall
            val subtitleAlign = TextAlign(5)
            TextKt.b(
                subtitle, subtitleModifier, 0L, 0L, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0, null, subtitleStyle,
                composer, 0, 0, 65020,
            )
            // Remembered with no keys, so the same state object, starting at false, persists
            // across recompositions of this composable.
            composer.startReplaceGroup(562139847)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered == empty) {
                remembered = SnapshotStateKt.f(false)
                composer.updateRememberedValue(remembered)
            }
            val confirmState = remembered as MutableState<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(562142900)
            // Checkbox content sits in its own replace group, so the groups stay consistent
            // whether or not the checkbox is shown.
            if (checked) {
                val checkboxModifier = PaddingKt.i(base, 0.0f, ConnectTheme.spacing(composer).small, 0.0f, 0.0f, 13)
                val contentColorLocal = ContentColorKt.a
                // The local content color is read twice and paired with the color parameter.
                val checkboxColors = CheckboxDefaults.a(
                    (composer.consume(contentColorLocal) as Color).value.toLong(),
                    (composer.consume(contentColorLocal) as Color).value.toLong(),
                    color,
                    composer,
                    56,
                )
                val label = StringResources_androidKt.a(R.string.are_you_sure, composer)
                val labelStyle = ConnectTheme.type(composer).bodySmall
                val isConfirmed = confirmState.value as Boolean
                composer.startReplaceGroup(562163111)
                var checkedSetter = composer.rememberedValue()
                // Built once without keys; confirmState is itself a remembered instance that never
                // changes here, so the setter never needs rebuilding.
                if (checkedSetter == empty) {
                    checkedSetter = StateSetterAction2(confirmState, 27)
                    composer.updateRememberedValue(checkedSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val onCheckedChange = checkedSetter as (Boolean) -> Unit
                composer.endReplaceGroup()
                CompoundButtonsKt.LabeledCheckbox(
                    checkboxModifier, label, labelStyle, isConfirmed, checkboxColors, onCheckedChange, composer, 196608, 0,
                )
            }
            composer.endReplaceGroup()
            // Aligned within the column through columnScope, then sized.
            val buttonModifier = SizeKt.m(with(columnScope) { base.align(Alignment.Companion.o) }, 42.0f, 26.0f, 0.0f, 12)
            val defaultContentPadding = ButtonDefaults.a
            val buttonColorLocal = ContentColorKt.a
            // The content color drives the button: its container is derived from it with 0.19f,
            // and the label uses it directly.
            val contentColor = (composer.consume(buttonColorLocal) as Color).value.toLong()
            val containerColor = ColorBridge.b(contentColor, 0.19f)
            val labelColor = (composer.consume(buttonColorLocal) as Color).value.toLong()
            val transparent = ColorBridge.h
            val scheme = MaterialTheme.a(composer)
            // Tonal colors are built from theme tokens only when the scheme has none cached, then
            // stored on the scheme for later calls.
            var tonalColors = scheme.defaultFilledTonalButtonColorsCached
            if (tonalColors == null) {
                val tonalElevation = FilledTonalButtonTokens.ContainerColor
                val tonalContainer = ColorSchemeKt.b(scheme, ColorSchemeKeyTokens.SecondaryContainer)
                val tonalContent = ColorSchemeKt.b(scheme, FilledTonalButtonTokens.LabelTextColor)
                // Disabled container and label colors are derived from token colors with 0.12f and
                // 0.38f.
                val disabledContainer = ColorBridge.b(ColorSchemeKt.b(scheme, FilledTonalButtonTokens.DisabledContainerColor), 0.12f)
                val disabledContent = ColorBridge.b(ColorSchemeKt.b(scheme, FilledTonalButtonTokens.DisabledLabelTextColor), 0.38f)
                tonalColors = ButtonColors(tonalContainer, tonalContent, disabledContainer, disabledContent)
                scheme.defaultFilledTonalButtonColorsCached = tonalColors
            }
            // The copy overrides the container and label colors, and it sets the transparent value
            // for both disabled slots.
            val buttonColors = tonalColors.copy(containerColor, labelColor, transparent, transparent)
            val verticalPadding = ConnectTheme.spacing(composer).xSmall
            val horizontalPadding = ConnectTheme.spacing(composer).medium
            // Medium spacing is used horizontally and xSmall vertically, the same on both sides.
            val contentPadding = PaddingValuesImpl(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            composer.startReplaceGroup(562184241)
            val toggleHandler = onToggle
            // The action is keyed only on onToggle; confirmState is the same remembered object
            // each time, so it is captured without being a key.
            val invalid = composer.changed(toggleHandler)
            var clickAction = composer.rememberedValue()
            if (invalid || clickAction == empty) {
                clickAction = SheetDismissAction(toggleHandler, confirmState, 0)
                composer.updateRememberedValue(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickAction as () -> Unit
            composer.endReplaceGroup()
            val buttonContent = `ComposableSingletons$TooltipKt`.a
            ButtonKt.c(onClick, buttonModifier, true, null, buttonColors, null, contentPadding, composer, 805306368)
            // Closes the column node opened by startReusableNode.
            composer.endNode()
        }
    }
}
