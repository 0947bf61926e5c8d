/*
 * Lays out the about screen as one scrollable column node whose modifier is built from the
 * incoming padding. Every row inside is delegated to AboutFragment's composable methods in a fixed
 * order, so this class only wires its captured strings and click handlers to them. invoke first
 * decides from the padding whether it may skip. It then opens the node, emits the logo, three
 * SectionHeader calls, PaddedSection and two InfoRow calls, and closes the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package aboutscreen

import com.prinelio.core.R
import minified.androidx.compose.foundation.ScrollKt
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.layout.WindowInsetsPaddingKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import minified.androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import minified.coil.compose.SingletonAsyncImageKt
import com.prinelio.core.ui.about.AboutFragment
import kotlin.jvm.functions.Function3
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/**
 * Content of the about screen, laid out inside the given inner padding:
 * a scrollable column with the logo, the menu entries and the info rows.
 */
class AboutScreenContent(
    val logoUrl: String, val logoDescription: String,
    val fragment: AboutFragment,
    val onRateClick: () -> Unit, val onShareClick: () -> Unit,
    val onFeedbackClick: () -> Unit, val onLicensesClick: () -> Unit,
    val versionText: String, val copyrightText: String, val onTermsClick: () -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // When changed and 6 is 0 the padding state is unknown, so composer.changed supplies 4 if
        // the padding changed or 2 if not. Skipping needs the result masked with 0x13 to be 18.
        // For example, changed 16 with the same padding gives 18 and may skip. With new padding it
        // gives 20, which masks to 16, and recomposes. Changed 0 gives 2 and always recomposes.
        if ((((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2)
            else changed)) and 0x13) != 18 || !composer.skipping) {
            // paddingValues feeds both WindowInsetsPaddingKt.a and PaddingKt.e. ScrollKt.b takes
            // the composer, so it runs during composition ahead of the node.
            val scrollModifier = ScrollKt.c(
                PaddingKt.e(WindowInsetsPaddingKt.a(SizeKt.c, paddingValues), paddingValues),
                ScrollKt.b(composer),
            )
            ColumnKt.a(
                Arrangement.c,
                Alignment.Companion.m,
                composer,
                0,
            ).let { measurePolicy ->
                val compositionId = composer.compoundKeyHash
                val compositionLocalMap = composer.currentCompositionLocalMap
                val modifier = ComposedModifierKt.c(composer, scrollModifier)
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val d = ComposeNodeEmitter.emitNode(ComposeUiNode.Companion, composer, measurePolicy, composer, compositionLocalMap)
                if (composer.inserting || composer.rememberedValue() != Integer.valueOf(compositionId)) {
                    ComposeNodeInvoker.invokeNodeHelper(compositionId, composer, compositionId, d)
                }
                Updater.a(composer, modifier, ComposeUiNode.SetModifier)
                val defaultModifier = SizeKt.q(SizeKt.a)
                val imageModel = logoUrl
                val contentDescription = logoDescription
                // The logo gets SizeKt.q(SizeKt.a) as its modifier and ContentScale.Companion.d,
                // while logoUrl and logoDescription go in unchanged.
                SingletonAsyncImageKt.b(
                    imageModel,
                    contentDescription,
                    defaultModifier,
                    ContentScale.Companion.d,
                    null,
                    composer,
                    1573248,
                    4024,
                )
                // Each of the three headers resolves its string during composition and pairs it
                // with its own handler. All three pass null first and 0 as changed flags.
                fragment.SectionHeader(
                    null, StringResources_androidKt.a(R.string.rate_history, composer), onRateClick,
                    composer, 0,
                )
                fragment.SectionHeader(
                    null, StringResources_androidKt.a(R.string.share_history, composer), onShareClick,
                    composer, 0,
                )
                fragment.SectionHeader(
                    null, StringResources_androidKt.a(R.string.feedback, composer), onFeedbackClick,
                    composer, 0,
                )
                // PaddedSection gets only the licenses handler; no text is passed from here.
                fragment.PaddedSection(null, onLicensesClick, composer, 0)
                fragment.InfoRow(
                    null, StringResources_androidKt.a(R.string.version, composer),
                    versionText, null, composer, 0, 9,
                )
                fragment.InfoRow(
                    null, StringResources_androidKt.a(R.string.copyright, composer),
                    copyrightText, onTermsClick, composer, 0, 1,
                )
                // endNode closes the column, so every call above emits inside it, in this order.
                composer.endNode()
            }
        } else composer.skipToGroupEnd()
    }
}
