/*
 * Content lambda that receives PaddingValues and lays out the login area. It builds a modifier
 * from SizeKt.c, the padding and the theme's contentPadding, and emits a node whose policy comes
 * from BoxKt.e. Inside that node, CrossfadeKt.b switches on loginEntryDisplay, labelled "login
 * entry", using a LoginEntryContent built from the remaining fields. A loading indicator follows
 * whenever isLoading is true. Only loginEntryDisplay and isLoading are read here; every other
 * constructor value is forwarded untouched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.ehr

import minified.androidx.compose.animation.CrossfadeKt
import minified.androidx.compose.foundation.layout.BoxKt
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.layout.WindowInsetsPaddingKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import com.prinelio.core.platform.ui.loading.LoadingIndicatorsKt
import com.prinelio.core.platform.ui.theme.ConnectTheme
import nodeupdates.CompositeKeyHashUpdate
import nodeupdates.MeasurePolicyUpdate

class LoginPaddedContent(
    val loginEntryDisplay: AldeVikViewModel.LoginEntryDisplay,
    val isLoading: Boolean,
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
        val padding = o as PaddingValues
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // Skips only when padding is marked same (2), bit 16 is set, bit 0 is clear (0x13 mask
        // giving 18), and the composer allows skipping.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // The padding is passed to both WindowInsetsPaddingKt.a and PaddingKt.e before
            // PaddingKt.f receives contentPadding from ConnectTheme.spacing. Calls nest innermost
            // first, so reordering them changes the chain.
            val modifier = PaddingKt.f(
                PaddingKt.e(WindowInsetsPaddingKt.a(SizeKt.c, padding), padding),
                ConnectTheme.spacing(composer).contentPadding
            )
            val policy = BoxKt.e(Alignment.Companion.e, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.c(composer, modifier)
            val companion = ComposeUiNode.Companion
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            // A new node is created only while inserting; otherwise the existing node is reused.
            // endNode below must close it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setKeyHash = MeasurePolicyUpdate.applyMeasurePolicy(companion, composer, policy, composer, localMap)
            // The key hash is rewritten only on first insertion or when the remembered hash
            // differs from the current one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeyHashUpdate.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.a(composer, materializedModifier, ComposeUiNode.SetModifier)
            // A new LoginEntryContent is built on every composition, capturing the current field
            // values. The fixed key -355625566 ties it to the same composable lambda slot each
            // time.
            val content = ComposableLambdaKt.b(
                -355625566,
                LoginEntryContent(
                    activity, formText, onFormTextChange, formSecret, onFormSecretChange, onFormSubmit, onFormLink,
                    onFormSecondaryLink, onFormHelp, onFormSwitch, onClose, keypadEntry, isKeypadEnabled,
                    onKeypadDigit, onKeypadDelete, onKeypadSubmit
                ),
                composer
            )
            // loginEntryDisplay is the crossfade target, and LoginEntryContent receives it as its
            // first argument when rendering.
            CrossfadeKt.b(loginEntryDisplay, null, null, "login entry", content, composer, 27648, 6)
            // The group is always opened, whether isLoading is true or false, so the slot layout
            // stays the same. The indicator is emitted after the crossfade, as the node's last
            // child.
            composer.startReplaceGroup(1968948545)
            if (isLoading) {
                LoadingIndicatorsKt.CircularLoadingIndicator(0L, null, composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        return Unit
    }
}
