/*
 * Builds a debug row from nested layout nodes. An outer row holds a weighted column and an action
 * area; the column holds an inner row with a label and status text, above the token text. The
 * action area is either a single icon button or a box with an icon button and a dropdown. The
 * status, the button enabling and the dropdown entries are derived on each pass from tokenState.
 * Callbacks and the menu's open flag are cached in the composer's slot table, and every
 * startReusableNode is closed by an endNode in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.compose

import android.content.Context

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.BoxKt
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.RowScopeInstance
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.IconButtonKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import minified.androidx.compose.runtime.SnapshotStateKt
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import minified.androidx.compose.ui.res.StringResources_androidKt

import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.debug.`ComposableSingletons$DebugComposablesKt`
import com.prinelio.core.ui.widget.dropdown.DropdownKt
import com.prinelio.core.ui.widget.dropdown.DropdownMenuOption
import androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
import app.graphics.StateResetAction
import tokencallbacks.ClearMenuLambda
import tokencallbacks.TokenActionLambda

/**
 * Debug row showing the push token label, its status and the token itself.
 *
 * Without a refresh callback a single icon button acts on the token and is
 * enabled only while a token exists. With one, an icon button opens a
 * dropdown offering the refresh action and, when a token exists, a second
 * token action.
 *
 * @param tokenState push token display state
 * @param onRefresh refresh callback, or null to show the single button
 */
