@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import minified.androidx.navigation.compose.NavGraphBuilderKt
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.db.option.CompleteOptionList
import com.prinelio.core.model.db.option.Option
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.local.link.ShareLink
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.care.map.MelreTraViewModel
import com.prinelio.core.ui.care.reason.`ReasonForVisitPaneKt$ReasonForVisitContent$3$invoke$lambda$3$lambda$2$$inlined$items$default$1`
import com.prinelio.core.ui.care.reason.`ReasonForVisitPaneKt$ReasonForVisitContent$3$invoke$lambda$3$lambda$2$$inlined$items$default$3`
import com.prinelio.core.ui.care.reason.`ReasonForVisitPaneKt$ReasonForVisitContent$3$invoke$lambda$3$lambda$2$$inlined$items$default$4`
import com.prinelio.core.ui.debug.`ComposableSingletons$DebugFragmentKt`
import com.prinelio.core.ui.debug.DebugSettingsViewModel
import com.prinelio.core.ui.debug.pcap.`PcapListPaneKt$PcapItem$lambda$53$lambda$52$lambda$51$$inlined$items$default$1`
import com.prinelio.core.ui.debug.pcap.`PcapListPaneKt$PcapItem$lambda$53$lambda$52$lambda$51$$inlined$items$default$2`
import com.prinelio.core.ui.debug.pcap.`PcapListPaneKt$PcapItem$lambda$53$lambda$52$lambda$51$$inlined$items$default$3`
import com.prinelio.core.ui.debug.pcap.`PcapListPaneKt$PcapItem$lambda$53$lambda$52$lambda$51$$inlined$items$default$4`
import com.prinelio.core.ui.debug.pcap.PcapListViewModel
import com.prinelio.core.ui.debug.shared.BaseDebugViewModel
import com.prinelio.core.ui.ehr.AldeVikViewModel
import com.prinelio.core.ui.navbar.NavBarAction
import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterViewModel
import com.prinelio.core.ui.search.filter.sort.SortSheetFragment
import com.prinelio.core.ui.search.filter.sort.SortSheetViewModel
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.util.extensions.findBaseActivity
import com.prinelio.core.util.extensions.toQueryValue
import com.prinelio.core.util.navigation.ActionHandler
import com.prinelio.core.util.navigation.`NavGraphKt$slidingTransitionComposable$1`
import com.prinelio.core.util.navigation.`NavGraphKt$slidingTransitionComposable$2`
import com.prinelio.core.util.navigation.`NavGraphKt$slidingTransitionComposable$3`
import com.prinelio.core.util.navigation.`NavGraphKt$slidingTransitionComposable$4`
import cookies.StoredCookie
import app.debug.ui.LogViewerTransition
import debugnav.OpenDebugNav
import app.ui.options.OptionLabelItemContent
import io.ktor.client.HttpClient
import io.ktor.client.plugins.cookies.CookiesStorageKt
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.ClientEventsKt
import io.ktor.http.CodecsKt
import io.ktor.http.Cookie
import io.ktor.http.HeaderValueParam
import io.ktor.http.HeaderValueWithParametersKt
import io.ktor.http.HeadersBuilder
import io.ktor.http.HeadersImpl
import io.ktor.http.Url
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.content.OutgoingContent
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import minified.kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import lambdas.IndexedLambda
import navgraph.DebugSubgraphBuilder
import sheet.AnchorSheetSettle

