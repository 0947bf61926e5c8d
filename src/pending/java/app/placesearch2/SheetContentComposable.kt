/*
 * Emits the sheet's layout tree by driving the Composer directly. An outer box holds a tappable
 * handle box and a column, and the column holds an optional title row and a search row with a text
 * field. Each callback wrapper sits in its own replace group and is rebuilt only when its keyed
 * inputs change or the slot is still empty. Every node follows one fixed sequence: start a
 * reusable node, create or reuse it, apply the measure policy and locals, refresh the key hash,
 * set the modifier, emit children, then end the node. Input arrives through the constructor fields
 * and leaves only through the callbacks given to the click, size, text field and button calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.placesearch2

import androidx.activity.OnBackPressedDispatcher
import minified.androidx.compose.foundation.ClickableKt
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.BoxKt
import minified.androidx.compose.foundation.layout.BoxScopeInstance
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.OffsetKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.RowScopeInstance
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.InteractiveComponentSizeKt
import minified.androidx.compose.material3.MinimumInteractiveModifier
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import minified.androidx.compose.ui.focus.FocusRequesterModifierKt
import minified.androidx.compose.ui.graphics.Color
import minified.androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import minified.androidx.compose.ui.semantics.SemanticsModifierKt
import app.appbar.DispatchingAction
import app.dashboard.DashboardActionCallback
import app.map.parking.SelectionCallback
import app.navigation.BackPressedAction
import app.sheet.AnchorSheetLaunchAction
import app.sheet.AnchorSheetTextAction
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.ButtonsKt
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import com.prinelio.core.ui.widget.scroll.DragHandleKt
import com.prinelio.core.ui.widget.textfield.TextFieldsKt
import kotlinx.coroutines.internal.ContextScope

/**
 * Sheet content composable with drag handle, title row and search row.
 */
