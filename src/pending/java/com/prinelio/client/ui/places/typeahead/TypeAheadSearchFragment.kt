/*
 * Runs a place search screen inside a map fragment: a search field that opens a results panel
 * showing recent searches, type-ahead suggestions or full place results. onCreate builds the
 * presenter and attaches this fragment as its view. The presenter then calls back through
 * showRecents, showTypeAheadSuggestions and showSearchResults, and each of these changes which
 * containers in the binding are visible. Listeners and adapters created in onViewCreated receive
 * this fragment, so field input and taps come back here. binding and both adapters are lateinit,
 * so every panel method needs onCreateView and onViewCreated to have run first.
 */
package com.prinelio.client.ui.places.typeahead

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.db.action.ActionLink
import com.prinelio.client.data.model.db.action.TypeAheadSuggestion
import com.prinelio.client.data.model.local.place.ExtendedPlaceDetail
import com.prinelio.client.ui.debug.DebugActivity
import d.a.a.a.a.d.e.IndoorMapFragment
import d.a.a.a.a.e.NetworkMapFragment
import d.a.a.a.m.d.BaseFragment
import d.a.a.a.m.f.BackButtonClickListener
import d.a.a.a.m.f.DebugButtonClickListener
import d.a.a.a.m.f.HeaderClickListener
import d.a.a.a.m.f.PlaceResultsAdapter
import d.a.a.a.m.f.PlaceSearchView
import d.a.a.a.m.f.RecentsAdapter
import d.a.a.a.m.f.SearchFocusChangeListener
import d.a.a.a.m.f.SearchKeyListener
import d.a.a.a.m.f.SearchTextWatcher
import d.a.a.a.m.f.TypeAheadResultsAdapter
import d.a.a.c.p.AppComponent
import d.a.a.e.TypeAheadFragmentBinding
import d.a.a.f.AnalyticsRegistry
import d.a.a.f.h.HeaderHeightAnimator
import d.a.a.f.h.PullInAnimationListener
import d.a.a.f.h.PushOutAnimationListener
import d.a.a.f.l.ActionHandler
import kotlinx.coroutines.launch
import org.unchealthcare.go.R
import unnamed.SearchClickHandler

class TypeAheadSearchFragment : BaseFragment(), PlaceSearchView {
    /**
     * Assigned in onCreate from the app component. It opens chosen places and action links, and
     * only when a context is present.
     */
    lateinit var actionHandler: ActionHandler

    override lateinit var presenter: TypeAheadSearchPresenter

    override val screenName = "Typeahead"

    override val category = "places"

    /** Accessibility delegate to be set on the search field. */
    var accessibilityDelegate: View.AccessibilityDelegate? = null

    // Set once the views exist.
    internal lateinit var binding: TypeAheadFragmentBinding
    internal lateinit var typeAheadResultsAdapter: TypeAheadResultsAdapter
    internal lateinit var recentsAdapter: RecentsAdapter

    /**
     * Receives true when the results panel opens and false when it closes. When null, nothing is
     * notified.
     */
    var onSearchVisibilityChanged: ((Boolean) -> Unit)? = null

    /**
     * Set to true by showSearchResults and never reset in this class.
     */
    var hasResults = false

