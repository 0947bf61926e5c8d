package app.ui.sheet

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/**
 * Box with the given modifier whose content receives padding values holding only bottomPadding.
 */
class PaddedContentLambda(
    val modifier: Modifier,
    val content: ComposableLambdaImpl,
    val bottomPadding: Float
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedInt: Int) {
        // Same skip check as other composable lambdas: changed bits equal to 2 together with the
        // composer check skips re-emission.
        if ((changedInt and 3) == 2 && composer.s()) {
            composer.x()
        } else {
            val policy = BoxKt.e(Alignment.Companion.a, false)
            val compositeKeyHash = composer.F()
            val localMap = composer.A()
            val materializedModifier = ComposedModifierKt.c(composer, modifier)
            val companion = ComposeUiNode.Companion
            val constructor = ComposeUiNode.Companion.b
            if (composer.t() == null) {
                ComposablesKt.a()
            }
            composer.r()
            // New node on insert, reuse otherwise.
            if (composer.m()) {
                composer.u(constructor)
            } else {
                composer.B()
            }
            val setter = ComposeNodeEmitter.applyMeasurePolicy(companion, composer, policy, composer, localMap)
            // Key hash is written only on insert or when it differs from the stored one.
            if (composer.m() || composer.f() != compositeKeyHash) {
                ComposeNodeInvoker.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setter)
            }
            Updater.a(composer, materializedModifier, ComposeUiNode.Companion.d)
            // Content gets only bottom padding
            val paddingValues = PaddingKt.b(0.0f, 0.0f, 0.0f, bottomPadding, 7)
            content.invoke(paddingValues, composer, 0)
            // Closes the single node opened above.
            composer.J()
        }
    }
}
