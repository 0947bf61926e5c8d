/*
 * Hosts the debug navigation graph. It gets a nav controller from NavHostControllerKt.b and
 * attaches a remembered StatesLambda listener through NavGraphKt.ObserveNavController. It then
 * passes a remembered NavControllerLambda graph builder to NavHostKt.b, starting at
 * NavHostRoute.Debug.Landing. A remembered NavigateToPcapListEffect is then handed to EffectsKt.d
 * together with pcapList. All three lambdas are cached in composer slots, and the controller
 * instance and pcapList decide when they are rebuilt.
 */
package app.debug.ui

import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.navigation.Navigator
import minified.androidx.navigation.compose.NavHostControllerKt
import minified.androidx.navigation.compose.NavHostKt
import com.prinelio.core.model.local.nav.NavHostRoute
import navlambdas.NavGraphKt
import navlambdas.NavControllerLambda
import statelambdas.StatesLambda

class PcapNavContent(
    val pcapList: NavHostRoute.Debug.PcapSettings.PcapList?,
    val isRunning: MutableState<com.prinelio.core.ui.widget.TextSource>,
    val fileName: MutableState<Boolean>,
    val filterText: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        integer: Int,
    ) {
        // Marks the padding argument as changed or unchanged before deciding whether to skip
        val dirty = if ((integer and 6) == 0) integer or (if (composer.changed(paddingValues)) 4 else 2) else integer
        // 0x13 tests bits 0, 1 and 4. For integer=16 with unchanged padding, dirty=18 and the body
        // can skip. With changed padding, dirty=20, which gives 16 after the mask, fails the check
        // and recomposes.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val navHostController = NavHostControllerKt.b(emptyArray<Navigator<*>>(), composer)
            composer.startReplaceGroup(287991)
            var navigationListener = composer.rememberedValue()
            // Composer.Empty marks an unused slot. The listener over isRunning, fileName and
            // filterText is built once, has no keys, and is not rebuilt after that.
            if (navigationListener === Composer.Empty) {
                navigationListener = StatesLambda(isRunning, fileName, filterText, 11)
                composer.updateRememberedValue(navigationListener)
            }
            composer.endReplaceGroup()
            NavGraphKt.ObserveNavController(navHostController, navigationListener as Function1<*, *>, composer, 48)

            // Only the top padding of paddingValues is read. That same padding value feeds both
            // PaddingKt.e and WindowInsetsPaddingKt.a, applied around SizeKt.c.
            val padding = PaddingKt.b(0.0f, paddingValues.calculateTopPadding().value, 0.0f, 0.0f, 13)
            val modifier = WindowInsetsPaddingKt.a(PaddingKt.e(SizeKt.c, padding), padding)
            val landing = NavHostRoute.Debug.Landing
            composer.startReplaceGroup(379785)
            val controllerChanged = composer.changedInstance(navHostController)
            var graphBuilder = composer.rememberedValue()
            // The graph builder captures navHostController and errorState. It is rebuilt only when
            // a different controller instance arrives; a different errorState alone leaves the
            // cached builder in place.
            if (controllerChanged || graphBuilder === Composer.Empty) {
                graphBuilder = NavControllerLambda(14, navHostController, errorState)
                composer.updateRememberedValue(graphBuilder)
            }
            composer.endReplaceGroup()
            NavHostKt.b(
                navHostController,
                landing,
                modifier,
                null,
                null,
                null,
                null,
                null,
                null,
                graphBuilder as Function1<*, *>,
                composer,
                0,
                2040,
            )

            composer.startReplaceGroup(407690)
            val nextRoute = pcapList
            // Non-short-circuit or runs both changed checks, so the slots for the route and the
            // controller are each updated on every pass.
            val routeChanged = composer.changed(nextRoute) or composer.changedInstance(navHostController)
            var navigateEffect = composer.rememberedValue()
            if (routeChanged || navigateEffect === Composer.Empty) {
                navigateEffect = NavigateToPcapListEffect(nextRoute, navHostController, null)
                composer.updateRememberedValue(navigateEffect)
            }
            composer.endReplaceGroup()
            // nextRoute is passed both inside the effect object and as an argument to EffectsKt.d,
            // even when it is null.
            EffectsKt.d(composer, nextRoute, navigateEffect as Function2<*, *, *>)
        }
    }
}
