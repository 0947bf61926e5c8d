package app.map2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material.icons.rounded.KeyboardArrowDownKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.prinelio.core.platform.ui.theme.ConnectTheme
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import app.ui.config.SemanticsLambda

/**
 * Dropdown label row: the text takes the remaining width, followed by a down arrow. When title is
 * null, a default label is shown.
 */
class DropdownLabelRow(@JvmField val title: String?, @JvmField val description: String?) :
    Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when nothing changed and the composer allows it.
        if ((changed and 0x0003) == 0x0002 && composer.s()) {
            composer.x()
            return
        }

        val verticalAlignment = Alignment.Companion.k
        val modifier = Modifier.Companion.a
        // 48 marks the vertical alignment argument as static for the row measure policy.
        val policy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48)
        val compositeKeyHash = composer.F()
        val localMap = composer.A()
        val rowModifier = ComposedModifierKt.c(composer, modifier)
        val companion = ComposeUiNode.B
        val factory = ComposeUiNode.Companion.b
        if (composer.t() == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        // Emits the row layout node and applies its measure policy, locals and modifier.
        composer.r()
        if (composer.m()) {
            composer.u(factory)
        } else {
            composer.B()
        }
        val setCompositeKeyHash = ComposeNodeEmitter.emit(companion, composer, policy, composer, localMap)
        if (composer.m() || composer.f() != compositeKeyHash) {
            ComposeNodeInvoker.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        Updater.a(composer, rowModifier, ComposeUiNode.Companion.d)
        val rowScope = RowScopeInstance.a
        composer.L(-79942052)
        // A null title falls back to the search dropdown label resource inside its own group.
        val text = title ?: StringResources_androidKt.a(
            com.prinelio.core.ui.places.map.R.string.search_drop_down_label,
            composer,
        )
        composer.D()
        // Weight 1 with fill off lets the text shrink so the arrow icon is never pushed out of the
        // row.
        val weightedModifier = rowScope.a(modifier, 1.0f, false)
        composer.L(-79936087)
        // The semantics block is cached per description; a changed description makes it invalid
        // and builds a new block.
        val invalid = composer.K(description)
        var cached = composer.f()
        if (invalid || cached == Composer.Companion.a) {
            cached = SemanticsLambda(description, 1)
            composer.E(cached)
        }
        val semanticsBlock = cached as (SemanticsPropertyReceiver) -> Unit
        composer.D()
        // Text is limited to one line (maxLines 1), with overflow mode 2.
        TextKt.b(
            text,
            SemanticsModifierKt.a(weightedModifier, false, semanticsBlock),
            0L,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            ConnectTheme.typography(composer).labelStyle,
            composer,
            0,
            3120,
            55292,
        )
        // The arrow has no content description because the text already labels the row.
        IconKt.b(KeyboardArrowDownKt.a(), null, null, 0L, composer, 48, 12)
        // Closes the row node that was opened earlier.
        composer.J()
    }
}
