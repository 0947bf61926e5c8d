/*
 * Hosts a map in a fragment whose view is inflated from a container binding, and declares the
 * operations each map kind must or may provide. The search view model comes from the parent
 * fragment, so floorList reflects selector state that the parent drives, and requireParentFragment
 * throws if there is no parent. Subclasses must implement the building, floor and camera methods,
 * while the open members default to doing nothing or returning null or zero. The binding exists
 * only between onCreateView and onDestroyView, and onViewCreated applies insets to its fragment
 * container in that window.
 */
package com.prinelio.core.ui.places.map

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.prinelio.core.databinding.FragmentMapContainerBinding
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.util.display.applyInsets

@StabilityInferred(0)
abstract class MapBaseFragment : BaseFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, so read it through a null check.
     */
    var binding: FragmentMapContainerBinding? = null

    // Shared with the hosting fragment rather than scoped to this map fragment
    val searchViewModel: PlaceSearchViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /** [searchViewModel] under the name the indoor map fragment reads it by. */
    val placeSearchViewModel: PlaceSearchViewModel get() = searchViewModel

    var selectedIndex: Int = 0

    /**
     * Final, so every subclass uses this container layout. The binding is stored before the root
     * is returned, so onViewCreated finds it.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMapContainerBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            applyInsets(it.fragmentContainer) {
                padStatusBarFragmentContainer()
            }
        }
    }

    abstract fun showBuildings(buildings: List<Place>)

    abstract fun showFloorSelector()

    abstract fun hideFloorSelector()

    abstract fun clearBuildings()

    abstract fun getSelectedFloor(): Int?

    abstract fun moveCamera(buildingId: Int, floorId: Int, animate: Boolean)

    // The map operations the hosting PlaceSearchFragment calls; a map kind that draws them
    // overrides them, the others leave them as no-ops.
    var doesCameraFollowPlacement: Boolean = true
    /**
     * The renamed accessors avoid a JVM signature clash with the abstract getSelectedFloor(): Int?
     * declared above.
     */
    @get:JvmName("getSelectedFloorIndex") @set:JvmName("setSelectedFloorIndex")
    var selectedFloor: Int = 0
    /**
     * Null unless the parent's selector state is currently the Floors case.
     */
    open val floorList: List<*>?
        get() = (searchViewModel.mutableFloorSelectorState.value as? BuildingFloorSelectorState.Floors)?.floors
    open val floorListHeight: Int
        get() = 0
    /**
     * Despite the name, this only toggles the selector: true shows it and false hides it. It never
     * changes the selectedFloor property.
     */
    open fun setSelectedFloor(enabled: Boolean) { if (enabled) showFloorSelector() else hideFloorSelector() }
    open fun setCameraSquare(square: Boolean) {}
    open fun updateBuildingText(building: Any?) {}
    open fun animateFocusBounds(bounds: Any?, padding: Rect) {}
    open fun drawRoute(route: Any?) {}
    open fun showDirections() {}
    open fun hideDirections() {}
    open fun getRouteMarker(): Any? = null
    open fun clearMarker(marker: Any?) {}
    open fun clearRoute() {}
    open fun animateToCurrentPlacement() {}
    /**
     * Public entry point that forwards to onScreenShown, so code outside the fragment can trigger
     * it.
     */
    fun notifyScreenShown() = onScreenShown()
}
