/*
 * Builds the pcap list screen and its debug toolbar. PcapListScreen remembers a title state and
 * three boolean states, then hands the same four state objects to both composable lambdas it
 * passes on, so a write from one side is seen by the other on the next recomposition. DebugToolbar
 * picks a close or back button from isClose and places a single action built from enabled and
 * onClick. Each function registers a restart lambda that carries its original arguments.
 */
@file:JvmName("DebugFragmentKt")
package com.prinelio.core.ui.debug

import minified.androidx.compose.material3.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import minified.androidx.compose.runtime.SnapshotStateKt
import minified.androidx.compose.runtime.internal.ComposableLambdaKt

import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.widget.TextSource
import com.prinelio.core.ui.widget.toolbar.TitleToolbar
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType

import app.debug.ui.DebugStateContent
import app.debug.ui.PcapNavContent
import app.debug.ui.ToolbarButtonContent
import outlines.ComposerOutlines
import app.ui.routes.RouteContentLambda
import toolbars.ToolbarRecomposeLambda

fun PcapListScreen(mapSite: NavHostRoute.Debug.PcapSettings.PcapList?, composer: Composer, changed: Int) {
    val impl = composer.startRestartGroup(1310833877)
    val dirty = if (changed and 6 == 0)
        (if (impl.changed(mapSite)) 4 else 2) or changed
    else
        changed
    // The route is compared only when the caller gave no bits for it; an equal route with a
    // skipping composer skips everything below.
    if (dirty and 3 == 2 && impl.skipping)
        impl.skipToGroupEnd()
    else {
        impl.startReplaceGroup(1869354965)
        var title = impl.rememberedValue()
        if (title == Composer.Companion.Empty) {
            title = SnapshotStateKt.f(TextSource.StringRes(2131820826, listOf()))
            impl.updateRememberedValue(title)
        }
        val titleState = title as MutableState<TextSource>
        // The three flags start as true, false and false and, like the title, are created once and
        // then survive recomposition.
        var firstToggle = ComposerOutlines.nextReplaceGroupValue(impl, false, 1869358932)
        if (firstToggle == Composer.Companion.Empty) {
            firstToggle = SnapshotStateKt.f(true)
            impl.updateRememberedValue(firstToggle)
        }
        val firstToggleState = firstToggle as MutableState<Boolean>
        var secondToggle = ComposerOutlines.nextReplaceGroupValue(impl, false, 1869360949)
        if (secondToggle == Composer.Companion.Empty) {
            secondToggle = SnapshotStateKt.f(false)
            impl.updateRememberedValue(secondToggle)
        }
        val secondToggleState = secondToggle as MutableState<Boolean>
        var action = ComposerOutlines.nextReplaceGroupValue(impl, false, 1869362805)
        if (action == Composer.Companion.Empty) {
            action = SnapshotStateKt.f(false)
            impl.updateRememberedValue(action)
        }
        val actionState = action as MutableState<Boolean>
        impl.endReplaceGroup()
        // Both lambdas capture the same state objects, which is what ties the two pieces of
        // content together.
        ScaffoldKt.a(null,
            ComposableLambdaKt.b(
                -695072615,
                DebugStateContent(titleState, firstToggleState, secondToggleState, actionState),
                impl
            ),
            null, null, null,
            0, 0L, 0L, null,
            ComposableLambdaKt.b(
                -283983196,
                PcapNavContent(mapSite, titleState, firstToggleState, secondToggleState, actionState),
                impl
            ), impl, 805306416, 509
        )
    }

    val endRestartGroup = impl.endRestartGroup()
    if (endRestartGroup == null)
        return
    endRestartGroup.updateScope(RouteContentLambda(mapSite, changed, 14) as (Composer, Int) -> Unit)
}

fun DebugToolbar(
    title: String, isClose: Boolean, enabled: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int
) {
    val impl = composer.startRestartGroup(-1581951379)
    var dirty = if (changed and 6 == 0)
        (if (impl.changed(title)) 4 else 2) or changed
    else
        changed
    // Each parameter owns its own bit slot, with the higher value meaning changed: title 4 or 2,
    // isClose 32 or 16, enabled 256 or 128, onClick 2048 or 1024. onClick is compared by identity.
    if (changed and 48 == 0)
        dirty = dirty or (if (impl.changed(isClose)) 32 else 16)
    if (changed and 384 == 0)
        dirty = dirty or (if (impl.changed(enabled)) 256 else 128)
    if (changed and 3072 == 0)
        dirty = dirty or (if (impl.changedInstance(onClick)) 2048 else 1024)
    // 1171 picks the unchanged bit of each of the four slots plus the lowest bit. The body is
    // skipped only when all four report unchanged and the lowest bit is clear, so a new title
    // alone, giving 4 instead of 2, forces a rerun.
    if (dirty and 1171 == 1170 && impl.skipping)
        impl.skipToGroupEnd()
    else
        invokeComposable(impl, 0) { TitleToolbar(title = title,
            type = if (isClose) ToolbarButtonType.CLOSE else ToolbarButtonType.BACK,
            actions = {
                invokeContent(ToolbarButtonContent(enabled, onClick))
            }
        ) }

    val endRestartGroup = impl.endRestartGroup() ?: return
    endRestartGroup.updateScope(ToolbarRecomposeLambda(title, isClose, enabled, onClick, changed, 1))
}