    /**
     * The opening steps run only while the panel is hidden, so a repeated call skips the analytics
     * and the animation. The URL is handled in both cases.
     */
    fun openTypeAheadResults(searchActionUrl: String?) {
        if (!isTypeAheadResultsVisible()) {
            // Category comes from the parent's type. Inside a NetworkMapFragment it is "network
            // map". Any other parent gives an empty string, and no screen event is sent.
            val category =
                when (parentFragment) {
                    is NetworkMapFragment -> "network map"
                    is IndoorMapFragment -> "indoor map"
                    else -> ""
                }
            if (category.isNotEmpty()) {
                AnalyticsRegistry.analytics.trackScreen(context, "SearchPage", mapOf("page" to category), true)
            }
            onSearchVisibilityChanged?.invoke(true)
            onShown()
            // Elevation is raised while the panel is open and set back to 0 by the close
            // animation's block in hideTypeAheadResults.
            view?.elevation = resources.getDimensionPixelSize(R.dimen.type_ahead_search_elevation).toFloat()
            with(binding.typeAheadResultsLayout) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.pull_in_up)
                animation.setAnimationListener(PullInAnimationListener(null))
                startAnimation(animation)
                // Visibility is set right after the animation starts, so isTypeAheadResultsVisible
                // reports the panel as open at once.
                visibility = View.VISIBLE
            }
            setBackArrowVisible(true)
            binding.typeAheadSearchField.setClearButtonAvailable(true)
        }
        if (searchActionUrl != null) {
            val presenter = presenter
            // A blank URL or the fixed placeSearch URL only opens the panel. Any other URL is
            // parsed into a suggestion and sent to the presenter as a click with empty search
            // text.
            if (searchActionUrl.isNotBlank() && searchActionUrl != "gozio://open/placeSearch") {
                presenter.onSuggestionClicked("", TypeAheadSuggestion.fromUrl(searchActionUrl))
            }
        }
    }

    /**
     * Mirror of openTypeAheadResults. It acts only while the panel is visible.
     */
    fun hideTypeAheadResults() {
        if (isTypeAheadResultsVisible()) {
            hideKeyboard()
            onSearchVisibilityChanged?.invoke(false)
            setBackArrowVisible(false)
            binding.typeAheadSearchField.setClearButtonAvailable(false)
            AnimatorSetCompat.t(binding.typeAheadSearchField)
            with(binding.typeAheadResultsLayout) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.push_out_down)
                // The block given to the listener undoes the open state: it sets elevation back to
                // 0 and empties the search field.
                animation.setAnimationListener(
                    PushOutAnimationListener(this) {
                        this@TypeAheadSearchFragment.view?.elevation = 0f
                        binding.typeAheadSearchField.clearText()
                    },
                )
                startAnimation(animation)
            }
        }
    }

    /**
     * Recent searches are reloaded on the presenter's uiScope each time the screen is shown.
     * openTypeAheadResults also calls this method.
     */
    override fun onShown() {
        super.onShown()
        val presenter = presenter
        presenter.uiScope.launch {
            presenter.loadRecents()
        }
    }

    /**
     * Switches from suggestions to full results. It hides the suggestions container, fills the bar
     * with searchBarText and shows the "no matching results" message only for an empty list.
     */
    override fun showSearchResults(
        searchTerm: String,
        searchBarText: String,
        results: List<ExtendedPlaceDetail>,
        allowSiteFilter: Boolean,
    ) {
        hasResults = true
        binding.typeaheadResultsContainer.visibility = View.GONE
        binding.typeAheadSearchField.text = searchBarText
        AnimatorSetCompat.t(binding.typeAheadSearchField)
        // Both flags must hold. For example, allowSiteFilter true with siteFilterAvailable false
        // keeps the button hidden.
        binding.sortAndFilter.siteFilterButton.isVisible =
            allowSiteFilter && siteFilterAvailable
        binding.sortAndFilter.sortAndFilterLayout.visibility = View.VISIBLE
        binding.searchMessageContainer.root.isVisible = results.isEmpty()
        // A new adapter is built for each result set. A tap opens the place with the term, the bar
        // text and the place id, and does nothing when the fragment has no context.
        binding.placeResultsList.adapter =
            PlaceResultsAdapter(results) { place ->
                context?.let { actionHandler.openPlace(it, searchTerm, searchBarText, place.id) }
            }
        binding.placeResultsContainer.visibility = View.VISIBLE
    }

    /**
     * Inverse of showSearchResults. It hides the result list, the sort bar and the spinner, then
     * shows the suggestions.
     */
    override fun showTypeAheadSuggestions(results: List<TypeAheadSuggestion>) {
        binding.sortAndFilter.sortAndFilterLayout.visibility = View.GONE
        binding.placeResultsContainer.visibility = View.GONE
        binding.loadingIndicator.visibility = View.GONE
        // The whole list is replaced, so every row is redrawn and none are updated one by one.
        typeAheadResultsAdapter.results = results
        typeAheadResultsAdapter.notifyDataSetChanged()
        binding.searchResultsList.adapter = typeAheadResultsAdapter
        binding.typeaheadResultsContainer.visibility = View.VISIBLE
    }

    override fun showRecents(recents: List<TypeAheadSuggestion>) {
        recentsAdapter.recents = recents
        recentsAdapter.notifyDataSetChanged()
        // The recents header is hidden when there are no recents.
        binding.recentHeader.root.isVisible = recents.isNotEmpty()
    }

    override fun setDebugButtonVisible(show: Boolean) {
        binding.searchDebugButton.isVisible = show
    }

    /**
     * The search field is cleared after the debug screen is launched.
     */
    override fun openDebugActivity() {
        startActivity(Intent(context, DebugActivity::class.java))
        binding.typeAheadSearchField.clearText()
        AnimatorSetCompat.t(binding.typeAheadSearchField)
    }

    override fun onActionLinkClicked(actionLink: ActionLink) {
        context?.let { actionHandler.handleActionLink(it, actionLink) }
    }

    /**
     * Empties the field, puts the search icon back and reassigns the shared back-button listener.
     */
    fun clearSearch() {
        with(binding.typeAheadSearchField) {
            text = ""
            setBackArrowVisible(false)
            setLeftButtonClickListener(backButtonClickListener)
        }
    }

    /**
     * Reads only the visibility flag, not whether an open or close animation is still running.
     */
    internal fun isTypeAheadResultsVisible(): Boolean {
        return binding.typeAheadResultsLayout.visibility == View.VISIBLE
    }

    /**
     * The back arrow gets a spoken description and 0.54 as the second argument. The search icon
     * gets neither, with 1.0.
     */
    internal fun setBackArrowVisible(showBackArrow: Boolean) {
        with(binding.typeAheadSearchField) {
            if (showBackArrow) {
                setLeftButton(
                    R.drawable.ic_arrow_back_black_20dp,
                    0.54f,
                    getString(R.string.content_description_back),
                )
            } else {
                setLeftButton(R.drawable.ic_search_grey_20dp, 1.0f)
            }
        }
    }

    /**
     * One instance is shared by onViewCreated and clearSearch.
     */
    val backButtonClickListener = BackButtonClickListener(this)

    override fun setSearchText(text: String) {
        binding.typeAheadSearchField.text = text
    }

    /**
     * Hides the fragment's own layout before the base class does its part.
     */
    override fun hideSortAndFilter() {
        binding.sortAndFilter.sortAndFilterLayout.visibility = View.GONE
        super.hideSortAndFilter()
    }

    /** Whether or not the site filter choice should be available to the user. */
    var siteFilterAvailable: Boolean = false

    /**
     * Here category is the class property "places", not the local map category computed in
     * openTypeAheadResults.
     */
    override fun onFilterChanged(
        newFilter: Int?,
        previousFilter: Int?,
    ) {
        AnalyticsRegistry.analytics.trackFilterChange(
            context,
            category,
            "bottom sheet",
            "site",
            newFilter,
            previousFilter,
        )
    }

    /**
     * The presenter is built and attached before any view exists. Callbacks that touch binding
     * only work after onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // region Dependency Injection
        val appComponent = GZApplication.getAppComponent() as AppComponent
        appColorManager = appComponent.colorManager
        actionHandler = appComponent.actionHandler
        presenter =
            TypeAheadSearchPresenter(
                appComponent.configRepositoryProvider.get(),
                appComponent.typeAheadRepositoryProvider.get(),
                appComponent.locationRepositoryProvider.get(),
                appComponent.placesRepository,
                appComponent.placeSearchOrchestratorProvider.get(),
                appComponent.searchRepository,
                appComponent.sharedPreferencesStashProvider.get(),
            )
        presenter.attachView(this)
        // endregion
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_typeahead_search, container, false)
        // binding is assigned here. Every method that touches the views depends on it.
        binding = TypeAheadFragmentBinding.bind(view)
        with(binding) {
            // Hands the nested sort-and-filter binding to the base class property.
            sortAndFilterBinding = sortAndFilter
            return root
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Hook up animations.
            AnimatorSetCompat.I0(
                typeAheadHeader,
                HeaderHeightAnimator(R.dimen.type_ahead_header_height, typeAheadHeader),
            )
            AnimatorSetCompat.c0(typeAheadSearchFieldContainer, null, 1)
            AnimatorSetCompat.b0(typeAheadResultsLayout, null, false, false, null, 15)
            // The sort and filter bar starts hidden. showSearchResults reveals it later.
            hideSortAndFilter()

            // Wire up SearchField.
            with(typeAheadSearchField) {
                setLeftButtonClickListener(
                    backButtonClickListener,
                )
                // The focus listener gets both the field and this fragment. The text and key
                // listeners get only the fragment.
                setOnFocusChangeListener(SearchFocusChangeListener(this, this@TypeAheadSearchFragment))
                addSearchTextWatcher(SearchTextWatcher(this@TypeAheadSearchFragment))
                setSearchKeyListener(SearchKeyListener(this@TypeAheadSearchFragment))
            }

            // Set up the Recent Search header.
            binding.recentHeader.header.setOnClickListener(HeaderClickListener(this@TypeAheadSearchFragment))

            // Style the search message
            with(binding.searchMessageContainer) {
                searchMessageIcon.setImageResource(R.drawable.ic_search_96dp)
                colorManager.tintImage(searchMessageIcon, R.color.primary)
                searchMessageText.text = getText(R.string.no_matching_search_results)
            }

            // Attach our Adapters to the Type Ahead and Recents lists.
            typeAheadResultsAdapter =
                TypeAheadResultsAdapter(
                    SearchClickHandler(0, this@TypeAheadSearchFragment, binding),
                )
            searchResultsList.adapter = typeAheadResultsAdapter
            // Recents use the same click handler type as suggestions, but with 1 in place of 0 as
            // the first argument.
            recentsAdapter = RecentsAdapter(SearchClickHandler(1, this@TypeAheadSearchFragment, binding))
            searchRecentsList.adapter = recentsAdapter

            // Apply the accessibility delegate, if one was provided.
            accessibilityDelegate?.let { binding.typeAheadSearchField.accessibilityDelegate = it }

            // Set up the debug button.
            searchDebugButton.setOnClickListener(DebugButtonClickListener(this@TypeAheadSearchFragment))
            // The button's visibility is controlled separately, through setDebugButtonVisible.
            colorManager.tintButton(searchDebugButton, R.color.primary)

            // Tint the loading spinner.
            loadingIndicator.setIndicatorColor(colorManager.resolveColor(binding.root.context, R.color.primary))
        }
    }
}
