/*
 * Packs many unrelated one-argument callbacks into one function object: each instance holds a
 * bound value and a case number, and each call casts both its argument and the bound value to the
 * types that case expects before running that case's work. The cases cover map marker lookup,
 * lifecycle observer rebinding, bottom tab clicks, lazy list items, parking level selection,
 * camera moves, DAO clearing, drawing, HTTP client plugins and engines, legacy navigation triggers
 * and serial descriptor building. An id paired with the wrong kind of value fails with
 * ClassCastException at the first cast. The file-level suppression lets the code reach members
 * that other modules mark internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import appupdate.UpdateCompletedTask
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerNode
import com.prinelio.core.app.di.resolveActionHandler as actionHandler
import com.prinelio.core.data.repository.AppVersionRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.room.dao.CareDao
import com.prinelio.core.data.room.dao.CareDao_Impl
import com.prinelio.core.data.room.dao.ConfigDao
import com.prinelio.core.data.room.dao.ConfigDao_Impl
import com.prinelio.core.data.room.dao.NavBarDao
import com.prinelio.core.data.room.dao.NavBarDao_Impl
import com.prinelio.core.data.room.dao.OptionDao
import com.prinelio.core.data.room.dao.OptionDao_Impl
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.HoursRange
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.base.BaseComposeDialogFragment
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.base.LegacyNavTrigger
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.navbar.NavBarAction
import com.prinelio.core.ui.navbar.NavBarViewModel
import com.prinelio.core.ui.parking.level.LevelParkingActivity
import com.prinelio.core.ui.parking.level.selector.ParkingLevelContract
import com.prinelio.core.ui.parking.level.selector.ParkingLevelSelector
import com.prinelio.core.ui.parking.spot.ItemsIndexedDefault2
import parking.SpotItemsContent
import com.prinelio.core.ui.providers.detail.ProviderDetailFavoriteUpdater
import com.prinelio.core.ui.providers.detail.ProviderDetailViewModel
import com.prinelio.core.ui.saved.BaseSavedItemsViewModel
import com.prinelio.core.ui.saved.RemoveItemAndNotify
import com.prinelio.core.ui.search.filter.base.BaseFilterListViewModel
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.ClearOnDestroyObserver
import com.prinelio.core.util.extensions.SafeClearOnDestroyObserver
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.util.Attributes
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.parking.GetSelectedSpotItem as ParkingSelectionPanelState

/**
 * Single-argument callback that runs one of several small handlers, chosen by [id], each bound to [arg].
 */
class DispatchFunction(@JvmField val arg: Any?, @JvmField val id: Int) : (Any?) -> Any? {

