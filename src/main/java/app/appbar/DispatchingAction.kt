/*
 * Runs one of a set of small UI, serialization and debug actions chosen by an integer kind, using
 * two captured untyped values as that action's inputs. Each branch of invoke casts primary and
 * secondary to the types it expects, so a kind paired with values of other types fails with a
 * ClassCastException at the cast. Side-effect branches return Unit. Other branches return a
 * computed value, such as a serial descriptor, a Compose state, a progress fraction, a location
 * update or a path string. The secondary constructors fill in the kind and argument order that
 * particular branches expect, and no state is kept between calls beyond what the captured objects
 * hold.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.appbar

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import app.webview.AssetWebViewClient
import app.webview.WebViewChromeClient
import com.prinelio.core.R
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.model.db.option.CompleteOptionList
import com.prinelio.core.model.db.option.Option
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.local.data.DebugEnvironmentInfo
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.model.local.search.SortItem
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.about.ClientSettingsViewModel
import com.prinelio.core.ui.appointment.AppointmentFragment
import com.prinelio.core.ui.appointment.AppointmentViewModel
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.ui.care.map.MelreTraViewModel
import com.prinelio.core.ui.debug.location.MockLocationViewModel
import com.prinelio.core.ui.debug.logs.LogViewerViewModel
import com.prinelio.core.ui.debug.pcap.PcapUploadViewModel
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.navbar.NavBarAction
import com.prinelio.core.ui.navbar.NavBarFragment
import com.prinelio.core.ui.navbar.setSelectedTab
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import com.prinelio.core.ui.search.filter.sort.SortSheetViewModel
import com.prinelio.core.ui.welcome.ContinueNavViewModel
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.copyToClipboard
import com.prinelio.core.util.log.LogManager
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMRegion
import com.prinelio.map.toLocationUpdate
import dagger.Lazy
import io.ktor.http.Url
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.namingStrategy

/**
 * Runs one of several small actions, selected by [kind], on the two captured values.
 */
