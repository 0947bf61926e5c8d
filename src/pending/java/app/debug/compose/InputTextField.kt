/*
 * Emits one horizontal layout node that holds a label and an editable single-line text field. The
 * text-change, focus and IME-done callbacks are cached in the composer's slot table and rebuilt
 * only when their keys change. The field's decoration is an EmptyHintOrContent built over the same
 * focusState and textState, so the field and its hint read one shared pair of states. The node
 * must be set up in the order shown: start node, measure policy and locals, key hash, modifier,
 * children, then endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.compose

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.focus.FocusChangedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import minified.androidx.compose.ui.res.StringResources_androidKt
import minified.androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.prinelio.core.platform.ui.theme.ConnectTheme
import androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
import selectorcallbacks.BuildingFloorSelectorCallback
import ui.settings.StateUpdater

/**
 * Row with a label and a single-line text field; the field tracks focus in
 * [focusState] and shows a hint while unfocused and empty.
 */
class InputTextField (
    val keyboardController: SoftwareKeyboardController?,
    val onDone: Function1<String?, Unit>,
    val textState: MutableState<String>,
    val focusState: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The row is rebuilt unless the low two flag bits equal 2 and the composer is skipping, so
        // flags 3 or a non-skipping composer always takes this branch.
        if ((flags and 3) != 2 || composer.skipping != true) {
            val baseModifier = Modifier
            val paddedModifier = PaddingKt.h(SizeKt.a, ConnectTheme.spacing(composer).medium, 0.0f, 2)
            val rowPolicy = RowKt.a(
                Arrangement.f,
                Alignment.Companion.k,
                composer,
                54,
            )
            val i = composer.compoundKeyHash
            val map = composer.currentCompositionLocalMap
            val modifier = ComposedModifierKt.c(composer, paddedModifier)
            val companion = ComposeUiNode.Companion
            val nodeFactory = ComposeUiNode.Constructor
            // Emitting a node needs an applier; without one this branch calls ComposablesKt.a()
            // and then throws, so nothing after it runs.
            if (composer.applier == null) {
                ComposablesKt.a()
                throw null
            } else {
                val setModifier = ComposeUiNode.SetModifier
                composer.startReusableNode()
                // On first insertion a fresh node is created from the factory; on recomposition
                // the existing node is reused in place.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // rowNode holds the composite-key-hash setter, while the also block writes the
                // row's measure policy and resolved composition locals onto the current node.
                val rowNode = companion.SetCompositeKeyHash.also { Updater.a(composer, rowPolicy, companion.SetMeasurePolicy); Updater.a(composer, map, companion.SetResolvedCompositionLocals) }
                // The key hash is applied only on insertion or when the remembered hash differs,
                // so an unchanged row does not re-apply it.
                if (composer.inserting || composer.rememberedValue() != Integer.valueOf(i)) {
                    composer.updateRememberedValue(i); composer.apply(i, rowNode)
                }
                Updater.a(composer, modifier, setModifier)
                val label =
                    StringResources_androidKt.a(
                        2131821317,
                        composer,
                    )
                TextKt.b(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070,
                )
                composer.startReplaceGroup(713171918)
                // Remembered with no keys: the handler built from focusState on first composition
                // is reused afterwards, even if a later instance carries a different focusState.
                val cachedFocusHandler = composer.rememberedValue()
                val empty = Composer.Empty
                val focusHandler: Any?
                if (cachedFocusHandler == empty) {
                    val function1 =
                        StateUpdater(this.focusState, 8)
                    composer.updateRememberedValue(function1)
                    focusHandler = function1
                } else {
                    focusHandler = cachedFocusHandler
                }
                composer.endReplaceGroup()
                val focusModifier = FocusChangedModifierKt.a(baseModifier, focusHandler as Function1<Any?, Unit>)
                val textState = this.textState
                val str = textState.value
                composer.startReplaceGroup(713180018)
                val controller = this.keyboardController
                val z = composer.changed(controller)
                val doneCallback = this.onDone
                // The non-short-circuit or runs every changed() call on each pass; each call reads
                // its own slot, so skipping one would shift the later slot reads.
                val z2 = z or composer.changed(doneCallback)
                val z3 = composer.changed(textState)
                val cachedDoneAction = composer.rememberedValue()
                val doneAction: Any?
                if ((z2 or z3) || cachedDoneAction == empty) {
                    val selectorCallback =
                        BuildingFloorSelectorCallback(
                            controller,
                            doneCallback,
                            textState,
                            14,
                        )
                    composer.updateRememberedValue(selectorCallback)
                    doneAction = selectorCallback
                } else {
                    doneAction = cachedDoneAction
                }
                composer.endReplaceGroup()
                // Only the first KeyboardActions slot, onDone, is set; it fires on the Done IME
                // action that keyboardOptions requests.
                val keyboardActions =
                    KeyboardActions(
                        doneAction as Function1<Any?, Unit>,
                        null,
                        null,
                        null, null, null,
                    )
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done)
                val textStyle =
                    TextStyle.a(
                        ConnectTheme.typography(composer).bodyMedium,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        16744447,
                    )
                composer.startReplaceGroup(713176396)
                val z4 = composer.changed(textState)
                val cachedValueChange = composer.rememberedValue()
                val valueChange: Any?
                if (z4 || cachedValueChange == empty) {
                    val state =
                        StateUpdater(textState, 9)
                    composer.updateRememberedValue(state)
                    valueChange = state
                } else {
                    valueChange = cachedValueChange
                }
                composer.endReplaceGroup()
                // str is read from textState.value during composition, so each new value
                // recomposes this row and is fed to the field. The decoration gets focusState as
                // isHidden, so the hint shows only while the field is unfocused and empty.
                BasicTextFieldKt.a(
                    str,
                    valueChange as Function1<Any?, Unit>,
                    focusModifier,
                    false,
                    false,
                    textStyle,
                    keyboardOptions,
                    keyboardActions,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.b(-246845067, EmptyHintOrContent(this.focusState, textState), composer),
                    composer,
                    1572864,
                    32536,
                )
                // Closes the row node; the label and the field are its only children.
                composer.endNode()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
