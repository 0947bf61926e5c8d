/*
 * Packs many small callbacks into one Function1 whose behavior is picked by caseIndex, with
 * subject and argument carrying the values each case captured when it was built. Each call casts
 * p0, subject and argument to the types its case expects, so an instance must be built with a
 * caseIndex that matches those types, or invoke throws ClassCastException. The cases cover Ktor
 * client work (cancellation, header merging, cookie matching and header parameter encoding),
 * Compose list and keyboard handlers, PIN entry, sheet settling, debug navigation graph setup, and
 * click handlers that update view models or launch actions. Most cases return Unit; cases 7, 8 and
 * 13 return a Boolean or String that the caller uses.
 */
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
import com.prinelio.core.ui.care.reason.ReasonForVisitItemKeyLambda
import com.prinelio.core.ui.care.reason.ReasonOptionContentType
import com.prinelio.core.ui.care.reason.ReasonOptionItemContent
import debugui.InAppUpdateDestinationContent
import com.prinelio.core.ui.debug.DebugSettingsViewModel
import com.prinelio.core.ui.debug.pcap.`PcapItemNullLambda$1`
import com.prinelio.core.ui.debug.pcap.`PcapItemItemsLambda$1`
import com.prinelio.core.ui.debug.pcap.`PcapItemDefaultLambda$1`
import com.prinelio.core.ui.debug.pcap.`PcapItemRowLambda$1`
import com.prinelio.core.ui.debug.pcap.PcapListViewModel
import com.prinelio.core.ui.debug.shared.BaseDebugViewModel
import com.prinelio.core.ui.ehr.AldeVikViewModel
import com.prinelio.core.ui.navbar.NavBarAction
import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterViewModel
import com.prinelio.core.ui.search.filter.sort.SortSheetFragment
import com.prinelio.core.ui.search.filter.sort.SortSheetViewModel
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.util.extensions.findBaseActivity
import com.prinelio.core.util.extensions.toCoordinateString
import com.prinelio.core.util.navigation.ActionHandler
import com.prinelio.core.util.navigation.SlidingEnterTransition
import com.prinelio.core.util.navigation.SlidingExitTransition
import com.prinelio.core.util.navigation.SlidingPopEnterTransition
import com.prinelio.core.util.navigation.SlidingPopExitTransition
import cookies.StoredCookie
import app.debug.ui.LogViewerTransition
import debugnav.OpenDebugNav
import app.ui.options.OptionLabelItemContent
import io.ktor.client.HttpClient
import io.ktor.client.plugins.cookies.matches
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.HttpResponseCancelled
import io.ktor.http.encodeURLParameter
import io.ktor.http.Cookie
import io.ktor.http.HeaderValueParam
import io.ktor.http.escapeIfNeeded
import io.ktor.http.HeadersBuilder
import io.ktor.http.HeadersImpl
import io.ktor.http.Url
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.content.OutgoingContent
import kotlin.jvm.internal.Ref
import io.ktor.http.quote
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import ui.debug.location.MultiCaseFunction
import navgraph.DebugSubgraphBuilder
import sheet.AnchorSheetSettle

