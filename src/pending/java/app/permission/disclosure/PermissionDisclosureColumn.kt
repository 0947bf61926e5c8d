@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.permission.disclosure

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import minified.androidx.compose.foundation.layout.ColumnScope
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.catalog.callbacks.StateUpdateAction
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import com.prinelio.core.ui.permission.DisclosureDefaults
import com.prinelio.core.ui.permission.PermissionDisclosureIcon
import com.prinelio.core.ui.permission.PermissionDisclosureList
import com.prinelio.core.ui.permission.PermissionRationaleDialog

/**
 * Dialog content: a column with the disclosure icon and permission list, followed by the rationale
 * dialog whose dismissal goes through the remembered state action.
 */
class PermissionDisclosureColumn(
    val showBackgroundOption: Boolean,
    val dialogVisibleState: MutableState<Boolean>,
    val onConfirm: () -> Unit,
    val permissions: List<String>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // With the low two mask bits equal to 2, no parameter changed, so the body is skipped if
        // the composer allows it.
        if ((p1 and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = DisclosureDefaults.dialogModifier(composer, ColumnScope.a(1.0f))
            val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier: Modifier = ComposedModifierKt.c(composer, modifier)
            val companion = ComposeUiNode.Companion
            val constructor = ComposeUiNode.Constructor
            // Emit the column's layout node
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // While inserting, a new node is built from the constructor; during recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val keyHashSetter = ComposeNodeEmitter.update(companion, composer, policy, composer, localMap)
            // The key hash is written again only on insert or when the stored value differs, so
            // unchanged recompositions skip the setter.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeInvoker.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
            }
            Updater.a(composer, materializedModifier, ComposeUiNode.SetModifier)
            PermissionDisclosureIcon(null, composer, 0)
            PermissionDisclosureList(null, permissions, composer, 0)
            // Closes the column node opened above, so the dialog is composed after the column and
            // not inside it.
            composer.endNode()
            // The group key has to stay stable across recompositions so the remembered slot keeps
            // its position.
            composer.startReplaceGroup(-739928232)
            val dialogState = dialogVisibleState
            val changed = composer.changed(dialogState)
            var remembered: Any? = composer.rememberedValue()
            // A new dismiss action is stored only when dialogVisibleState is a different object or
            // the slot is still empty. Otherwise the same instance is passed on and the dialog
            // keeps a stable lambda.
            if (changed || remembered === Composer.Empty) {
                remembered = StateUpdateAction(dialogState, 11)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val dismissAction = remembered as () -> Unit
            composer.endReplaceGroup()
            PermissionRationaleDialog(null, showBackgroundOption, false, dismissAction, onConfirm, composer, 0, 5)
        }
    }
}
