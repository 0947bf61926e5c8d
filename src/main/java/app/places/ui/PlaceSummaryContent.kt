/*
 * Builds the summary of a place as one column node holding the image-and-header block, an optional
 * action row and an optional debug column. The column's modifier chain starts from the modifier
 * made with onLongClick and onClick, so that modifier sits beneath everything inside. Each
 * optional part sits in its own replace group, so switching it on or off between recompositions
 * keeps the slots of the other parts in place. The row and debug nodes are opened and closed
 * inside the outer column, whose endNode comes last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.places.ui

import minified.androidx.compose.foundation.ClickableKt
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import com.prinelio.core.model.local.place.PlaceSummary
import com.prinelio.core.model.local.place.PlaceSummaryDebugData
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.places.PlaceButton
import com.prinelio.core.ui.places.PlaceComposablesKt
import app.places.ui.WrappedColumnLayoutCalls as WrappedColumnLayoutKt
import app.places.ui.ButtonCalls as ButtonsKt
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/**
 * The composable summary view of a place with its action button.
 */
class PlaceSummaryContent(
    @JvmField val onClick: () -> Unit,
    @JvmField val onLongClick: () -> Unit,
    @JvmField val button: PlaceButton?,
    @JvmField val summary: PlaceSummary,
    @JvmField val showFallback: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; any
        // other value, such as 0 on a first call, runs the body.
        if ((changed and 0x3) != 0x2 || !composer.skipping) {
            val modifierCompanion = Modifier
            val clickableModifier = PaddingKt.i(
                    ClickableKt.f(modifierCompanion, onLongClick, onClick),
                    0.0f,
                    ConnectTheme.spacing(composer).medium,
                    0.0f,
                    0.0f,
                    13
            )
            // The theme spacing is read only when button is null, so that read sits in its own
            // replace group; for example, button == null gives the medium spacing as
            // bottomPadding, and any button gives 0.0f.
            composer.startReplaceGroup(-360128135)
            val bottomPadding = if (button == null) ConnectTheme.spacing(composer).medium else 0.0f
            composer.endReplaceGroup()
            val columnModifier = PaddingKt.h(
                    PaddingKt.i(clickableModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                    ConnectTheme.spacing(composer).large,
                    0.0f,
                    2
            )
            // These are kept in locals because the debug column below reuses the same arrangement
            // and alignment.
            val verticalArrangement = Arrangement.c
            val horizontalAlignment = Alignment.Companion.m
            val columnMp = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val compositionLocals = composer.currentCompositionLocalMap
            val modifier2 = ComposedModifierKt.c(composer, columnModifier)
            // The same companion and constructor serve all three nodes emitted in this method.
            val composeUiNode = ComposeUiNode.Companion
            val constructor = ComposeUiNode.Constructor
            // Without an applier nothing is emitted: ComposablesKt.a is called and a
            // NullPointerException follows.
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            // emit the layout node of the outer column
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the node already at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val constructorImpl = ComposeNodeEmitter.emitNode(composeUiNode, composer, columnMp, composer, compositionLocals)
            // The key hash is handed on only when inserting or when it no longer matches the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeInvoker.invokeNodeHelper(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        constructorImpl
                )
            }
            // Held in a local and reused for the row and debug nodes.
            val setModifier = ComposeUiNode.SetModifier
            Updater.a(composer, modifier2, setModifier)

            // The image content and the header content both receive the same summary, and each is
            // wrapped under its own fixed key.
            WrappedColumnLayoutKt.WrappedColumnLayout(
                    null,
                    true,
                    ComposableLambdaKt.b(-1170279062, PlaceImageContent(summary), composer),
                    ComposableLambdaKt.b(1085224747, PlaceHeaderContent(summary), composer),
                    composer,
                    3504,
                    1
            )

            // The action row exists only if there is a button, a wait time or showFallback; with
            // all three absent, only this empty replace group is left.
            composer.startReplaceGroup(509509559)
            // Read once so that the row condition and the wait-time branch use the same value.
            val wrapContent = summary.waitTimeMinutes
            if (button != null || wrapContent != null || showFallback) {
                // rowModifier is a value, not a call, and is reused below as the base of the
                // trailing item's modifier.
                val rowModifier = SizeKt.a
                val rowMp = RowKt.a(Arrangement.f, Alignment.Companion.k, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier2 = ComposedModifierKt.c(composer, rowModifier)
                if (composer.applier == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                // emit the layout node of the button row
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val rowConstructorImpl = ComposeNodeEmitter.emitNode(composeUiNode, composer, rowMp, composer, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeNodeInvoker.invokeNodeHelper(rowKeyHash, composer, rowKeyHash, rowConstructorImpl)
                }
                Updater.a(composer, rowModifier2, setModifier)

                // The button uses its own onClick and onLongClick, not the column's callbacks; its
                // onLongClick goes into the value named buttonStyle.
                composer.startReplaceGroup(-1554236774)
                button?.let {
                    val onButtonClick = it.onClick
                    val buttonStyle = it.onLongClick
                    ButtonsKt.longClickButton(
                            null,
                            it.label,
                            0L,
                            0L,
                            false,
                            onButtonClick,
                            buttonStyle,
                            composer,
                            0,
                            29
                    )
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1554223879)
                val startPadding: Modifier
                // With no button, startPadding is built from the small theme spacing, read twice;
                // with a button it is the bare Modifier, which adds nothing.
                if (button == null) {
                    val standardPadding = ConnectTheme.spacing(composer).small
                    startPadding = PaddingKt.i(
                            modifierCompanion,
                            ConnectTheme.spacing(composer).small,
                            standardPadding,
                            0.0f,
                            0.0f,
                            12
                    )
                } else {
                    startPadding = modifierCompanion
                }
                composer.endReplaceGroup()
                // then appends startPadding after rowModifier, so the trailing item's chain always
                // begins with rowModifier.
                val modifier = rowModifier.then(startPadding)

                // Only one trailing item is shown, in this priority: next appointment, then wait
                // time, then fallback text. For example, nextAppointment set and waitTimeMinutes =
                // 5 shows only the appointment.
                val appointmentTime = summary.nextAppointment
                if (appointmentTime != null) {
                    // Each branch has its own group key, so switching branch replaces the old
                    // content instead of reusing its slots.
                    composer.startReplaceGroup(-935947366)
                    PlaceComposablesKt.showNextAppointment(appointmentTime, modifier, composer, 0, 0)
                    composer.endReplaceGroup()
                } else if (wrapContent != null) {
                    composer.startReplaceGroup(-935682719)
                    PlaceComposablesKt.showPlaceCount(wrapContent, 0, 0, composer, modifier)
                    composer.endReplaceGroup()
                } else if (showFallback) {
                    composer.startReplaceGroup(-935439772)
                    // The fallback text takes the body typography and the primary color, converted
                    // from its packed value to Long.
                    val stringResource = StringResources_androidKt.a(2131821335, composer)
                    val styleTypography_getBody1_descriptionTextStyle0 = ConnectTheme.typography(composer).body
                    val colorScheme = ConnectTheme.colors(composer).colorScheme
                    TextKt.b(
                            stringResource,
                            modifier,
                            colorScheme.primary.value.toLong(),
                            0L,
                            null,
                            0L,
                            null,
                            TextAlign(6),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            styleTypography_getBody1_descriptionTextStyle0,
                            composer,
                            0,
                            0,
                            65016
                    )
                    composer.endReplaceGroup()
                } else {
                    // Reached when only button is non-null: the row then shows just the button,
                    // and this empty group keeps a fourth, distinct branch.
                    composer.startReplaceGroup(-935046723)
                    composer.endReplaceGroup()
                }
                // Closes the row node; the button and the trailing item above are its children.
                composer.endNode()
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(509574130)
            // The debug column appears only when summary.debugData is non-null, and it is nested
            // inside the outer column.
            summary.debugData?.let { debugData: PlaceSummaryDebugData ->
                val debugModifier = PaddingKt.i(
                        modifierCompanion,
                        0.0f,
                        ConnectTheme.spacing(composer).extraSmall,
                        0.0f,
                        0.0f,
                        13
                )
                val debugColumnMp = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
                val debugKeyHash = composer.compoundKeyHash
                val debugLocals = composer.currentCompositionLocalMap
                val debugModifier2 = ComposedModifierKt.c(composer, debugModifier)
                if (composer.applier == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                // emit the layout node of the debug column
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val debugConstructorImpl =
                        ComposeNodeEmitter.emitNode(composeUiNode, composer, debugColumnMp, composer, debugLocals)
                if (composer.inserting || composer.rememberedValue() != debugKeyHash) {
                    ComposeNodeInvoker.invokeNodeHelper(debugKeyHash, composer, debugKeyHash, debugConstructorImpl)
                }
                Updater.a(composer, debugModifier2, setModifier)

                // The rank line is always present in the debug column, with debugData.rank as its
                // single format argument.
                val rankText = StringResources_androidKt.b(2131821456, arrayOf<Any?>(debugData.rank), composer)
                val debugStyle = ConnectTheme.typography(composer).caption
                TextKt.b(
                        rankText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        debugStyle, composer, 0, 0, 65534
                )
                // The wait-time line is optional, so it has its own replace group; its value
                // passes through toInt before becoming the format argument.
                composer.startReplaceGroup(-180728242)
                debugData.waitTimeMinutesForSort?.let { wait ->
                    TextKt.b(
                            StringResources_androidKt.b(2131821457, arrayOf<Any?>(wait.toInt()), composer),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ConnectTheme.typography(composer).caption, composer, 0, 0, 65534
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            composer.endReplaceGroup()
            // Closes the outer column after the row and debug nodes, so both stay nested inside
            // it.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