/**
 * The three fields are set once and only read by invoke, so the instance itself holds no changing
 * state; anything that changes between calls lives in the captured objects, such as the BooleanRef
 * used by case 8.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val caseIndex: Int,
    val subject: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {
    /**
     * Dispatches on caseIndex. Any index above 16, or below 0, falls to the else branch, which
     * treats subject as a String consumer.
     */
    override fun invoke(p0: Any?): Any? =
        when (caseIndex) {
            0 -> {
                // Completion handler where p0 is the failure cause. A null cause means normal
                // completion and does nothing; only a non-null cause raises HttpResponseCancelled
                // on the client's monitor with the captured response.
                val cause = p0 as Throwable?
                if (cause != null) {
                    (subject as HttpClient).monitor.raise(HttpResponseCancelled, argument as HttpResponse)
                }
                Unit
            }

            1 -> {
                // Fills the builder with the captured HeadersImpl first and the outgoing content's
                // own headers second. appendAll adds values rather than replacing them, so a name
                // present in both sources ends up with the values from each, in that order.
                val builder = p0 as HeadersBuilder
                builder.appendAll(subject as HeadersImpl)
                builder.appendAll((argument as OutgoingContent).headers)
                Unit
            }

            2 -> {
                // p0 is the tapped place id, sent to the handler in a bundle under placeId. The
                // ActionHandler is obtained through get() on every call rather than being held by
                // this object.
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
                // Captured before the update so that trackSelectionChange can compare the old
                // selection with the new one.
                val previousSelected = vm.getSelectedItems()
                val repository = vm.physiciansRepository
                val filterStateFlow = repository.filterStateFlow
                // Compare-and-set loop. If another writer changed the filter state between the
                // read and the write, compareAndSet fails and the set is rebuilt from the newer
                // state, so concurrent toggles are not lost. Adding a network that is already
                // present, or removing one that is absent, leaves the set unchanged but still
                // writes a copy.
                do {
                    val filterState = filterStateFlow.value
                    val insurance = repository.filterStateFlow.value.insurance.toMutableSet()
                    if (selected) insurance.add(network) else insurance.remove(network)
                } while (!filterStateFlow.compareAndSet(filterState, filterState.copy(insurance = insurance)))
                vm.trackSelectionChange(previousSelected)
                Unit
            }

            4 -> {
                val option = p0 as SortType
                val vm = subject as SortSheetViewModel
                // Stores the choice on the view model, then returns its enum name to the parent
                // under sortRequestKey. The result is posted before dismiss() is called.
                vm.selectedSortOption = option
                val result = bundleOf("sortResultKey" to option.name)
                val fragment = argument as SortSheetFragment
                fragment.parentFragmentManager.setFragmentResult("sortRequestKey", result)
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
                            markerLatLng.toCoordinateString(),
                        ).toString()
                val launchTitle = card.card.title
                // The callback takes five arguments: the card, its title, the patched URL, a null
                // fourth value and an empty map.
                clickCallback(card, launchTitle, placeActionUrlPatched, null, emptyMap<Any?, Any?>())
                Unit
            }

            6 -> {
                // Builds one option group: a sticky header showing the group label, followed by
                // one lazy item per option.
                val stickyHeaderScope = p0 as LazyListScope
                val data = subject as CompleteOptionList
                stickyHeaderScope.stickyHeader(content = OptionLabelItemContent(data))
                val options: List<Option> = data.options
                val contentType = ReasonForVisitItemKeyLambda.instance
                val size = options.size
                val contentTypeByIndex =
                    ReasonOptionContentType(contentType, options)
                val itemContent =
                    ReasonOptionItemContent(
                        options,
                        argument as (Option) -> Unit,
                    )
                // Passing null as the key makes the lazy list key items by index, so items are
                // identified by position. contentTypeByIndex lets compositions be reused between
                // items that share a content type.
                stickyHeaderScope.items(size, null, contentTypeByIndex, itemContent as LazyItemContent)
                Unit
            }

            7 -> {
                val stored = p0 as StoredCookie
                val cookie = stored.cookie
                // Predicate that is true only when a stored cookie has the same name as the
                // captured cookie and also matches the captured URL.
                cookie.name == (subject as Cookie).name && cookie.matches(argument as Url)
            }

            8 -> {
                // Skips the first match only. The shared BooleanRef starts false. The first
                // element equal to argument flips it and returns false, and every later element
                // returns true, whether equal or not. Used as a keep-predicate on [a, b, a] with
                // argument a, it yields [b, a]. The ref outlives the call, so a second pass with
                // the same instance removes nothing.
                if (!(subject as Ref.BooleanRef).element && p0 == argument) { subject.element = true; false } else true
            }

            9 -> {
                p0 as Boolean
                val activity = (argument as Context).findBaseActivity()
                val model: BaseDebugViewModel = subject as DebugSettingsViewModel
                // The new switch value is applied only when the Context unwraps to a base
                // activity; otherwise the toggle is ignored.
                if (activity != null) {
                    model.connectHost
                    // writes the new switch value into the state
                    val state = model.expandedState
                    val value = p0 as Boolean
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
                // The path is joined as plain text without encoding, so for id 7, network PROD and
                // site 12 it reads pcaps/7?network=PROD&mapSiteId=12. The full shared link is the
                // scheme, then ://open/, then this path.
                val path =
                    "pcaps/" + pcap.id + "?network=" + vm.connectHost.network.name + "&mapSiteId=" +
                        vm.siteConfig.mapSiteId
                vm.navTriggerHandler.handle(
                    NavTrigger.Share(ShareLink(scheme + "://open/" + path, null, null)),
                )
                Unit
            }

            11 -> {
                // Lists a capture's tags as lazy items. The key and content type of each item are
                // computed per index from the tags list.
                val stickyHeaderScope = p0 as LazyListScope
                val tags: List<String> = (subject as Pcap).tags
                val tagKey = MultiCaseFunction(18)
                val contentType = `PcapItemNullLambda$1`
                val size = tags.size
                val keyByIndex = `PcapItemItemsLambda$1`(tagKey, tags)
                val contentTypeByIndex =
                    `PcapItemDefaultLambda$1`(contentType, tags)
                val itemContent =
                    `PcapItemRowLambda$1`(
                        tags,
                        argument as (String) -> Unit,
                    )
                // Unlike the option list in case 6, this list supplies keyByIndex, so item keys
                // come from that function rather than from the position.
                stickyHeaderScope.items(size, keyByIndex as (Int) -> Any, contentTypeByIndex) { index -> itemContent(this, index) }
                Unit
            }

            12 -> {
                // p0 is the sheet's current position as a percentage. Settling runs in a new
                // coroutine launched on the captured scope, so this call returns before the sheet
                // has settled.
                val currentAnchorPositionPercent = p0 as Float
                val settle = AnchorSheetSettle(argument as AnchorSheetState, currentAnchorPositionPercent, null)
                (subject as CoroutineScope).launch(block = settle)
                Unit
            }

            13 -> {
                val param = p0 as HeaderValueParam
                val builder = StringBuilder().append(param.name).append('=')
                var value = param.value
                // The branch is chosen by the encoding's ordinal: 0 escapes only when needed, 1
                // always quotes, and 2 URL-encodes without turning spaces into plus signs. For
                // name q and value abc the results are q=abc, q="abc" and q=abc. Reordering the
                // enum constants would change which encoding each one gets.
                when ((argument as HeaderValueEncoding).ordinal) {
                    0 -> value = value.escapeIfNeeded()
                    1 -> value = value.quote()
                    2 -> value = value.encodeURLParameter(false)
                    else -> throw NoWhenBranchMatchedException()
                }
                builder.append(value).toString()
            }

            14 -> {
                // Registers the debug screens on the graph: four single destinations, then four
                // nested subgraphs. All of them share the same four sliding transitions.
                val builder = p0 as NavGraphBuilder
                val navController = subject as NavHostController
                // The landing screen's content captures the NavHostController.
                val landingContent = ComposableLambdaImpl(1671842539, true, OpenDebugNav(navController))
                val enter = SlidingEnterTransition
                val exit = SlidingExitTransition
                val popEnter = SlidingPopEnterTransition
                val popExit = SlidingPopExitTransition

                val landing =
                    ComposeNavigatorDestinationBuilder(
                        builder.provider.getNavigator(ComposeNavigator::class.java),
                        NavHostRoute.Debug.Landing::class,
                        emptyMap(),
                        landingContent as DestinationContent,
                    )
                // The deep-link loops iterate over empty lists, so none of these destinations gets
                // a deep link.
                for (link in emptyList<NavDeepLink>()) {
                    landing.deepLink(link)
                }
                landing.enterTransition = enter
                landing.exitTransition = exit
                landing.popEnterTransition = popEnter
                landing.popExitTransition = popExit
                // destination() builds the node from the builder at this point, so the transitions
                // must be assigned before this call to take effect.
                builder.destination(landing)

                val inAppUpdateSettings =
                    ComposeNavigatorDestinationBuilder(
                        builder.provider.getNavigator(ComposeNavigator::class.java),
                        NavHostRoute.Debug.InAppUpdateSettings::class,
                        emptyMap(),
                        InAppUpdateDestinationContent as DestinationContent,
                    )
                for (link in emptyList<NavDeepLink>()) {
                    inAppUpdateSettings.deepLink(link)
                }
                inAppUpdateSettings.enterTransition = enter
                inAppUpdateSettings.exitTransition = exit
                inAppUpdateSettings.popEnterTransition = popEnter
                inAppUpdateSettings.popExitTransition = popExit
                builder.destination(inAppUpdateSettings)

                val notificationTest =
                    ComposeNavigatorDestinationBuilder(
                        builder.provider.getNavigator(ComposeNavigator::class.java),
                        NavHostRoute.Debug.NotificationTest::class,
                        emptyMap(),
                        debugui.NotificationTestDestinationContent as DestinationContent,
                    )
                for (link in emptyList<NavDeepLink>()) {
                    notificationTest.deepLink(link)
                }
                notificationTest.enterTransition = enter
                notificationTest.exitTransition = exit
                notificationTest.popEnterTransition = popEnter
                notificationTest.popExitTransition = popExit
                builder.destination(notificationTest)

                val logViewerContent =
                    ComposableLambdaImpl(-1955551534, true, LogViewerTransition(argument as MutableState<Boolean>))
                val logViewer =
                    ComposeNavigatorDestinationBuilder(
                        builder.provider.getNavigator(ComposeNavigator::class.java),
                        NavHostRoute.Debug.LogViewer::class,
                        emptyMap(),
                        logViewerContent as DestinationContent,
                    )
                for (link in emptyList<NavDeepLink>()) {
                    logViewer.deepLink(link)
                }
                logViewer.enterTransition = enter
                logViewer.exitTransition = exit
                logViewer.popEnterTransition = popEnter
                logViewer.popExitTransition = popExit
                builder.destination(logViewer)

                // Each nested subgraph pairs its start route with the Root type used as the
                // graph's route. Its screens are filled in by a DebugSubgraphBuilder that receives
                // the controller and a distinct number.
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
                (subject as HapticFeedback).performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
                val vm = argument as AldeVikViewModel
                // A key is accepted only if it is exactly one character long and the pin shown in
                // pinState has fewer than four characters.
                if ((vm.pinState.pin.value as String).length < 4 && key.length == 1) {
                    var value: String
                    // Appends the key in a compare-and-set loop so that a concurrent change is
                    // retried rather than overwritten. With 123 stored, key 4 gives 1234.
                    do {
                        val pinInput = vm.pinInput
                        val pinTemp = pinInput.value
                        value = (pinTemp as String) + key
                    } while (!pinInput.compareAndSet(pinTemp, value))
                    // On the fourth digit, the entry is first marked complete and then the full
                    // four-character value is published as submittedPin. Each of these writes also
                    // uses a compare-and-set loop.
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
                (subject as SoftwareKeyboardController?)?.hide()
                (argument as () -> Any?).invoke()
                Unit
            }

            else -> {
                // Keyboard action that passes the captured String to the captured consumer. p0 is
                // only cast, to check that it is a KeyboardActionScope, and is otherwise unused.
                p0 as KeyboardActionScope
                (subject as (String) -> Any?).invoke(argument as String)
                Unit
            }
        }
}