    /**
     * The when on id picks the case; any id not listed, including negative ones, falls to the else
     * branch, which treats the argument as an element index.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(other: Any?): Any? = when (id) {
        // Returns the first MarkerNode held for the applier whose marker equals the given marker,
        // or null when none matches.
        0 -> {
            val marker = other as Marker
            minified.com.google.maps.android.compose.MapApplier.g(arg as MapApplier).firstOrNull { node -> node is MarkerNode && node.marker == marker } as MarkerNode?
        }
        // Moves the observer to a new owner: it is removed from the previous owner's lifecycle
        // first, so it is never registered on two lifecycles at once. Only then is it added to the
        // new lifecycle and the new owner recorded.
        1 -> {
            val owner = other as LifecycleOwner
            val observer = arg as ClearOnDestroyObserver
            observer.lifecycleOwner?.lifecycle?.removeObserver(observer)
            owner.lifecycle.addObserver(observer)
            // Must come after the removal above, because that removal reads the old owner from
            // this same field.
            observer.lifecycleOwner = owner
            Unit
        }
        // Same rebinding as case 1, for the observer variant bound here.
        2 -> {
            val owner = other as LifecycleOwner
            val observer = arg as SafeClearOnDestroyObserver
            observer.lifecycleOwner?.lifecycle?.removeObserver(observer)
            owner.lifecycle.addObserver(observer)
            observer.lifecycleOwner = owner
            Unit
        }
        3 -> {
            val url = other as String
            val model = arg as NavBarViewModel
            // Indexes are counted among visible tabs only: with a hidden tab at list position 0,
            // the tab at list position 2 is logged with tabIndex 1.
            val visibleTabs = model.tabs.value.filter { it.visible }
            val tab = visibleTabs.firstOrNull { it.action.url == url }
            // A url that matches no visible tab does nothing: no event is logged and nothing
            // opens.
            if (tab != null) {
                val link = tab.action
                AnalyticsManager.logEvent(
                    "BottomTabClick",
                    mapOf(
                        "actionUrl" to link.url,
                        "actionTitle" to link.getDisplayLabel(),
                        "tabIndex" to visibleTabs.indexOf(tab),
                    ),
                )
                // Tabs that open a menu only set the menu flag to true and never trigger
                // navigation.
                if (tab.opensMenu) {
                    model.menuOpen.update { true }
                } else {
                    model.triggerNavigation(NavTrigger.Action(url))
                }
            }
            Unit
        }
        4 -> {
            val scope = other as LazyListScope
            val panel = arg as ParkingSelectionPanelState
            val items = panel.items
            // Emits one lazy item per parking spot item. The key argument is null, and the item
            // content is wrapped in a composable lambda instance with a fixed numeric key so
            // Compose can track it.
            scope.items(
                items.size,
                null,
                ItemsIndexedDefault2(items),
                composableLambdaInstance(
                    -1091073711,
                    true,
                    SpotItemsContent(items, panel),
                ) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
            )
            Unit
        }
        5 -> {
            // The bound selector also acts as the contract, so both casts below apply to the same
            // object. When it is not a contract, the safe cast gives null and both calls are
            // skipped.
            val building = other as Building?
            val presenter = (arg as ParkingLevelSelector).presenter
            // The building selection is reported only once the presenter has a site; a null
            // building passes a null map building id.
            if (presenter.site != null) {
                (arg as ParkingLevelContract?)?.onBuildingSelected(building?.mapBuildingId)
            }
            // ifEmpty turns an empty level list into null, so setLevels is skipped for a building
            // that has no levels.
            val levels = presenter.levelsOf(building).ifEmpty { null }
            if (levels != null) {
                (arg as ParkingLevelContract?)?.setLevels(building, levels)
            }
            Unit
        }
        6 -> {
            // Writes the bound site's name through the external logger; the argument is ignored.
            GZLog.External.e("Added geofence for " + (arg as Site).name)
            Unit
        }
        // Two Pcap values count as the same when their ids are equal, whatever their other fields
        // hold.
        7 -> (other as Pcap).id == (arg as Pcap).id
        8 -> {
            val state = other as CameraPositionState
            val latLng = arg as LatLng
            MapPosition.LatLngZoom(latLng, 13.0f)
            // Centers the camera on the bound coordinate at zoom 13 by assigning a new
            // CameraPosition to the state.
            val position = CameraPosition.builder().target(latLng).zoom(13.0f).build()
            state.position = position
            Unit
        }
        9 -> {
            GZLog.OnDevice.log("InAppUpdate: Update Completed Successfully", null)
            val repository = arg as AppVersionRepository
            // runBlocking holds the calling thread until UpdateCompletedTask finishes with the
            // repository.
            runBlocking(block = UpdateCompletedTask(repository, null))
            Unit
        }
        10 -> {
            val range = other as HoursRange
            val repository = arg as PlacesRepository
            // Builds a text of the form open time, " - ", close time, each part formatted by the
            // repository's date-time helper.
            repository.dateTimeUtil.formatHourMin(range.open) + " - " + repository.dateTimeUtil.formatHourMin(range.close)
        }
        11 -> {
            val coordinates = other as LayoutCoordinates
            (arg as AutofillNode).boundingBox = coordinates.boundsInWindow()
            Unit
        }
        // Run the DAO interface's own default body for the generated implementation, which does
        // not override clearAll.
        12 -> (suspend { (arg as CareDao_Impl).clearAll() }).startCoroutineUninterceptedOrReturn(other as Continuation<Unit>)
        // As in case 12, the argument is the caller's continuation. The result is either the value
        // of clearAll or COROUTINE_SUSPENDED, in which case the continuation is resumed when
        // clearAll finishes.
        13 -> (suspend { (arg as ConfigDao_Impl).clearAll() }).startCoroutineUninterceptedOrReturn(other as Continuation<Unit>)
        14 -> (suspend { (arg as NavBarDao_Impl).clearAll() }).startCoroutineUninterceptedOrReturn(other as Continuation<Unit>)
        15 -> (suspend { (arg as OptionDao_Impl).clearAll() }).startCoroutineUninterceptedOrReturn(other as Continuation<Unit>)
        // Draws only the bound node scope's content; the argument is ignored.
        16 -> {
            (arg as LayoutNodeDrawScope).drawContent()
            Unit
        }
        17 -> {
            val isFavorite = other as Boolean
            val model = arg as ProviderDetailViewModel
            // The update runs in viewModelScope, so the call returns at once and the work is
            // cancelled when the view model is cleared.
            model.viewModelScope.launch { ProviderDetailFavoriteUpdater(model, isFavorite).update() }
            Unit
        }
        18 -> {
            val scope = other as ContentDrawScope
            // Content is drawn first so that the gradient, drawn over the full draw size with
            // SrcOver, lies on top of it. Swapping the two lines would hide the gradient under the
            // content.
            scope.drawContent()
            scope.drawRect(arg as LinearGradient, blendMode = BlendMode.SrcOver)
            Unit
        }
        19 -> {
            val model = arg as BaseSavedItemsViewModel<Any?, Any?>
            val items = model.savedItems.value as List<Any?>?
            if (items != null) {
                // Finds the first saved item whose key equals the argument. With no match the
                // index is -1, getOrNull returns null, and nothing is removed.
                val index = items.indexOfFirst { with(model) { it.keyFor() } == other }
                val current = model.savedItems.value as List<Any?>?
                if (current != null) {
                    val item = current.getOrNull(index)
                    if (item != null) {
                        // Removal and notification run in viewModelScope, with the key, index and
                        // item captured at this moment.
                        model.viewModelScope.launch(block = RemoveItemAndNotify(model, other, index, item))
                    }
                }
            }
            Unit
        }
        20 -> {
            // Only a non-null throwable cancels the engine's coroutine scope; a null argument,
            // meaning normal completion, leaves the engine running.
            if (other as Throwable? != null) {
                (arg as HttpClient).engine.cancel()
            }
            Unit
        }
        21 -> {
            val scope = other as HttpClient
            val plugin = arg as HttpClientPlugin<Any, Any>
            // The installed-plugin registry is created on first use as a concurrent Attributes map
            // and then reused on later installs.
            val installedPlugins = scope.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST) { Attributes(true) }
            // The client config must hold a configuration under this plugin's key; without one,
            // the non-null assertion throws NullPointerException.
            val config = scope.config.pluginConfigurations[plugin.key]!!
            val pluginData = plugin.prepare(config as Any.() -> Unit)
            // The plugin is installed before its data is recorded, so the registry only lists
            // plugins whose install returned without throwing.
            plugin.install(pluginData, scope)
            installedPlugins.put(plugin.key, pluginData)
            Unit
        }
        22 -> {
            (arg as HttpClientEngine).close()
            Unit
        }
        23 -> {
            val trigger = other as LegacyNavTrigger
            // The consumed flag ensures each trigger is acted on at most once, even if it is
            // delivered again.
            if (!trigger.consumed) {
                val fragment = arg as BaseComposeDialogFragment
                if (trigger is LegacyNavTrigger.Back) {
                    fragment.dismiss()
                } else if (trigger is LegacyNavTrigger.DialogFragment) {
                    val activity = fragment.activity
                    if (activity != null) {
                        // The dialog uses the activity's fragment manager with an empty tag.
                        // Without an activity it is not shown, yet the trigger is still marked
                        // consumed.
                        trigger.dialogFragment.show(activity.supportFragmentManager, "")
                    }
                } else if (trigger is LegacyNavTrigger.LevelParking) {
                    // The site id travels as the "siteId" extra. The dialog is dismissed after the
                    // activity starts, so the intent uses the fragment's context while the
                    // fragment is still attached.
                    val intent = Intent(fragment.context, LevelParkingActivity::class.java)
                    intent.putExtra("siteId", trigger.siteId)
                    fragment.startActivity(intent)
                    fragment.dismiss()
                } else if (trigger is LegacyNavTrigger.SpotParking) {
                    val context = fragment.context
                    if (context != null) {
                        actionHandler(context).openNavBarAction(
                            context,
                            NavBarAction.SPOT_PARKING,
                            bundleOf("siteId" to trigger.siteId),
                        )
                    }
                    fragment.dismiss()
                }
                // Trigger types not handled above are marked consumed without any action.
                trigger.consumed = true
            }
            Unit
        }
        24 -> {
            val trigger = other as LegacyNavTrigger
            if (!trigger.consumed) {
                val fragment = arg as BaseFragment
                when (trigger) {
                    is LegacyNavTrigger.Back -> {
                        // The fragment's own back callback is disabled before dispatching, so the
                        // dispatcher passes the back press on instead of returning it to this
                        // fragment.
                        fragment.backPressCallback?.isEnabled = false
                        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                    is LegacyNavTrigger.PopupFragment -> {
                        (fragment.activity as? MainActivity)?.showPopupFragment(trigger.fragment)
                    }
                    is LegacyNavTrigger.DialogFragment -> {
                        // Unlike the dialog-fragment handler in case 23, the dialog is shown in
                        // the fragment's child fragment manager.
                        trigger.dialogFragment.show(fragment.childFragmentManager, "")
                    }
                    is LegacyNavTrigger.WebView -> {
                        val context = fragment.context
                        if (context != null) {
                            actionHandler(context).openWebPage(context, trigger.url, trigger.titleRes, trigger.interceptClicks)
                        }
                    }
                    is LegacyNavTrigger.ChromeTab -> {
                        val context = fragment.context
                        if (context != null) {
                            actionHandler(context).openCustomTab(context, trigger.url, null, null)
                        }
                    }
                    is LegacyNavTrigger.LevelParking -> {
                        val intent = Intent(fragment.context, LevelParkingActivity::class.java)
                        intent.putExtra("siteId", trigger.siteId)
                        fragment.startActivity(intent)
                    }
                    is LegacyNavTrigger.SpotParking -> {
                        val context = fragment.context
                        if (context != null) {
                            actionHandler(context).openNavBarAction(
                                context,
                                NavBarAction.SPOT_PARKING,
                                bundleOf("siteId" to trigger.siteId),
                            )
                        }
                    }
                    is LegacyNavTrigger.SavedParking -> {
                        val context = fragment.context
                        if (context != null) {
                            actionHandler(context).openNavBarTab(context, NavBarAction.SAVED_PARKING)
                        }
                    }
                    is LegacyNavTrigger.URI -> {
                        val context = fragment.context
                        if (context != null) {
                            actionHandler(context).openActionUrl(context, trigger.uri)
                        }
                    }
                    // ClearConfig needs no action here, but it is still marked consumed below.
                    LegacyNavTrigger.ClearConfig -> Unit
                }
                // Set even when a branch was skipped for lack of a context or activity, so such a
                // trigger is not retried.
                trigger.consumed = true
            }
            Unit
        }
        25 -> {
            val builder = other as ClassSerialDescriptorBuilder
            arg as ContextualSerializer<*>
            // The contextual descriptor always carries an empty annotation list; the bound
            // serializer is only type-checked.
            builder.annotations = emptyList()
            Unit
        }
        26 -> {
            val builder = other as ClassSerialDescriptorBuilder
            // The descriptor has two elements, "type" as a string and a contextual "value". For a
            // base class named Shape, the value element is named
            // "kotlinx.serialization.Polymorphic<Shape>".
            builder.element("type", String.serializer().descriptor)
            val serializer = arg as PolymorphicSerializer<*>
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                ),
            )
            // Annotations are the serializer's class annotations, while the contextual case always
            // uses an empty list. The serializer's descriptor is the one this block builds, so it
            // is not read here.
            builder.annotations = PolymorphicSerializer::class.java.getDeclaredField("_annotations").apply { isAccessible = true }.get(serializer) as List<Annotation>
            Unit
        }
        27 -> {
            val builder = other as NavOptionsBuilder
            // Only a Care.Map route pops the back stack up to and including the Care.Map
            // destination; other Care routes leave the options unchanged.
            if (arg as NavHostRoute.Care is NavHostRoute.Care.Map) {
                builder.popUpTo(NavHostRoute.Care.Map::class) { inclusive = true }
            }
            Unit
        }
        28 -> {
            val query = other as String
            (arg as BaseFilterListViewModel<*>).onSearchChange(query)
            Unit
        }
        else -> {
            val index = other as Int
            val descriptor = arg as SerialDescriptorImpl
            // Describes one element as its name, a colon and its descriptor's serial name. For
            // example, element 0 named "id" with a descriptor serial name of "kotlin.Int" gives
            // "id: kotlin.Int".
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }
    }
}