class SheetContentComposable(
    val modifier: Modifier.Companion,
    val onValueChange: (Any?) -> Unit,
    val focusRequester: FocusRequester,
    val sheetState: AnchorSheetState,
    val scope: ContextScope,
    val buttonText: String?,
    val buttonEnabled: Boolean,
    val onButtonClick: () -> Unit,
    val showSecondaryButton: Boolean,
    val hint: String?,
    val inputValue: String?,
    val onInputChanged: (String?) -> Unit,
    val backPressedDispatcher: OnBackPressedDispatcher?,
    val onInputSubmit: (Any?) -> Unit,
    val onClear: () -> Unit,
    val onInputFocus: (Any?) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // A change mask whose low two bits equal 2 lets a skipping composer keep the last output,
        // so nothing below runs. For example, 2 skips, while 3 or 0 recomposes everything.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Clicking the sheet content moves focus to the text field
            composer.startReplaceGroup(733999763)
            // On first composition the slot holds Composer.Empty, so the wrapper is built once and
            // stored. No change check is made, so that first instance is reused while this slot
            // lives.
            var focusAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (focusAction === empty) {
                focusAction = DashboardActionCallback(focusRequester, 25)
                composer.updateRememberedValue(focusAction)
            }
            // Remembered slots are untyped, so the value is cast back. A different type stored
            // here would throw.
            val onClickAction = focusAction as Function0<*>
            composer.endReplaceGroup()
            val clickableModifier = ClickableKt.c(modifier, false, null, null, onClickAction, 7)

            // Reports size changes of the sheet content
            composer.startReplaceGroup(734001850)
            // changed records the new value as a side effect and must run before rememberedValue
            // each time. Slots are positional, so skipping it on some passes would misalign every
            // later read.
            val sizeChangedKey = composer.changed(onValueChange)
            var sizeAction = composer.rememberedValue()
            // The size callback is rebuilt when onValueChange differs from the last composition,
            // or when nothing has been stored yet.
            if (sizeChangedKey || sizeAction === empty) {
                sizeAction = SelectionCallback(28, onValueChange)
                composer.updateRememberedValue(sizeAction)
            }
            val onSizeChanged = sizeAction as Function1<*, *>
            composer.endReplaceGroup()
            // The theme's small dimension is the only non-zero value passed here, applied on top
            // of the click and size modifiers.
            val paddedModifier = PaddingKt.i(
                OnRemeasuredModifierKt.a(clickableModifier, onSizeChanged), 0.0F, 0.0F, 0.0F,
                ConnectTheme.dimensions(composer).small, 7
            )

            // Outer box
            val topStart = Alignment.Companion.a
            val boxMeasurePolicy = BoxKt.e(topStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifierKt.c(composer, paddedModifier)
            val companion = ComposeUiNode.Companion
            val constructor = ComposeUiNode.Constructor
            // A composer without an applier cannot emit nodes, so this path always ends in a
            // NullPointerException.
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            // When inserting (first composition), a new layout node is created with the
            // constructor; on recomposition, the node already at this position is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The setter returned by applyMeasurePolicy is passed on. The key hash is written only
            // on insertion or when the stored hash no longer matches the current compound key
            // hash.
            val boxKeySetter = ComposeNodeEmitter.applyMeasurePolicy(companion, composer, boxMeasurePolicy, composer, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeNodeInvoker.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxKeySetter)
            }
            // This SetModifier is reused for every node emitted below.
            val setModifier = ComposeUiNode.SetModifier
            Updater.a(composer, boxModifier, setModifier)
            // The outer box's scope is kept so the drag handle inside the nested box can be
            // aligned against it.
            val boxScope = BoxScopeInstance.a

            // Texts depending on the current sheet value
            val sheetDescription = StringResources_androidKt.a(2131820755, composer)
            // The action label and state description come from resource ids on the current
            // AnchorSheetValue, so they change as the sheet moves. Both casts throw if the value
            // has another type.
            val actionLabel = StringResources_androidKt.a(
                (sheetState.anchoredDraggableState.currentValue as AnchorSheetValue).actionLabelRes,
                composer
            )
            val stateDescription = StringResources_androidKt.a(
                (sheetState.anchoredDraggableState.currentValue as AnchorSheetValue).stateDescriptionRes,
                composer
            )
            val emptyModifier = Modifier
            val fillModifier = SizeKt.a
            val minimumSizeLocal = InteractiveComponentSizeKt.a
            val toggleModifier = fillModifier.then(MinimumInteractiveModifier.a)
            // The theme's dragHandleOffset is negated before use; an offset of 8 is passed as -8.
            val totalOffset = OffsetKt.b(toggleModifier, -ConnectTheme.dimensions(composer).dragHandleOffset)

            composer.startReplaceGroup(-969647592)
            // The non-short-circuit or makes both changed calls run on every pass. With || a true
            // first result would skip the second, shifting every later slot.
            val textChanged = composer.changed(sheetDescription) or composer.changed(stateDescription)
            var semanticsAction = composer.rememberedValue()
            // The semantics wrapper is rebuilt whenever either description differs from the one
            // recorded in the previous composition.
            if (textChanged || semanticsAction === empty) {
                semanticsAction = AnchorSheetTextAction(1, sheetDescription, stateDescription)
                composer.updateRememberedValue(semanticsAction)
            }
            val semanticsProperties = semanticsAction as Function1<*, *>
            composer.endReplaceGroup()
            val toggleTextModifier = SemanticsModifierKt.a(totalOffset, false, semanticsProperties)

            // Tap on the handle area moves the sheet
            composer.startReplaceGroup(-969638152)
            // changedInstance compares the scope by identity, while changed compares the sheet
            // state by equality. Either difference rebuilds the launch action.
            val toggleChanged = composer.changedInstance(scope) or composer.changed(sheetState)
            var launchAction = composer.rememberedValue()
            if (toggleChanged || launchAction === empty) {
                launchAction = AnchorSheetLaunchAction(scope, sheetState, 1)
                composer.updateRememberedValue(launchAction)
            }
            val toggleClickAction = launchAction as Function0<*>
            composer.endReplaceGroup()
            // The label from the current sheet value goes with the click action, so the tap and
            // its label follow the same sheet state.
            val textButtonModifier = ClickableKt.c(toggleTextModifier, false, actionLabel, null, toggleClickAction, 5)

            // The handle box repeats the node sequence, nested inside the still-open outer box.
            val textButtonMeasurePolicy = BoxKt.e(topStart, false)
            val textButtonKeyHash = composer.compoundKeyHash
            val textButtonLocals = composer.currentCompositionLocalMap
            val handleBoxModifier = ComposedModifierKt.c(composer, textButtonModifier)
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
            val textButtonKeySetter = ComposeNodeEmitter.applyMeasurePolicy(companion, composer, textButtonMeasurePolicy, composer, textButtonLocals)
            if (composer.inserting || composer.rememberedValue() != textButtonKeyHash) {
                ComposeNodeInvoker.updateCompositeKeyHash(textButtonKeyHash, composer, textButtonKeyHash, textButtonKeySetter)
            }
            Updater.a(composer, handleBoxModifier, setModifier)

            // Draggable handle indicator
            DragHandleKt.DragHandle(0, 0, composer, with(boxScope) { emptyModifier.align(Alignment.Companion.h) })
            // Closes only the handle box. The outer box stays open, so the column that follows
            // becomes its next child.
            composer.endNode()

            // Column holding the title row and the search row
            val columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ComposedModifierKt.c(composer, emptyModifier)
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
            val columnKeySetter = ComposeNodeEmitter.applyMeasurePolicy(companion, composer, columnMeasurePolicy, composer, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeNodeInvoker.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnKeySetter)
            }
            Updater.a(composer, columnModifier, setModifier)

            // The replace group wraps the optional title row, so adding or removing the row does
            // not disturb slots that follow.
            composer.startReplaceGroup(-111989445)
            val row = RowScopeInstance.a
            val centerVertically = Alignment.Companion.k
            val buttonsLabel = buttonText
            // The title row appears only for a non-null, non-empty buttonText. For null or "",
            // nothing is emitted between this group's start and end.
            if (buttonsLabel != null && buttonsLabel.length != 0) {
                // Title row: text and icon button
                val buttonRowModifier = PaddingKt.i(emptyModifier, 0.0F, ConnectTheme.dimensions(composer).small, 0.0F, 0.0F, 13)
                // The title row is a child of the column, opened with the same node sequence.
                val buttonRowMeasurePolicy = RowKt.a(Arrangement.a, centerVertically, composer, 48)
                val buttonRowKeyHash = composer.compoundKeyHash
                val buttonRowLocals = composer.currentCompositionLocalMap
                val buttonRowNodeModifier = ComposedModifierKt.c(composer, buttonRowModifier)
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
                val buttonRowKeySetter = ComposeNodeEmitter.applyMeasurePolicy(companion, composer, buttonRowMeasurePolicy, composer, buttonRowLocals)
                if (composer.inserting || composer.rememberedValue() != buttonRowKeyHash) {
                    ComposeNodeInvoker.updateCompositeKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, buttonRowKeySetter)
                }
                Updater.a(composer, buttonRowNodeModifier, setModifier)

                // Weight 1 with fill lets the title take all row width left over by the icon
                // button.
                val textWithTitleModifier = PaddingKt.i(
                    with(row) { emptyModifier.weight(1.0F, true) }, ConnectTheme.dimensions(composer).large, 0.0F, 0.0F, 0.0F,
                    14
                )
                val titleScheme = ConnectTheme.colors(composer).scheme
                val titleStyle = ConnectTheme.typography(composer).title
                TextKt.b(
                    buttonsLabel, textWithTitleModifier, titleScheme.onSurface.value.toLong(), 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, 0, 3120, 55288
                )

                // Right icon button, transparent while disabled
                val iconButtonModifier = PaddingKt.i(emptyModifier, 0.0F, 0.0F, ConnectTheme.dimensions(composer).extraSmall, 0.0F, 11)
                val buttonScheme = ConnectTheme.colors(composer).scheme
                // Alpha is 1 when enabled and 0 otherwise. The button is still emitted, so it
                // keeps its place in the row.
                val alpha = if (buttonEnabled) 1.0F else 0.0F
                ButtonsKt.iconButton(iconButtonModifier, Color.b(buttonScheme.onSurface.value.toLong(), alpha), buttonEnabled, onButtonClick, composer, 0, 0)
                // Closes the title row inside the branch, so node starts and ends balance
                // whichever way the condition goes.
                composer.endNode()
            }
            composer.endReplaceGroup()

            // Search row gets top padding only without a title row
            composer.startReplaceGroup(-111951063)
            // The same condition as the title row is re-evaluated. buttonText "Park" gives 0
            // padding; null or "" gives the theme's extraLarge.
            val paddingY = if (buttonsLabel != null && buttonsLabel.length != 0) {
                0.0F
            } else {
                ConnectTheme.dimensions(composer).extraLarge
            }
            // The group brackets the conditional theme read so both branches leave the slot table
            // the same shape.
            composer.endReplaceGroup()
            // The padding value computed above is passed as the only non-zero value here.
            val mainRowModifier = PaddingKt.i(emptyModifier, 0.0F, paddingY, 0.0F, 0.0F, 13)
            // The search row is the column's last child, opened with the same node sequence and
            // left open until the end.
            val mainRowMeasurePolicy = RowKt.a(Arrangement.a, centerVertically, composer, 48)
            val mainRowKeyHash = composer.compoundKeyHash
            val mainRowLocals = composer.currentCompositionLocalMap
            val mainRowNodeModifier = ComposedModifierKt.c(composer, mainRowModifier)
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
            val mainRowKeySetter = ComposeNodeEmitter.applyMeasurePolicy(companion, composer, mainRowMeasurePolicy, composer, mainRowLocals)
            if (composer.inserting || composer.rememberedValue() != mainRowKeyHash) {
                ComposeNodeInvoker.updateCompositeKeyHash(mainRowKeyHash, composer, mainRowKeyHash, mainRowKeySetter)
            }
            Updater.a(composer, mainRowNodeModifier, setModifier)

            val startPadding = ConnectTheme.dimensions(composer).medium
            composer.startReplaceGroup(1169337601)
            // With the secondary button shown, the text field gets no end padding; otherwise it
            // gets the theme's large value.
            val endPadding = if (showSecondaryButton) 0.0F else ConnectTheme.dimensions(composer).large
            composer.endReplaceGroup()

            // Text field filling the remaining row width
            val textFieldModifier = with(row) {
                // The focusRequester goes on the field itself, so both the sheet tap and the clear
                // action target this field.
                FocusRequesterModifierKt.a(PaddingKt.i(emptyModifier, startPadding, 0.0F, endPadding, 0.0F, 10), focusRequester).weight(
                1.0F,
                true
            ) }
            // A null hint is replaced by "" before formatting into the string resource.
            val textFieldHint = StringResources_androidKt.b(2131821400, arrayOf<Any>(hint ?: ""), composer)

            composer.startReplaceGroup(1169351385)
            // Keyed on the dispatcher's identity. A null dispatcher still produces a stored
            // BackPressedAction.
            val dispatcherChanged = composer.changedInstance(backPressedDispatcher)
            var backAction = composer.rememberedValue()
            if (dispatcherChanged || backAction === empty) {
                backAction = BackPressedAction(backPressedDispatcher, 9)
                composer.updateRememberedValue(backAction)
            }
            val onFocusAction = backAction as Function0<*>
            composer.endReplaceGroup()

            composer.startReplaceGroup(1169356053)
            // Only onClear is keyed. A new focusRequester alone does not rebuild this action,
            // which keeps the first one it captured.
            val clearChanged = composer.changed(onClear)
            var clearAction = composer.rememberedValue()
            if (clearChanged || clearAction === empty) {
                clearAction = DispatchingAction(28, onClear, focusRequester)
                composer.updateRememberedValue(clearAction)
            }
            val clearKey = clearAction as Function0<*>
            composer.endReplaceGroup()

            // Arguments are positional: modifier, value, hint, a false flag, then the change,
            // back, submit, clear and focus callbacks, the composer and two ints.
            TextFieldsKt.ClearableTextField(
                textFieldModifier,
                inputValue,
                textFieldHint,
                false,
                onInputChanged,
                onFocusAction,
                onInputSubmit,
                clearKey,
                onInputFocus,
                composer,
                0,
                8
            )

            // Icon button after the text field
            composer.startReplaceGroup(1169363682)
            // This button reuses onButtonClick but passes false where the title-row button passes
            // buttonEnabled. It also passes no alpha-adjusted color.
            if (showSecondaryButton) {
                ButtonsKt.iconButton(
                    PaddingKt.i(emptyModifier, 0.0F, 0.0F, ConnectTheme.dimensions(composer).extraSmall, 0.0F, 11),
                    ConnectTheme.colors(composer).scheme.onSurface.value.toLong(),
                    false,
                    onButtonClick,
                    composer,
                    0,
                    4
                )
            }
            // Ends the secondary button group in both branches, keeping the group structure
            // identical whether or not the button is shown.
            composer.endReplaceGroup()

            // These three closes mirror the main row, column and outer box started above, in
            // reverse order. The title row and handle box were already closed.
            composer.endNode() // main row end
            composer.endNode() // column end
            composer.endNode() // outer box end
        }
    }
}