class PushTokenSection (
    val tokenState: PushTokenState,
    val onRefresh: Function0<Unit>?,
) : Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            flags: Int,
        ) {
            // The whole tree is rebuilt unless the low two flag bits equal 2 and the composer is
            // skipping; flags 3 always rebuilds.
            if ((flags and 3) != 2 || composer.skipping != true) {
                val baseModifier = Modifier
                val fillModifier = SizeKt.a
                // rowArrangement and rowAlignment are reused for the inner label row, so the outer
                // and inner rows share arrangement and vertical alignment.
                val rowArrangement = Arrangement.a
                val rowAlignment = Alignment.Companion.j
                val rowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 0)
                val i = composer.compoundKeyHash
                val map = composer.currentCompositionLocalMap
                val modifier = ComposedModifierKt.c(composer, fillModifier)
                val companion = ComposeUiNode.Companion
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    ComposablesKt.a()
                    throw null
                } else {
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and locals are written onto the new or reused node, and the
                    // key-hash setter kept in rowNode is applied below only on insertion or a
                    // changed hash.
                    val rowNode = companion.SetCompositeKeyHash.also { Updater.a(composer, rowPolicy, companion.SetMeasurePolicy); Updater.a(composer, map, companion.SetResolvedCompositionLocals) }
                    if (composer.inserting || composer.rememberedValue() != Integer.valueOf(i)) {
                        composer.updateRememberedValue(i); composer.apply(i, rowNode)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.a(composer, modifier, setModifier)
                    // The column takes the row's leftover width through weight(1f, fill = true)
                    // and is padded twice, first with the small spacing and then with the medium
                    // spacing.
                    var columnModifier = PaddingKt.h(
                        with(RowScopeInstance.a) { baseModifier.weight(1.0f, true) },
                        0.0f,
                        ConnectTheme.spacing(composer).small,
                        1,
                    )
                    columnModifier = PaddingKt.i(
                        columnModifier,
                        ConnectTheme.spacing(composer).medium,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    // The column is a second nested node with its own key hash and locals, read
                    // after the outer row was started.
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val i2 = composer.compoundKeyHash
                    val map2 = composer.currentCompositionLocalMap
                    val modifier2 = ComposedModifierKt.c(composer, columnModifier)
                    if (composer.applier == null) {
                        ComposablesKt.a()
                        throw null
                    } else {
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val columnNode = companion.SetCompositeKeyHash.also { Updater.a(composer, columnPolicy, companion.SetMeasurePolicy); Updater.a(composer, map2, companion.SetResolvedCompositionLocals) }
                        if (composer.inserting || composer.rememberedValue() != Integer.valueOf(i2)) {
                            composer.updateRememberedValue(i2); composer.apply(i2, columnNode)
                        }
                        Updater.a(composer, modifier2, setModifier)
                        // The inner row adds no modifier of its own and puts the label and the
                        // status on one line.
                        val innerRowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 0)
                        val i3 = composer.compoundKeyHash
                        val map3 = composer.currentCompositionLocalMap
                        val modifier3 = ComposedModifierKt.c(composer, baseModifier)
                        if (composer.applier == null) {
                            ComposablesKt.a()
                            throw null
                        } else {
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            // The same setup order is used as for the outer nodes: policy and
                            // locals first, then the key hash if new or changed, then the
                            // modifier.
                            val innerRowNode = companion.SetCompositeKeyHash.also { Updater.a(composer, innerRowPolicy, companion.SetMeasurePolicy); Updater.a(composer, map3, companion.SetResolvedCompositionLocals) }
                            if (composer.inserting || composer.rememberedValue() != Integer.valueOf(i3)) {
                                composer.updateRememberedValue(i3); composer.apply(i3, innerRowNode)
                            }
                            Updater.a(composer, modifier3, setModifier)
                            val rowScope = RowScopeInstance.a
                            // Both texts align by baseline, so the bodyMedium label and the
                            // labelSmall status share a baseline despite their different sizes.
                            val alignedModifier = with(rowScope) { baseModifier.alignByBaseline() }
                            // The label takes weight 1f, so the status is measured first and
                            // placed after the label at the row's end.
                            TextKt.b(
                                StringResources_androidKt.a(2131821356, composer),
                                with(rowScope) { alignedModifier.weight(1.0f, true) },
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
                                ConnectTheme.typography(composer).bodyMedium,
                                composer,
                                0,
                                0,
                                65532,
                            )
                            // The status is baseline-aligned like the label and padded by the
                            // small spacing to keep it apart from the label.
                            val statusBase = with(rowScope) { baseModifier.alignByBaseline() }
                            val statusModifier: Modifier =
                                PaddingKt.i(
                                    statusBase,
                                    ConnectTheme.spacing(composer).small,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    14,
                                )
                            // Status priority: resetting wins over everything, then a missing
                            // token, then registered == true. Trace: resetting false, token
                            // present, registered false picks the last id. Any registered value
                            // other than true counts as unregistered.
                            val resId: Int
                            if (this.tokenState.resetting) {
                                resId = 2131821360
                            } else if (this.tokenState.token == null) {
                                resId = 2131821357
                            } else if (this.tokenState.registered == true) {
                                resId = 2131821359
                            } else {
                                resId = 2131821358
                            }
                            val statusText = StringResources_androidKt.a(resId, composer)
                            TextKt.b(
                                statusText,
                                statusModifier,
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
                                ConnectTheme.typography(composer).labelSmall,
                                composer,
                                0,
                                0,
                                65532,
                            )
                            // Closes the inner label row, so the token text below is the column's
                            // second child.
                            composer.endNode()
                            val token = this.tokenState.token
                            // A null token is still emitted as a Text, with an empty string.
                            val tokenText = if (token != null) token else ""
                            // The token is drawn in the theme's hint colour and bodySmall, below
                            // the label row.
                            TextKt.b(
                                tokenText,
                                null,
                                ConnectTheme.colors(composer).text.hint,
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
                                ConnectTheme.typography(composer).bodySmall,
                                composer,
                                0,
                                0,
                                65530,
                            )
                            // Closes the column; the action area below becomes the outer row's
                            // second child.
                            composer.endNode()
                            // The Context is taken from a composition local and passed to
                            // TokenActionLambda in both branches.
                            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                            // hasToken decides the single button's enabled flag and whether the
                            // dropdown gets its second option.
                            val hasToken = token != null
                            val empty = Composer.Empty
                            // The two branches use different replace-group keys, so switching
                            // between a null and a non-null onRefresh discards one branch's slots
                            // rather than misreading them.
                            if (this.onRefresh == null) {
                                composer.startReplaceGroup(-2021899353)
                                // The inner group wraps only the remembered action, keeping its
                                // slot separate from the icon button's.
                                composer.startReplaceGroup(-1312145719)
                                // Both changed() calls run on every pass because the or does not
                                // short-circuit, keeping slot reads in order; the action is
                                // rebuilt when tokenState or the context instance changed.
                                val changed = composer.changed(this.tokenState) or composer.changedInstance(context)
                                var tokenAction = composer.rememberedValue()
                                if (changed || tokenAction == empty) {
                                    tokenAction = TokenActionLambda(this.tokenState, context)
                                    composer.updateRememberedValue(tokenAction)
                                }
                                composer.endReplaceGroup()
                                // Enabled only while a token exists, so with a null token the
                                // click action cannot fire.
                                IconButtonKt.a(
                                    tokenAction as Function0<Unit>,
                                    null,
                                    hasToken,
                                    null,
                                    `ComposableSingletons$DebugComposablesKt`.c,
                                    composer,
                                    196608,
                                    26,
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-2021420620)
                                // The box holds the icon button and the dropdown as its two
                                // children.
                                val boxPolicy = BoxKt.e(Alignment.Companion.a, false)
                                val i4 = composer.compoundKeyHash
                                val map4 = composer.currentCompositionLocalMap
                                val modifier4 = ComposedModifierKt.c(composer, baseModifier)
                                if (composer.applier == null) {
                                    ComposablesKt.a()
                                    throw null
                                } else {
                                    composer.startReusableNode()
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory)
                                    } else {
                                        composer.useNode()
                                    }
                                    val boxNode = companion.SetCompositeKeyHash.also { Updater.a(composer, boxPolicy, companion.SetMeasurePolicy); Updater.a(composer, map4, companion.SetResolvedCompositionLocals) }
                                    if (composer.inserting || composer.rememberedValue() != Integer.valueOf(i4)) {
                                        composer.updateRememberedValue(i4); composer.apply(i4, boxNode)
                                    }
                                    Updater.a(composer, modifier4, setModifier)
                                    composer.startReplaceGroup(1134362701)
                                    // The menu flag is created once with false and survives
                                    // recompositions of this group. The open and dismiss actions
                                    // below are also remembered without keys, so they keep
                                    // pointing at this same state.
                                    var cachedState = composer.rememberedValue()
                                    if (cachedState == empty) {
                                        cachedState = SnapshotStateKt.f(false)
                                        composer.updateRememberedValue(cachedState)
                                    }
                                    val state = cachedState as MutableState<Boolean>
                                    composer.endReplaceGroup()
                                    // The menu button is disabled while a reset is in progress,
                                    // whether or not a token exists.
                                    val menuEnabled = !this.tokenState.resetting
                                    composer.startReplaceGroup(1134367587)
                                    val cachedOpenAction = composer.rememberedValue()
                                    var openAction = cachedOpenAction
                                    // Built from the menu state on first composition only, and
                                    // passed to the icon button as its click action.
                                    if (cachedOpenAction == empty) {
                                        val resetAction = StateResetAction(state, 29)
                                        composer.updateRememberedValue(resetAction)
                                        openAction = resetAction
                                    }
                                    composer.endReplaceGroup()
                                    IconButtonKt.a(
                                        openAction as Function0<Unit>,
                                        null,
                                        menuEnabled,
                                        null,
                                        `ComposableSingletons$DebugComposablesKt`.d,
                                        composer,
                                        196614,
                                        26,
                                    )
                                    // Both labels are read on every pass but are not keys of the
                                    // option list below.
                                    val refreshLabel = StringResources_androidKt.a(2131821378, composer)
                                    val tokenActionLabel =
                                        StringResources_androidKt.a(
                                            2131820809,
                                            composer,
                                        )
                                    composer.startReplaceGroup(1134386860)
                                    // The list is rebuilt only when hasToken or tokenState
                                    // changed. onRefresh, the context and the labels are not keys,
                                    // so their new values reach the list only together with such a
                                    // change.
                                    val optionsChanged = composer.changed(hasToken) or composer.changed(this.tokenState)
                                    var menuOptions = composer.rememberedValue()
                                    if (optionsChanged || menuOptions == empty) {
                                        // Refresh is always the first option and the token action
                                        // is appended second only when hasToken, e.g. a null token
                                        // gives one entry and a present token gives two.
                                        val list = mutableListOf(
                                            DropdownMenuOption(refreshLabel, this.onRefresh),
                                        )
                                        if (hasToken) {
                                            list.add(
                                                DropdownMenuOption(
                                                    tokenActionLabel,
                                                    TokenActionLambda(context, this.tokenState),
                                                ),
                                            )
                                        }
                                        // toList() stores a read-only copy, so the cached list
                                        // cannot be changed later through list.
                                        menuOptions = list.toList()
                                        composer.updateRememberedValue(menuOptions)
                                    }
                                    composer.endReplaceGroup()
                                    // Reading state.value during composition subscribes this group
                                    // to the flag, so any change recomposes the dropdown with the
                                    // new value.
                                    val booleanValue = state.value
                                    composer.startReplaceGroup(1134416863)
                                    val cachedDismiss = composer.rememberedValue()
                                    var dismissAction = cachedDismiss
                                    // The dismiss action is built from the same menu state and
                                    // created only on first composition.
                                    if (cachedDismiss == empty) {
                                        val clearMenu = ClearMenuLambda(state, 0)
                                        composer.updateRememberedValue(clearMenu)
                                        dismissAction = clearMenu
                                    }
                                    composer.endReplaceGroup()
                                    // The dropdown receives the current flag, the remembered
                                    // dismiss action and the cached options.
                                    DropdownKt.OptionsDropdown(
                                        booleanValue,
                                        dismissAction as Function0<Unit>,
                                        null,
                                        menuOptions as List<DropdownMenuOption>,
                                        composer,
                                        48,
                                    )
                                    // Closes the box node, then the branch's replace group.
                                    composer.endNode()
                                    composer.endReplaceGroup()
                                }
                            }
                            // Closes the outer row opened at the top of this pass.
                            composer.endNode()
                        }
                    }
                }
            } else {
                // Skipped: the composer jumps past this group's recorded content and leaves the
                // previous row as it was.
                composer.skipToGroupEnd()
            }
        }
    }
