/*
 * Lays out the provider search screen as a box holding a column. The box carries the shared bounds
 * for the CONTAINER key and the providerSearch background colour. The column carries the CONTENT
 * key, wrapped modifiers and theme spacing. Inside the column come a title with a remembered
 * semantics block, ProviderSearchPane wired to the filter state and callbacks, and
 * AnimatedLandingPaneContent, which is visible only while suggestions has items. Each node is
 * opened with startReusableNode, and the two endNode calls at the end close them, column first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.providers.search

import minified.androidx.compose.animation.AnimatedVisibilityKt
import minified.androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.SharedTransitionScope.ResizeMode
import minified.androidx.compose.foundation.BackgroundKt
import minified.androidx.compose.foundation.ScrollKt
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.BoxKt
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import minified.androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import minified.androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import app.ui.config.ConfigLambda
import com.prinelio.core.model.local.search.ProviderFilterState
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.providers.landing.ProviderSearchLandingPaneKt
import com.prinelio.core.ui.widget.NavBarHazeKt
import com.prinelio.core.util.navigation.SharedTransitionKey
import com.prinelio.core.util.navigation.SharedTransitionKt

class ProviderSearchContent(
    val filterState: ProviderFilterState,
    val onBack: () -> Unit,
    val onClear: () -> Unit,
    val onApply: () -> Unit,
    val onQueryChange: (String) -> Unit,
    val suggestions: List<*>,
    val onSuggestionSelected: Function1<*, *>,
    val searchSuggestionsRetry: () -> Unit,
) : (Composer, Int) -> Unit {

    override
    fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed reports no change and the composer allows
        // skipping; none of the constructor values are compared here.
        if ((changed and 3 == 2) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val containerEnter = EnterTransition.None
            // Both shared bounds use RemeasureToBounds; the container passes EnterTransition.None,
            // while the content passes null.
            val resizeMode = ResizeMode.RemeasureToBounds
            val containerModifier = SharedTransitionKt.sharedBounds(
                base, SharedTransitionKey.ProviderSearch.CONTAINER, resizeMode, containerEnter, composer, 8)
            val colors = ConnectTheme.colors(composer).extended
            val shape = RectangleShapeKt.a
            val backgroundModifier = BackgroundKt.a(containerModifier, colors.providerSearch, shape)

            // Box node
            val boxPolicy = BoxKt.e(Alignment.Companion.a, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifierKt.c(composer, backgroundModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                // reports an invalid applier
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the node already at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setBoxKeyHash = ComposeNodeEmitter.applyPolicy(nodeCompanion, composer, boxPolicy, composer, boxLocalMap)
            // The key hash is rewritten only on first insertion or when the remembered value
            // differs from compoundKeyHash, so an unchanged key costs no write.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeNodeInvoker.updateKeyHash(boxKeyHash, composer, boxKeyHash, setBoxKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.a(composer, boxModifier, setModifier)

            // Column node
            val contentModifier = WindowInsetsPadding_androidKt.c(
                ScrollKt.c(
                    SharedTransitionKt.sharedBounds(
                        SizeKt.b, SharedTransitionKey.ProviderSearch.CONTENT, resizeMode, null, composer, 12),
                    ScrollKt.b(composer)))
            val spacing = ConnectTheme.dimensions(composer).spacing
            // The top inset height plus one spacing unit goes in as a single value, so this gap
            // grows with the inset; for example, an inset of 24 and a spacing of 16 give 40.
            val paddedModifier = PaddingKt.h(
                PaddingKt.i(contentModifier, 0f, 0f, 0f, NavBarHazeKt.getTopInsetHeight(composer) + spacing, 7),
                ConnectTheme.dimensions(composer).spacing, 0f, 2)
            val columnPolicy = ColumnKt.a(
                Arrangement.a(BiasAlignment.Vertical(-0.33f)), Alignment.Companion.m, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = ComposedModifierKt.c(composer, paddedModifier)
            if (composer.applier == null) {
                // reports an invalid applier
                ComposablesKt.a()
                throw NullPointerException()
            }
            // Same node protocol as the box; because this column opens inside the box, everything
            // emitted until the first endNode becomes its child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setColumnKeyHash =
                ComposeNodeEmitter.applyPolicy(nodeCompanion, composer, columnPolicy, composer, columnLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeNodeInvoker.updateKeyHash(columnKeyHash, composer, columnKeyHash, setColumnKeyHash)
            }
            Updater.a(composer, columnModifier, setModifier)

            val titlePadding = PaddingKt.i(base, 0f, 30f, 68f, 0f, 9)
            composer.startReplaceGroup(-157529286)
            var semantics = composer.rememberedValue()
            // No key guards this slot, so the ConfigLambda is built on first composition and
            // reused on every later pass, unlike the description-keyed block in
            // ContainedButtonContent.
            if (semantics === Composer.Empty) {
                semantics = ConfigLambda(0)
                composer.updateRememberedValue(semantics)
            }
            val semanticsBlock = semantics as (SemanticsPropertyReceiver) -> Unit
            composer.endReplaceGroup()
            val titleModifier = SemanticsModifierKt.a(titlePadding, false, semanticsBlock)
            TextKt.b(StringResources_androidKt.a(2131821468, composer), titleModifier, 0L, 0L, null, 0L, null, null, 0L,
                0, false, 0, 0, null, ConnectTheme.typography(composer).headline, composer, 0, 0, 65532)
            val paneModifier = PaddingKt.i(base, 0f, ConnectTheme.dimensions(composer).spacing, 0f, 0f, 13)
            ProviderSearchLandingPaneKt.ProviderSearchPane(
                paneModifier, filterState, onBack, onClear, onApply, onQueryChange, composer, 0)
            // An empty suggestions list makes visible false, so AnimatedLandingPaneContent is
            // animated out or never shown.
            val visible = suggestions.isNotEmpty()
            // Enter and exit each join two transitions with plus, so both parts run together.
            val enter = EnterExitTransitionKt.e(null, 3).plus(EnterExitTransitionKt.d(null, null, 15))
            val exit = EnterExitTransitionKt.f(null, 3).plus(EnterExitTransitionKt.i(null, null, 15))
            AnimatedVisibilityKt.d(
                visible, null, enter, exit, null,
                ComposableLambdaKt.b(
                    -1526094356,
                    AnimatedLandingPaneContent(suggestions, searchSuggestionsRetry, onSuggestionSelected),
                    composer),
                composer, 1600518, 18)
            // The first endNode closes the column and the second closes the box. The count must
            // match the two startReusableNode calls, or the node tree is left open.
            composer.endNode()
            composer.endNode()
        }
    }
}
