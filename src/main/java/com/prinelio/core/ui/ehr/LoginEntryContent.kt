package com.prinelio.core.ui.ehr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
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

    /**
     * Lays out a full-size column and draws either the credentials form or the keypad, depending
     * on the display mode.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val display = o as AldeVikViewModel.LoginEntryDisplay
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.K(display)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.s()
        ) {
            composer.x()
        } else {
            val fillMaxSize = SizeKt.c
            val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val keyHash = composer.F()
            val localMap = composer.A()
            val modifier = ComposedModifierKt.c(composer, fillMaxSize)
            val companion = ComposeUiNode.B
            val factory = ComposeUiNode.Companion.b
            // Without an applier no layout node can be emitted, so this path always throws.
            if (composer.t() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.r()
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (composer.m()) {
                composer.u(factory)
            } else {
                composer.B()
            }
            val setKeyHash = MeasurePolicyUpdate.applyMeasurePolicy(companion, composer, policy, composer, localMap)
            // The key hash is written on first insert or when the stored value no longer matches.
            if (composer.m() || composer.f() != keyHash) {
                CompositeKeyHashUpdate.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.a(composer, modifier, ComposeUiNode.Companion.d)
            val ordinal = display.ordinal
            // Ordinal 0 shows the credentials form, 1 shows the keypad, and any other value throws
            // NoWhenBranchMatchedException after closing its group.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.L(-183281547)
                    composer.D()
                    throw NoWhenBranchMatchedException()
                }
                composer.L(-183252061)
                activity.KeypadLoginContent(
                    keypadEntry, isKeypadEnabled, onKeypadDigit, onKeypadDelete, onKeypadSubmit, onClose, composer, 0
                )
                composer.D()
            } else {
                composer.L(-183280077)
                activity.CredentialsLoginContent(
                    formText, onFormTextChange, formSecret, onFormSecretChange, onFormSubmit, onFormLink,
                    onFormSecondaryLink, onFormHelp, onFormSwitch, onClose, composer, 6, 0
                )
                composer.D()
            }
            // Closes the column node opened above; it must follow both content branches.
            composer.J()
        }
        return Unit
    }
}
