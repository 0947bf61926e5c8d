/*
 * Builds the action area of a permission disclosure screen: a padded column holding an optional
 * line of explanatory text, then a row of two equal-width buttons. Both the column and the row are
 * emitted as layout nodes by hand in the same order of steps: build a measure policy, read the key
 * hash and local map, materialize the modifier, create or reuse the node, push policy and locals,
 * update the key hash, then set the modifier. The row is opened inside the column, and the two
 * endNode calls at the end close them in reverse order. showBackgroundOption controls both the
 * extra text and the second button's label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.permission.disclosure

import com.prinelio.core.R
import android.content.Context
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.FillElement
import minified.androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import minified.androidx.compose.foundation.layout.RowScopeInstance
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material3.ButtonColors
import minified.androidx.compose.material3.ButtonDefaults
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.permission.`ComposableSingletons$PermissionDisclosureKt`
import com.prinelio.core.ui.widget.button.borderedContentButton
import com.prinelio.core.ui.widget.button.shapedContentButton

/**
 * Holds the flags and click callbacks read by the composable body; showSecondaryButton is passed
 * to both button calls in the same position.
 */
class PermissionDisclosureActions(
    val showBackgroundOption: Boolean,
    val context: Context,
    val showSecondaryButton: Boolean,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // Only the low two bits of the changed flags are checked; a result of 2 with a skipping
        // composer skips the whole group, so neither node is emitted on that pass.
        if ((p1 and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier: Modifier.Companion = Modifier
            // Padding is layered from theme dimens: sectionSpacing and screenPadding in the inner
            // call and screenPadding again in the outer one, on top of window-insets padding.
            val modifier: Modifier = PaddingKt.h(
                PaddingKt.i(
                    WindowInsetsPadding_androidKt.b(baseModifier), 0.0f,
                    ConnectTheme.dimens(composer).sectionSpacing, 0.0f, ConnectTheme.dimens(composer).screenPadding, 5
                ),
                ConnectTheme.dimens(composer).screenPadding, 0.0f, 2
            )
            val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier: Modifier = ComposedModifierKt.c(composer, modifier)
            val companion = ComposeUiNode.Companion
            val constructor = ComposeUiNode.Constructor
            // Emit the column's layout node
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val keyHashSetter = ComposeNodeEmitter.emitNode(companion, composer, policy, composer, localMap)
            // The key hash is pushed to the node only on first insertion or when the remembered
            // value differs, so unchanged recompositions skip this update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeInvoker.invokeNodeHelper(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
            }
            val modifierSetter = ComposeUiNode.SetModifier
            Updater.a(composer, materializedModifier, modifierSetter)
            // The replace group brackets the optional text, so switching showBackgroundOption
            // between compositions changes only this block; it must be closed even when the branch
            // is not taken.
            composer.startReplaceGroup(-347542941)
            if (showBackgroundOption) {
                val textModifier: Modifier =
                    PaddingKt.i(SizeKt.a, 0.0f, 0.0f, 0.0f, ConnectTheme.dimens(composer).sectionSpacing, 7)
                // The disclosure string is formatted with the label the package manager returns
                // for the background permission option, so the text uses the same wording as the
                // system settings.
                val string = StringResources_androidKt.b(
                    R.string.permission_disclosure_background_option,
                    arrayOf<Any>(context.packageManager.backgroundPermissionOptionLabel), composer
                )
                val textStyle: TextStyle = ConnectTheme.typography(composer).body
                val extendedColors = ConnectTheme.colors(composer).extended
                val align = TextAlign(3)
                TextKt.b(
                    string, textModifier, extendedColors.onOnboardingBackground.value.toLong(), 0L, null, 0L, null, align, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 0, 0, 65016
                )
            }
            composer.endReplaceGroup()
            // The row is sized with IntrinsicSize.Max, and both buttons below chain fillHeight, so
            // they take their height from the same row.
            val rowModifier: Modifier = IntrinsicKt.a(baseModifier, IntrinsicSize.Max)
            // The row spaces its children by the theme's itemSpacing.
            val rowPolicy: RowMeasurePolicy = RowKt.a(
                Arrangement.h(ConnectTheme.dimens(composer).itemSpacing), Alignment.Companion.j,
                composer, 0
            )
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val rowMaterializedModifier: Modifier = ComposedModifierKt.c(composer, rowModifier)
            // Emit the button row's layout node
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val rowKeyHashSetter = ComposeNodeEmitter.emitNode(companion, composer, rowPolicy, composer, rowLocalMap)
            // Same conditional key-hash update as for the column, applied to the row node.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeNodeInvoker.invokeNodeHelper(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter)
            }
            Updater.a(composer, rowMaterializedModifier, modifierSetter)
            val scope = RowScopeInstance.a
            val fillHeight: Modifier = SizeKt.b
            // Weight 1 with fill on both buttons splits the remaining width equally; for example,
            // a 300px row with 12px spacing leaves 288px, so each button gets 144px.
            val primaryModifier: Modifier = with(scope) { baseModifier.weight(1.0f, true) }.then(fillHeight)
            val buttonColors = ConnectTheme.colors(composer).extended
            val cancelLabel: ComposableLambdaImpl = `ComposableSingletons$PermissionDisclosureKt`.disclosureContent
            val primaryClick = onPrimaryClick
            val foreground: Long = buttonColors.onOnboardingBackground.value.toLong()
            val enabled = showSecondaryButton
            // The bordered button uses the onboarding-background color as its foreground, runs
            // onPrimaryClick, and shows the shared content lambda from the singletons holder.
            borderedContentButton(primaryModifier, null, 0L, foreground, enabled, primaryClick, cancelLabel, composer, 1572864, 6)
            val secondaryModifier: Modifier = with(scope) { baseModifier.weight(1.0f, true) }.then(fillHeight)
            // The contained button's colors are built from the theme's onboardingButton color.
            val colors: ButtonColors = ButtonDefaults.a(ConnectTheme.colors(composer).extended.onboardingButton.value.toLong(), 0L, composer, 14)
            // The label lambda is wrapped under a fixed key so the composer can track it across
            // recompositions; it receives showBackgroundOption, which picks its text.
            val label: ComposableLambdaImpl = ComposableLambdaKt.b(414637632, ContainedButtonLabel(showBackgroundOption), composer)
            shapedContentButton(secondaryModifier, colors, enabled, onSecondaryClick, null, label, composer, 196608, 16)
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode()
            composer.endNode()
        }
    }
}