@OptIn(InternalSerializationApi::class)
class DispatchingAction(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : () -> Any? {

    /**
     * Stores the fragment as primary and the place as secondary under kind 8; the view model
     * argument is not kept.
     */
    constructor(model: AppointmentViewModel, fragment: AppointmentFragment, place: Place) : this(8, fragment, place)

    /**
     * Swaps the order so the context becomes primary and the view model secondary, which is the
     * layout kinds 6 and 24 cast to.
     */
    constructor(model: BaseViewModel, context: Context, kind: Int) : this(kind, context, model)

    /**
     * Each call casts and reads the captured values afresh, so repeated calls see their current
     * state. Kinds 0 to 28 have their own branch; any other kind calls primary as a one-argument
     * function with secondary as its argument and returns Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> { val context = primary as Context
                val model = secondary as ExtendedPracticeLocation
                // The label comes from string resources and is passed with the formatted address
                // and a success message to copyToClipboard.
                val label = context.getString(R.string.map_detail_address_label)
                context.copyToClipboard(
                    label,
                    model.practiceLocation.formattedAddress,
                    context.getString(R.string.copy_text_success_single_address)
                )
                return Unit
            }
            // The counter is decremented only when above 0, so the page moves to the item before
            // the current one. At 0 the counter and the pager are left as they are.
            1 -> { val ref = primary as Ref.IntRef
                if (ref.element > 0) {
                ref.element = ref.element - 1
                val fragment = secondary as IndoorNavFragment
                    // The second argument asks the pager to scroll smoothly. For example, a
                    // counter of 3 becomes 2, and page index 2 is then shown.
                    fragment.binding.selfGuidedPager.setCurrentItem(ref.element, true)
                }
                return Unit
            }
            2 -> { val fragment = primary as NavBarFragment
                val url = secondary as String
                val state = Lifecycle.State.STARTED
                // Only these four exact strings do anything; any other URL falls through and the
                // branch still returns Unit. Each match passes STARTED to runWhenAtState with a
                // block that selects the tab named by that same URL.
                when (url) {
                    "gozio://open/dashboard" -> {
                        fragment.runWhenAtState(state) {
                            fragment.navBarViewModel.setSelectedTab(url)
                        }
                    }
                    "gozio://open/places" -> {
                        fragment.runWhenAtState(state) {
                            fragment.navBarViewModel.setSelectedTab(url)
                        }
                    }
                    "gozio://open/doctors" -> {
                        fragment.runWhenAtState(state) {
                            fragment.navBarViewModel.setSelectedTab(url)
                        }
                    }
                    "gozio://open/moreMenu" -> {
                        fragment.runWhenAtState(state) {
                            fragment.navBarViewModel.setSelectedTab(url)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                // The click is logged with no parameters before the state change and the move
                // callback.
                AnalyticsManager.trackEvent("FindMeButtonClick", emptyMap())
                val isShowing: androidx.compose.runtime.MutableState<Boolean> = secondary as androidx.compose.runtime.MutableState<Boolean>
                val moveToUserLocation = primary as () -> Unit
                run {
                    // The flag is set to true before the move callback runs; kind 4 sets a flag of
                    // the same type back to false.
                    isShowing.value = true
                    moveToUserLocation()
                }
                return Unit
            }
            // When no snackbar is showing, currentSnackbarData is null and only the flag is
            // cleared.
            4 -> { val isShowing: androidx.compose.runtime.MutableState<Boolean> = secondary as androidx.compose.runtime.MutableState<Boolean>; isShowing.value = false; val sheetState = primary as SnackbarHostState; sheetState.currentSnackbarData?.dismiss(); return Unit }
            // The snackbar is dismissed before the back press is dispatched, and a null dispatcher
            // skips the back step.
            5 -> { val sheetState = primary as SnackbarHostState; sheetState.currentSnackbarData?.dismiss(); val onBackPressedDispatcher = secondary as OnBackPressedDispatcher?; onBackPressedDispatcher?.onBackPressed(); return Unit }
            6 -> {
                val viewModel = secondary as ClientSettingsViewModel
                val context = primary as Context
                val logger = LogManager.instance
                val stash = viewModel.environmentDataStash
                val manifestVersion = stash.manifestVersion
                val networkName = stash.network.name
                val environmentLabel = stash.environmentLabel
                val channel = stash.channelMetadata.label
                // DebugEnvironmentInfo takes its arguments in this order: network name, manifest
                // version, environment label, then channel label. All four are read from the view
                // model's stash at call time.
                logger.shareLogs(context, DebugEnvironmentInfo(networkName, manifestVersion, environmentLabel, channel))
                return Unit
            }
            // The physician's id travels in the bundle under the key physicianId to the provider
            // detail action of the resolved handler.
            7 -> { val context = primary as Context; val physician = secondary as Physician; resolveActionHandler(context).openNavBarAction(context, NavBarAction.PROVIDER_DETAIL, bundleOf("physicianId" to physician.id)); return Unit }
            8 -> {
                AnalyticsManager.trackEvent("AppointmentReminderAction", mapOf("type" to "route"))
                // The fragment's activity must be a BaseActivity, or the cast fails; the
                // navigation view model is taken from its lazy holder and routes to the captured
                // place.
                val fragment = primary as AppointmentFragment
                (fragment.requireActivity() as BaseActivity).startNavViewModelLazy.value.navigateWithDestination(secondary as Place)
                return Unit
            }
            9 -> {
                // getDeclaredField throws NoSuchFieldException if the serializer class has no
                // field by this name, and the map cast assumes string keys.
                val d = secondary as SealedClassSerializer<*>
                // "value" holds one element per subclass, from the serializer's private
                // name-to-serializer map, read by reflection as DispatchFunction reads _annotations.
                val subclasses = SealedClassSerializer::class.java.getDeclaredField("serialName2Serializer").apply { isAccessible = true }.get(d) as Map<String, KSerializer<*>>
                // The result has kind SEALED and two elements, "type" as a string and "value" as a
                // contextual descriptor. For a base class whose simple name is Shape, the inner
                // name is "kotlinx.serialization.Sealed<Shape>".
                return buildSerialDescriptor(primary as String, PolymorphicKind.SEALED) {
                    element("type", String.serializer().descriptor)
                    element("value", buildSerialDescriptor("kotlinx.serialization.Sealed<" + d.baseClass.simpleName + ">", SerialKind.CONTEXTUAL) {
                        subclasses.forEach { (name, serializer) -> element(name, serializer.descriptor) }
                    })
                }
            }
            10 -> {
                val outer = primary as EnumSerializer<*>
                // The serializer's own descriptor is used when non-null. Otherwise a descriptor
                // named by secondary is built with one non-optional element per enum constant, so
                // constants A and B give two elements named A and B.
                return outer.descriptor ?: EnumDescriptor(secondary as String, outer.values.size).apply {
                    outer.values.forEach {
                        addElement(it.name, false)
                    }
                }
            }
            11 -> {
                // Builds an object descriptor with no elements, named by the primary string.
                return buildSerialDescriptor(primary as String, StructureKind.OBJECT) {
                }
            }
            12 -> {
                val listPlace = secondary as MelreTraViewModel.CareListPlace
                val onListMapSelected = primary as (Int?) -> Unit
                // placeId may be null, and the callback accepts Int? so it receives that null
                // unchanged.
                onListMapSelected(listPlace.placeId)
                return Unit
            }
            13 -> {
                val outerMap = secondary as Json
                val outerD = primary as SerialDescriptor

                val map = mutableMapOf<String, Int>()

                outerMap.configuration
                outerD.namingStrategy(outerMap)

                for (index in 0 until outerD.elementsCount) {
                    outerD.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                }
                return if (map.isEmpty()) emptyMap() else map
            }
            14 -> {
                val custFactory = secondary as SortSheetViewModel
                // A saved name is turned into a SortType with valueOf, which throws
                // IllegalArgumentException for an unknown name. With nothing saved, the first of
                // the view model's sort options is used, and first() throws on an empty list. The
                // chosen value seeds a new Compose state.
                val s = (primary as SavedStateHandle).get<String>("selectedOption")
                val sortOption = s?.let { SortType.valueOf(it) }
                    ?: custFactory.sortOptions.value.first()
                return mutableStateOf(sortOption)
            }
            15 -> {
                val helper = primary as LocationDetailVMHelper
                val place = secondary as Place
                // Both repositories are fetched through get() on each call. The share link is
                // built from the place's id, name and image URL and pushed as a Share nav trigger.
                helper.navTriggerRepository.get().updateNavTrigger(
                    NavTrigger.Share(
                        helper.deepLinkRepository.get().createShareLink(
                            place.id,
                            place.name,
                            place.imageUrl
                        )
                    )
                )
                return Unit
            }
            // The delete callback always runs first. The second callback runs only when the detail
            // is PlaceData with isParking true; any other detail type, or false, skips it.
            16 -> { val panelData = primary as LocationDetailPanelData; panelData.onDeleteClick.invoke(); if ((panelData.detail as? LocationDetail.PlaceData)?.isParking == true) (secondary as () -> Unit)(); return Unit }
            17 -> {
                val mapCard = primary as DashboardCardData.MelreTra
                (secondary as (DashboardCardData, String, String?, String?, Map<String, String>) -> Unit).invoke(mapCard, mapCard.card.title, mapCard.card.actionUrl, null, emptyMap())
                return Unit
            }
            18 -> {
                val b = secondary as CompleteOptionList
                val defaultOption = b.defaultOption
                (primary as (Option) -> Unit).invoke(defaultOption)
                return Unit
            }
            19 -> {
                val wv = primary as AssetWebViewClient
                val chromeClient = secondary as WebViewChromeClient
                // Progress is treated as a percentage and scaled to a fraction, so 45 gives 0.45f;
                // whenever the client is not loading, the result is 0f.
                return if (wv.loadingState.value) (chromeClient.progress.intValue / 100.0).toFloat() else 0f
            }
            20 -> {
                val link = secondary as DashboardCardData.Link
                (primary as (DashboardCardData, String, String?, String?, Map<String, String>) -> Unit).invoke(link, link.card.lineTitle, link.card.actionUrl, null, buildMap {
                    link.card.linePreTitle?.let {
                        put("cardPretitle", it)
                    }
                    link.card.linePostTitle?.let {
                        put("cardPosttitle", it)
                    }
                })
                return Unit
            }
            21 -> {
                val viewModel = primary as ContinueNavViewModel
                val lazy = secondary as Lazy<*>
                // runBlocking blocks the calling thread until its block finishes and returns
                // placeName as the result.
                return runBlocking {
                    viewModel.placeName
                }
            }
            22 -> {
                // Writes the picked item's sort type into the shared Compose state.
                val sheetItem = primary as SortItem
                (secondary as androidx.compose.runtime.MutableState<SortType>).value = sheetItem.type
                return Unit
            }
            23 -> {
                val xyPickerConfig = primary as MockLocationViewModel.XYPickerConfig
                // A null tap point makes each coordinate fall back to the configured xyPoint. The
                // result is marked valid IPS with a fixed provider label and region, then
                // converted with toLocationUpdate.
                val tapPoint = secondary as Point?
                return GZMLocation(
                    provider = "indoorXY-picker",
                    siteId = xyPickerConfig.mapSiteId,
                    region = GZMRegion.IPS_REGION_IPS,
                    validIPS = true,
                    buildingId = xyPickerConfig.mapBuildingId,
                    floorId = xyPickerConfig.mapFloorId,
                    x = tapPoint?.x ?: xyPickerConfig.xyPoint.x,
                    y = tapPoint?.y ?: xyPickerConfig.xyPoint.y
                ).toLocationUpdate()
            }
            24 -> {
                val viewModel = secondary as LogViewerViewModel
                val context = primary as Context
                try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    // The current log lines are joined with newlines into one plain-text extra and
                    // offered through a chooser.
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        viewModel.state.value.logs.joinToString(separator = "\n")
                    )
                    sendIntent.type = "text/plain"
                    context.startActivity(Intent.createChooser(sendIntent, null))
                } catch (e: Exception) {
                    // Any exception thrown while building or starting the share sets the error
                    // flag instead of propagating.
                    viewModel.isShareError.update { true }
                }
                return Unit
            }
            25 -> {
                val watermarkLayout = primary as View
                // If no view carries the tag, the layout is left as it is, but the callback still
                // runs. Passing 0 clears the bottom alignment rule, so the view is aligned to the
                // parent's top instead.
                watermarkLayout.findViewWithTag<View>("GoogleWatermark")?.let { wrapperView ->
                    wrapperView.updateLayoutParams<RelativeLayout.LayoutParams> {
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                        addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                    }
                }
                (secondary as () -> Unit)()
                return Unit
            }
            26 -> {
                // Path part of the URL string, between the host and any query or fragment
                val queries = primary as ArrayList<*>
                val clientUri = secondary as Url
                // An empty query list returns an empty string without examining the URL.
                if (queries.isEmpty()) return ""
                // The search skips the scheme and "://". For https, it starts at index 8 (5 + 3),
                // so the text after host h, /a/b?x=1, gives start at the first slash.
                val start = clientUri.toString().indexOf('/', clientUri.protocol.name.length + 3)
                if (start == -1) return ""
                // The path ends at the first '?' or '#', or at the end of the string, so the
                // example above returns /a/b; a URL with no slash after the host returns "".
                val end = clientUri.toString().indexOfAny(charArrayOf('?', '#'), start)
                return if (end == -1) clientUri.toString().substring(start)
                else clientUri.toString().substring(start, end)
            }
            27 -> {
                val viewModel = primary as PcapUploadViewModel
                val repository = viewModel.pcapsRepository
                val pendingPcap = repository.newPcapFlow.value

                // The pending capture file, if any, is deleted using a path built from the
                // captures directory and its file name. The state is then cleared and the callback
                // runs, in that order.
                pendingPcap?.let { File(com.prinelio.core.data.repository.PcapsRepository.buildPcapPath(repository.pcapsDir.absolutePath, it.fileName)).delete() }
                repository.newPcapState.update { null }

                (secondary as () -> Unit).invoke()
                return Unit
            }
            28 -> {
                (primary as () -> Unit)()
                (secondary as FocusRequester).requestFocus()
                return Unit
            }
            else -> {
                (primary as (Any?) -> Unit).invoke(secondary)
                return Unit
            }
        }
    }
}
