/*
 * Content lambda that receives a LoginEntryDisplay and emits one layout node. The node gets its
 * measure policy from ColumnKt.a and its modifier from SizeKt.c. Inside, ordinal 0 shows
 * activity.CredentialsLoginContent with the form fields and callbacks, and ordinal 1 shows
 * activity.KeypadLoginContent with the keypad fields. The other constructor values pass through
 * unchanged. LoginPaddedContent builds a fresh instance on each composition and hands it to the
 * crossfade, so the captured values always reflect that composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.ehr

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import nodeupdates.CompositeKeyHashUpdate
import nodeupdates.MeasurePolicyUpdate

class LoginEntryContent(
    val activity: AldeVikActivity,
    val formText: String,
    val onFormTextChange: Function1<*, *>,
    val formSecret: String,
    val onFormSecretChange: Function1<*, *>,
    val onFormSubmit: Function0<*>,
    val onFormLink: Function0<*>,
    val onFormSecondaryLink: Function0<*>,
    val onFormHelp: Function0<*>,
    val onFormSwitch: Function0<*>,
    val onClose: Function0<*>,
    val keypadEntry: String,
    val isKeypadEnabled: Boolean,
    val onKeypadDigit: Function1<*, *>,
    val onKeypadDelete: Function0<*>,
    val onKeypadSubmit: Function0<*>
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val display = o as AldeVikViewModel.LoginEntryDisplay
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // Skips only when display is marked same (2), bit 16 is set, bit 0 is clear (0x13 mask
        // giving 18), and the composer allows skipping.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(display)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val fillMaxSize = SizeKt.c
            val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = ComposedModifierKt.c(composer, fillMaxSize)
            val companion = ComposeUiNode.Companion
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            // A new node is created only while inserting; otherwise the existing node is reused.
            // endNode below closes it, so every path between these calls must leave the group
            // balanced.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Applies the measure policy and the composition locals before the key hash and
            // modifier.
            val setKeyHash = MeasurePolicyUpdate.applyMeasurePolicy(companion, composer, policy, composer, localMap)
            // The key hash is rewritten only on first insertion or when the remembered hash
            // differs, which avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeyHashUpdate.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.a(composer, modifier, ComposeUiNode.SetModifier)
            // Ordinal order selects the branch. Ordinal 0 shows credentials, ordinal 1 shows the
            // keypad, and any further constant ends in NoWhenBranchMatchedException after an empty
            // group.
            val ordinal = display.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(-183281547)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(-183252061)
                activity.KeypadLoginContent(
                    keypadEntry, isKeypadEnabled, onKeypadDigit, onKeypadDelete, onKeypadSubmit, onClose, composer, 0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-183280077)
                activity.CredentialsLoginContent(
                    formText, onFormTextChange, formSecret, onFormSecretChange, onFormSubmit, onFormLink,
                    onFormSecondaryLink, onFormHelp, onFormSwitch, onClose, composer, 6, 0
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
        }
        return Unit
    }
}
