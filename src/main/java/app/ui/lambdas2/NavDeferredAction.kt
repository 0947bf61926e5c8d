/*
 * Runs one of several deferred navigation actions through a single no-argument function. The kind
 * picks the action, and owner and payload are cast back to the types that kind needs. Kind 0 stops
 * indoor navigation at the last step's index. Kind 1 queues kind 2 on the places tab and then
 * opens that tab. Kind 2 marks the search fragment restored and queues the search query for when
 * the fragment reaches CREATED. Kind 3 either runs the action or requests focus. Because kind 1
 * leads to kind 2 and kind 2 leads to the query, a search string reaches the place query only once
 * each fragment's lifecycle allows it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas2

import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.placesearch2.PlaceQuerySelector
import com.prinelio.core.model.local.navigation.SelfGuidedStep
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.navbar.NavBarFragment
import com.prinelio.core.ui.places.PlacesTabFragment
import com.prinelio.core.ui.places.search.PlaceSearchFragment
import kotlinx.coroutines.launch

class NavDeferredAction private constructor(
    val kind: Int,
    val flag: Boolean,
    val owner: Any,
    val payload: Any,
) : () -> Unit {

    constructor(
        fragment: IndoorNavFragment,
        flag: Boolean,
        steps: List<*>,
    ) : this(0, flag, fragment, steps)

    /**
     * The caller sets the kind through i, so this constructor builds the String-payload steps,
     * including the kinds 2 and 4 that invoke creates.
     */
    constructor(fragment: BaseFragment, s: String, z: Boolean, i: Int) :
        this(i, z, fragment, s)

    constructor(enabled: Boolean, action: () -> Unit, focusRequester: FocusRequester) :
        this(3, enabled, action, focusRequester)

    override operator fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = (owner as IndoorNavFragment).viewModel
                // An empty step list, or a last step with no navStep, passes a null index.
                viewModel.stopNavigation(
                    (payload as List<*>).lastOrNull()
                        .let { it as SelfGuidedStep? }
                        ?.navStep
                        ?.index,
                    flag,
                )
            }

            1 -> {
                val navBar = owner as NavBarFragment
                val placesTab = navBar.lazyTabContainer.value
                    as PlacesTabFragment
                placesTab.runWhenStarted(NavDeferredAction(placesTab, payload as String, flag, 2))
                navBar.openPlacesTab()
            }

            2 -> {
                val fragment = (owner as PlacesTabFragment).lazySearchTab.value as PlaceSearchFragment
                fragment.apply {
                    wasRestored = true
                    runWhenAtState(
                        Lifecycle.State.CREATED,
                        NavDeferredAction(fragment, payload as String, flag, 4),
                    )
                }
            }

            3 -> if (flag) {
                (owner as () -> Unit).invoke()
            } else {
                (payload as FocusRequester).requestFocus()
            }

            else -> {
                val viewModel = (owner as PlaceSearchFragment).placeSearchViewModel
                viewModel.viewModelScope.launch {
                    PlaceQuerySelector(viewModel, payload as String, flag)
                }
            }
        }
    }
}
