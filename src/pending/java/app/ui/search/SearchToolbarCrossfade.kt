/*
 * Passes visible as the target state to CrossfadeKt.b, labelled "search toolbar title", with
 * content built from SearchToggleContent that receives the colour, focus objects, callbacks,
 * query, hint, title and state. The companion's ContentInBox is a separate helper. It opens a
 * reusable full-size Box node, sets its policy, locals and modifier, runs the given lambda inside
 * it and closes the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.search

import minified.androidx.compose.animation.CrossfadeKt
import minified.androidx.compose.foundation.layout.BoxKt
import minified.androidx.compose.foundation.layout.BoxScopeInstance
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ComposeUiNode

import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

import com.prinelio.core.ui.widget.toolbar.SearchToolbarState

// Crossfade that switches between the toolbar title and the search input.
internal class SearchToolbarCrossfade(
    val visible: Boolean,
    val contentColor: Long,
    val focusRequester: FocusRequester,
    val onValueChange: Function1<String, Unit>,
    val focusManager: FocusManager,
    val onClear: Function0<Unit>,
    val query: String,
    val onQueryChange: Function1<String, Unit>,
    val toolbarState: SearchToolbarState,
    val hint: String,
    val title: String
) : Function2<Composer, Int, Unit> {

    companion object {
        // Emits a full-size, centre-aligned Box and runs the given content inside it.
        @JvmStatic
        fun ContentInBox(
            impl: ComposableLambdaImpl,
            composer: Composer
        ) {
            // The replace group opened here is closed only after endNode, so the whole node is
            // nested inside the group.
            composer.startReplaceGroup(1841491185)
            val fillSize: Modifier = SizeKt.c
            // The Box policy is taken from BoxKt.e with Alignment.Companion.d and false.
            val centerAlignmentPolicy = BoxKt.e(Alignment.Companion.d, false)
            val compositeKeyHash = composer.compoundKeyHash
            val providedCompositionLocals = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.c(composer, fillSize)
            val constructorFn = ComposeUiNode.Companion
            val composeUpdater = ComposeUiNode.Constructor
            // With no applier, ComposablesKt.a() is called, and a NullPointerException follows if
            // that call returns.
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created when inserting and reused otherwise.
            if (composer.inserting) {
                composer.createNode(composeUpdater)
            } else {
                composer.useNode()
            }
            val composeNode = ComposeNodeEmitter.emitNode(
                constructorFn,
                composer,
                centerAlignmentPolicy,
                composer,
                providedCompositionLocals
            )
            // The key-hash helper runs only on insertion or when the stored hash differs from
            // compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeInvoker.invokeNodeHelper(compositeKeyHash, composer, compositeKeyHash, composeNode)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.a(composer, materializedModifier, setModifier)
            // The lambda gets BoxScopeInstance.a as its receiver and the fixed flags 54. It runs
            // after the modifier is set and before the node closes, so its output is nested in the
            // Box.
            impl.invoke(BoxScopeInstance.a, composer, 54)
            composer.endNode()
            composer.endReplaceGroup()
        }
    }

    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            // These locals only alias fields, and their names do not describe their values:
            // crossfadeKey holds onQueryChange, crossfadeTargetState holds focusRequester, and
            // crossfadeLabel2 holds query.
            val animatedVisible = this.visible
            val crossfadeKey = this.onQueryChange
            val crossfadeLabel = this.toolbarState
            val crossfadeTargetState = this.focusRequester
            val crossfadeContentKey = this.onValueChange
            val crossfadeContent = this.focusManager
            val crossfadeSized = this.onClear
            val crossfadeLabel2 = this.query
            val hintLabel = this.hint
            val titleLabel = this.title
            // CrossfadeKt.b receives visible first and a ComposableLambdaKt.b wrapper, keyed
            // 1742658578, around SearchToggleContent. That content's arguments run in this order:
            // contentColor, focusRequester, onValueChange, focusManager, onClear, query,
            // onQueryChange, toolbarState, hint, title.
            CrossfadeKt.b(
                animatedVisible,
                null,
                null,
                "search toolbar title",
                ComposableLambdaKt.b(
                    1742658578,
                    SearchToggleContent(
                        this.contentColor,
                        crossfadeTargetState,
                        crossfadeContentKey,
                        crossfadeContent,
                        crossfadeSized,
                        crossfadeLabel2,
                        crossfadeKey,
                        crossfadeLabel,
                        hintLabel,
                        titleLabel
                    ),
                    composer
                ),
                composer,
                27648,
                6
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
