/*
 * Forwards a place selection by id down a chain of fragments, with kind picking the step. Kind 0,
 * on the nav bar fragment, queues a kind 1 action on the places tab for when it is ready, then
 * opens that tab. Kind 1 marks the tab's search fragment as restored and queues a kind 2 action
 * for when it reaches CREATED. Kind 2, or any other value, asks the search view model to select
 * the place. The same id, flag, enabled and animated values travel through every step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navbar.fragment

import androidx.lifecycle.Lifecycle
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.navbar.NavBarFragment
import com.prinelio.core.ui.places.PlacesTabFragment
import com.prinelio.core.ui.places.search.PlaceSearchFragment
import com.prinelio.core.ui.places.search.PlaceSearchViewModel

class PlaceSearchAction : () -> Unit {
    private val owner: BaseFragment
    private val id: Int
    private val flag: Boolean?
    private val enabled: Boolean
    private val animated: Boolean
    private val kind: Int

    constructor(
        owner: BaseFragment,
        id: Int,
        flag: Boolean?,
        enabled: Boolean,
        animated: Boolean,
        kind: Int
    ) {
        this.owner = owner
        this.id = id
        this.flag = flag
        this.enabled = enabled
        this.animated = animated
        this.kind = kind
    }

    /**
     * This builds the final step. The argument order differs from the primary constructor: flag
     * comes last here.
     */
    constructor(
        fragment: PlaceSearchFragment,
        id: Int,
        enabled: Boolean,
        animated: Boolean,
        flag: Boolean?
    ) : this(fragment, id, flag, enabled, animated, 2)

    override fun invoke() {
        val kind = this.kind
        val id = this.id
        val enabled = this.enabled
        val animated = this.animated
        val flag = this.flag
        val owner = this.owner
        if (kind != 0) {
            if (kind != 1) {
                val searchFragment = owner as PlaceSearchFragment
                // A null flag counts as false.
                val isExpanded = flag == true
                val viewModel = searchFragment.placeSearchViewModel
                viewModel.selectPlaceById(id, null, false, isExpanded, enabled, animated)
                return
            } else {
                val fragment = owner as PlacesTabFragment
                val placeSearchFragment = fragment.lazySearchTab.value
                placeSearchFragment.wasRestored = true
                placeSearchFragment.runWhenAtState(
                    Lifecycle.State.CREATED,
                    PlaceSearchAction(placeSearchFragment, id, enabled, animated, flag)
                )
                return
            }
        } else {
            val navBarFragment = owner as NavBarFragment
            val tabFragment = navBarFragment.lazyTabContainer.value as PlacesTabFragment
            tabFragment.runOnReady(PlaceSearchAction(tabFragment, id, flag, enabled, animated, 1))
            navBarFragment.openPlacesTab()
            return
        }
    }
}