@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val caseIndex: Int,
    val subject: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val cause = p0 as Throwable?
                if (cause != null) {
                    (subject as HttpClient).j.a(ClientEventsKt.e, argument as HttpResponse)
                }
                Unit
            }

            1 -> {
                val builder = p0 as HeadersBuilder
                builder.e(subject as HeadersImpl)
                builder.e((argument as OutgoingContent).c())
                Unit
            }

            2 -> {
                val id = p0 as Int
                val model = subject as MelreTraViewModel
                val activity = argument as Context
                val handler = model.actionHandler.get() as ActionHandler
                handler.openNavBarAction(activity, NavBarAction.INDOOR_MAP, bundleOf("placeId" to id))
                Unit
            }

            3 -> {
                val selected = p0 as Boolean
                val vm = subject as InsuranceFilterViewModel
                val network = argument as String
                val previousSelected = vm.selectedFilters()
                val repository = vm.physiciansRepository
                val filterStateFlow = repository.providerFilterState
                do {
                    val filterState = filterStateFlow.value
                    val insurance = repository.providerFilterState.value.insurance.toMutableSet()
                    if (selected) insurance.add(network) else insurance.remove(network)
                } while (!filterStateFlow.compareAndSet(filterState, filterState.copy(insurance = insurance)))
                vm.onFiltersChanged(previousSelected)
                Unit
            }

            4 -> {
                val option = p0 as SortType
                val vm = subject as SortSheetViewModel
                vm.selectedSortOption = option
                val result = bundleOf("sortResultKey" to option.name)
                val fragment = argument as SortSheetFragment
                fragment.y().setFragmentResult("sortRequestKey", result)
                fragment.dismiss()
                Unit
            }

            5 -> {
                val markerLatLng = p0 as LatLng
                val card = subject as DashboardCardData.MelreTra
                val clickCallback = argument as (Any?, Any?, Any?, Any?, Any?) -> Any?
                val placeActionUrlPatched =
                    card.card.placeActionUrl
                        .toUri()
                        .buildUpon()
                        .appendQueryParameter(
                            "markerLatLng",
                            markerLatLng.toQueryValue(),
                        ).toString()
                val launchTitle = card.card.title
                clickCallback(card, launchTitle, placeActionUrlPatched, null, emptyMap<Any?, Any?>())
                Unit
            }

            6 -> {
                val stickyHeaderScope = p0 as LazyListScope
                val data = subject as CompleteOptionList
                stickyHeaderScope.d(ComposableLambdaImpl(-1505978372, OptionLabelItemContent(data), true))
                val options: List<Option> = data.options
                val contentType = `ReasonForVisitPaneKt$ReasonForVisitContent$3$invoke$lambda$3$lambda$2$$inlined$items$default$1`.a
                val size = options.size
                val contentTypeByIndex =
                    `ReasonForVisitPaneKt$ReasonForVisitContent$3$invoke$lambda$3$lambda$2$$inlined$items$default$3`(contentType, options)
                val itemContent =
                    `ReasonForVisitPaneKt$ReasonForVisitContent$3$invoke$lambda$3$lambda$2$$inlined$items$default$4`(
                        options,
                        argument as Function1<Any?, Any?>,
                    )
                stickyHeaderScope.a(size, null, contentTypeByIndex, ComposableLambdaImpl(-632812321, itemContent, true))
                Unit
            }

            7 -> {
                val stored = p0 as StoredCookie
                val cookie = stored.cookie
                cookie.a == (subject as Cookie).a && CookiesStorageKt.a(cookie, argument as Url)
            }

            8 -> {
                `SequencesKt___SequencesKt$minus$1`.a(subject as Ref.BooleanRef, argument, p0)
            }

            9 -> {
                p0 as Boolean
                val activity = (argument as Context).findBaseActivity()
                val model: BaseDebugViewModel = subject as DebugSettingsViewModel
                if (activity != null) {
                    model.connectHost
                    // writes the current value back into the state
                    val state = model.enabledState
                    val value = state.value as Boolean
                    state.value = value
                }
                Unit
            }

            10 -> {
                val pcap = p0 as Pcap
                val vm = subject as PcapListViewModel
                val context = argument as Context
                // scheme of the app's deep links
                val scheme = context.getString(2131821223)
                val path =
                    "pcaps/" + pcap.id + "?network=" + vm.connectHost.network.name + "&mapSiteId=" +
                        vm.siteConfig.mapSiteId
                vm.navTriggerHandler.handle(
                    NavTrigger.Share(ShareLink(scheme + "://open/" + path, null, null)),
                )
                Unit
            }

            11 -> {
                val stickyHeaderScope = p0 as LazyListScope
                val tags: List<String> = (subject as Pcap).tags
                val tagKey = IndexedLambda(18)
                val contentType = `PcapListPaneKt$PcapItem$lambda$53$lambda$52$lambda$51$$inlined$items$default$1`.a
                val size = tags.size
                val keyByIndex = `PcapListPaneKt$PcapItem$lambda$53$lambda$52$lambda$51$$inlined$items$default$2`(tagKey, tags)
                val contentTypeByIndex =
                    `PcapListPaneKt$PcapItem$lambda$53$lambda$52$lambda$51$$inlined$items$default$3`(contentType, tags)
                val itemContent =
                    `PcapListPaneKt$PcapItem$lambda$53$lambda$52$lambda$51$$inlined$items$default$4`(
                        tags,
                        argument as Function1<Any?, Any?>,
                    )
                stickyHeaderScope.a(size, keyByIndex, contentTypeByIndex, ComposableLambdaImpl(-632812321, itemContent, true))
                Unit
            }

            12 -> {
                val currentAnchorPositionPercent = p0 as Float
                val settle = AnchorSheetSettle(argument as AnchorSheetState, currentAnchorPositionPercent, null)
                BuildersKt.c(subject as CoroutineScope, null, null, settle, 3)
                Unit
            }

            13 -> {
                val param = p0 as HeaderValueParam
                val builder = StringBuilder().append(param.a).append('=')
                var value = param.b
                when ((argument as HeaderValueEncoding).ordinal) {
                    0 -> if (HeaderValueWithParametersKt.a(value)) value = HeaderValueWithParametersKt.b(value)
                    1 -> value = HeaderValueWithParametersKt.b(value)
                    2 -> value = CodecsKt.e(value, false)
                    else -> throw NoWhenBranchMatchedException()
                }
                builder.append(value).toString()
            }

            14 -> {
                val builder = p0 as NavGraphBuilder
                val navController = subject as NavHostController
                val landingContent = ComposableLambdaImpl(1671842539, OpenDebugNav(navController), true)
                val enter = `NavGraphKt$slidingTransitionComposable$1`.a
                val exit = `NavGraphKt$slidingTransitionComposable$2`.a
                val popEnter = `NavGraphKt$slidingTransitionComposable$3`.a
                val popExit = `NavGraphKt$slidingTransitionComposable$4`.a

                val landing =
                    ComposeNavigatorDestinationBuilder(
                        builder.provider.getNavigator(ComposeNavigator::class.java),
                        NavHostRoute.Debug.Landing::class,
                        emptyMap(),
                        landingContent,
                    )
                for (link in emptyList<NavDeepLink>()) {
                    landing.deepLink(link)
                }
                landing.j = enter
                landing.k = exit
                landing.l = popEnter
                landing.m = popExit
                builder.destination(landing)

                val inAppUpdateSettings =
                    ComposeNavigatorDestinationBuilder(
                        builder.provider.getNavigator(ComposeNavigator::class.java),
                        NavHostRoute.Debug.InAppUpdateSettings::class,
                        emptyMap(),
                        `ComposableSingletons$DebugFragmentKt`.a,
                    )
                for (link in emptyList<NavDeepLink>()) {
                    inAppUpdateSettings.deepLink(link)
                }
                inAppUpdateSettings.j = enter
                inAppUpdateSettings.k = exit
                inAppUpdateSettings.l = popEnter
                inAppUpdateSettings.m = popExit
                builder.destination(inAppUpdateSettings)

                val notificationTest =
                    ComposeNavigatorDestinationBuilder(
                        builder.provider.getNavigator(ComposeNavigator::class.java),
                        NavHostRoute.Debug.NotificationTest::class,
                        emptyMap(),
                        `ComposableSingletons$DebugFragmentKt`.b,
                    )
                for (link in emptyList<NavDeepLink>()) {
                    notificationTest.deepLink(link)
                }
                notificationTest.j = enter
                notificationTest.k = exit
                notificationTest.l = popEnter
                notificationTest.m = popExit
                builder.destination(notificationTest)

                val logViewerContent =
                    ComposableLambdaImpl(-1955551534, LogViewerTransition(argument as MutableState<*>), true)
                val logViewer =
                    ComposeNavigatorDestinationBuilder(
                        builder.provider.getNavigator(ComposeNavigator::class.java),
                        NavHostRoute.Debug.LogViewer::class,
                        emptyMap(),
                        logViewerContent,
                    )
                for (link in emptyList<NavDeepLink>()) {
                    logViewer.deepLink(link)
                }
                logViewer.j = enter
                logViewer.k = exit
                logViewer.l = popEnter
                logViewer.m = popExit
                builder.destination(logViewer)

                NavGraphBuilderKt.a(
                    builder,
                    NavHostRoute.Debug.ChangeData.Landing,
                    NavHostRoute.Debug.ChangeData.Root::class,
                    emptyMap<Any?, Any?>(),
                    emptyList<Any?>(),
                    DebugSubgraphBuilder(navController, 1),
                )
                NavGraphBuilderKt.a(
                    builder,
                    NavHostRoute.Debug.PcapSettings.SiteList,
                    NavHostRoute.Debug.PcapSettings.Root::class,
                    emptyMap<Any?, Any?>(),
                    emptyList<Any?>(),
                    DebugSubgraphBuilder(navController, 4),
                )
                NavGraphBuilderKt.a(
                    builder,
                    NavHostRoute.Debug.MockLocation.Landing,
                    NavHostRoute.Debug.MockLocation.Root::class,
                    emptyMap<Any?, Any?>(),
                    emptyList<Any?>(),
                    DebugSubgraphBuilder(navController, 3),
                )
                NavGraphBuilderKt.a(
                    builder,
                    NavHostRoute.Debug.DesignCatalog.Landing,
                    NavHostRoute.Debug.DesignCatalog.Root::class,
                    emptyMap<Any?, Any?>(),
                    emptyList<Any?>(),
                    DebugSubgraphBuilder(navController, 2),
                )
                Unit
            }

            15 -> {
                val key = p0 as String
                (subject as HapticFeedback).a(0)
                val vm = argument as AldeVikViewModel
                if ((vm.pinState.pin.value as String).length < 4 && key.length == 1) {
                    var value: String
                    do {
                        val pinInput = vm.pinInput
                        val pinTemp = pinInput.value
                        value = (pinTemp as String) + key
                    } while (!pinInput.compareAndSet(pinTemp, value))
                    if (value.length == 4) {
                        do {
                            val pinComplete = vm.pinComplete
                            val previous = pinComplete.value
                        } while (!pinComplete.compareAndSet(previous, true))
                        do {
                            val submittedPin = vm.submittedPin
                            val previous = submittedPin.value
                        } while (!submittedPin.compareAndSet(previous, value))
                    }
                }
                Unit
            }

            16 -> {
                p0 as KeyboardActionScope
                (subject as SoftwareKeyboardController?)?.b()
                (argument as () -> Any?).invoke()
                Unit
            }

            else -> {
                p0 as KeyboardActionScope
                (subject as (String) -> Any?).invoke(argument as String)
                Unit
            }
        }
}
