/*
 * Emits a row layout node that shows a label followed by a down-arrow icon. The row node is
 * created or reused and set up with its policy, locals, key hash and modifier, then the text and
 * the icon are composed inside it in that order. The label falls back to the
 * search_drop_down_label string when title is null. The description reaches the text through a
 * remembered semantics block that is rebuilt only when description changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.map2

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.RowScopeInstance
import minified.androidx.compose.material.icons.rounded.KeyboardArrowDownKt
import minified.androidx.compose.material3.IconKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import minified.androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.prinelio.core.platform.ui.theme.ConnectTheme
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import app.ui.config.SemanticsLambda

/**
 * Both inputs may be null. A null title is replaced by a string resource, while description is
 * handed to the semantics block as it is.
 */
class DropdownLabelRow(@JvmField val title: String?, @JvmField val description: String?) :
    Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits match this pattern and the composer permits skipping, the whole
        // row is kept from the previous pass.
        if ((changed and 0x0003) == 0x0002 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val verticalAlignment = Alignment.Companion.k
        val modifier = Modifier
        val policy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val rowModifier = ComposedModifierKt.c(composer, modifier)
        val companion = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        // Composition throws here if no applier is attached, before any node is started.
        if (composer.applier == null) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        // Emits the row layout node and applies its measure policy, locals and modifier.
        composer.startReusableNode()
        // A new row node is created only while inserting; otherwise the node already at this
        // position is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setCompositeKeyHash = ComposeNodeEmitter.emit(companion, composer, policy, composer, localMap)
        // The key hash is written only on insertion or when it differs from the remembered value.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeNodeInvoker.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        Updater.a(composer, rowModifier, ComposeUiNode.SetModifier)
        val rowScope = RowScopeInstance.a
        composer.startReplaceGroup(-79942052)
        // With title=null the row shows the search_drop_down_label string; with title="Cafes" it
        // shows "Cafes" and the resource is not read.
        val text = title ?: StringResources_androidKt.a(
            com.prinelio.core.R.string.search_drop_down_label,
            composer,
        )
        composer.endReplaceGroup()
        // weight(1f, false) lets the text take the row's leftover width without forcing it to fill
        // that width, so the trailing icon keeps its own size after the text.
        val weightedModifier = with(rowScope) { modifier.weight(1.0f, false) }
        composer.startReplaceGroup(-79936087)
        // changed compares description with the last value seen here, so a new SemanticsLambda is
        // made only on first composition or when description differs.
        val invalid = composer.changed(description)
        var cached = composer.rememberedValue()
        if (invalid || cached == Composer.Empty) {
            cached = SemanticsLambda(description, 1)
            composer.updateRememberedValue(cached)
        }
        // The remembered value is cast back to a semantics block, which is then attached to the
        // weighted text modifier.
        val semanticsBlock = cached as (SemanticsPropertyReceiver) -> Unit
        composer.endReplaceGroup()
        // The text is styled with the theme's label style, and its remaining arguments are passed
        // as fixed values.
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
        // The trailing arrow has no content description, so in this row only the text carries a
        // label and the semantics set from description.
        IconKt.b(KeyboardArrowDownKt.a(), null, null, 0L, composer, 48, 12)
        // Closes the row node opened by startReusableNode, after both children have been composed.
        composer.endNode()
    }
}
