/*
 * Shows one physician's detail screen. The activity reads a physician id from its intent extras,
 * and the presenter loads the record and calls back into bindPhysician, which fills the banner and
 * resumes the postponed shared-element enter transition. Below the banner, profile and locations
 * tabs swap fragments into the content container, each built with the stored physician id. Back
 * presses go through the presenter, which works out the favorite state and calls
 * handleBackNavigation, while analytics and deep-link exit reports run from onResume and onPause
 * using the fields bindPhysician saved.
 */
package com.prinelio.client.ui.providers.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.animation.AnimatorSetCompat
import com.google.android.material.tabs.TabLayout
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.db.physician.Physician
import com.prinelio.client.ui.base.BaseActivity
import d.a.a.a.n.c.BackButtonClickListener
import d.a.a.a.n.c.PhysicianDetailView
import d.a.a.a.n.c.RefreshableFragment
import d.a.a.a.n.c.g.PhysicianProfileFragment
import d.a.a.a.n.c.h.PhysicianLocationsFragment
import d.a.a.a.s.d.TabFragmentSwitcher
import d.a.a.c.p.AppComponent
import d.a.a.e.ViewPhysicianDetailBinding
import d.a.a.f.a.Analytics2
import d.a.a.f.i.ImageLoader
import d.c.a.m.v.c.z
import io.branch.indexing.BranchUniversalObject
import org.unchealthcare.go.R

class PhysicianDetailActivity : BaseActivity(), PhysicianDetailView {

	//region View

	private lateinit var binding: ViewPhysicianDetailBinding

	//endregion

	//region Presenter
	lateinit var physicianDetailPresenter: PhysicianDetailPresenter

	/**
	 * Builds the presenter here as well as the base dependencies; it is lateinit, so onCreate's
	 * attachView and loadPhysician calls need this to have run first.
	 */
	override fun initViews() {
		with(GZApplication.getAppComponent() as AppComponent) {
			sharedPreferences = sharedPreferencesProvider.get()
			baseActivityPresenter = baseActivityPresenter()
			colorManager = colorManager()
			initialize()
			actionHandler = actionHandler()
			ehrManager = ehrManagerProvider.get()
			physicianDetailPresenter = PhysicianDetailPresenter(
				deepLinkOrchestrator.get(), favoritesRepository.get(), physiciansRepository.get()
			)
		}
	}
	//endregion

	// region Vars
	var physicianId: Int = 0
	var branchObject : BranchUniversalObject? = null
	/**
	 * While true, onPause sends a non-exiting report and the next onResume clears the flag and
	 * sends an exiting one.
	 */
	var favoritesTransitionPending = false
	var physicianFirstName: String = ""
	var physicianLastName: String = ""
	/**
	 * Rebuilt on each resume and sent unchanged on the matching pause; before bindPhysician runs
	 * it holds id 0 and empty names.
	 */
	val analyticsParams = mutableMapOf<String, Any>()
	// endregion

	// region View Methods
	@SuppressLint("SetTextI18n")
	override fun bindPhysician(physician: Physician, showLocations: Boolean) {

		// Get the content for the branch parameters
		branchObject = physician.getBranchObject(this)

		// Save off the key attributes.
		physicianId = physician.id
		physicianFirstName = physician.firstName
		physicianLastName = physician.lastName

		// Apply the physician image
		val imageSize = resources.getDimensionPixelSize(R.dimen.provider_detail_image_width)
		with(ImageLoader) {
			binding.physicianImage.load(
				physician.imageUrl, R.drawable.ic_person_placeholder_thumbnail,
				z(imageSize)
			)
		}

		// Set name
		binding.physicianNameText.text = physician.name

		// Set specialities
		if (AnimatorSetCompat.h0(physician.specialties)) {
			binding.physicianSpecialitiesText.isVisible = true
			binding.physicianSpecialitiesText.text =
				physician.specialties?.joinToString(", ")
		} else {
			binding.physicianSpecialitiesText.isVisible = false
		}

		// Set ratings
		if (physician.rating != null && physician.rating!! > 0) {
			binding.physicianRating.rating = physician.rating!!
			binding.physicianRatingText.text =
				getString(R.string.rating_out_of, physician.rating, physician.ratingCount)

			// Tint.
			colorManager.tint(binding.physicianRating, R.color.physician_rating_star)
		} else {
			// A null, zero or negative rating hides both the stars and the count text.
			binding.physicianRating.isVisible = false
			binding.physicianRatingText.isVisible = false
		}

		// Show the tabs only along with locations and select the first one
		val tabLayout = binding.tabLayout
		// Selection is forced to tab 0 only after physicianId has been stored, so fragments the
		// switcher builds from here on carry the loaded id.
		tabLayout.isVisible = showLocations
		tabLayout.selectTab(tabLayout.getTabAt(0), true)

		// Start transition
		startPostponedEnterTransition()
	}

	override fun handleBackNavigation(favoritesTransitionAllowed: Boolean) {
		// When launched from Favorites and the favorites transition isn't allowed,
		// skip the regular back handling.
		val forceSlide = intent?.extras?.getBoolean("fromFavorites") == true &&
				!favoritesTransitionAllowed
		// True only when the intent has fromFavorites set and the presenter passed false, which it
		// does when no physician is loaded or the repository reports it as not a favorite; the
		// activity then finishes without the default back handling.
		if (forceSlide) {
			// Just finish
			finish()
		} else {
			super.onBackPressed()
		}
	}

	override fun onBackPressed() {
		// Back goes through the presenter, so the default back behaviour runs only if
		// handleBackNavigation chooses it.
		physicianDetailPresenter.handleBack()
	}
	// endregion

	// region TransitionListener
	private val transitionListener: MotionLayout.TransitionListener =
		object : MotionLayout.TransitionListener {
			// Runs each time the motion layout starts a transition, and reaches only fragments
			// held directly by this activity's fragment manager that implement
			// RefreshableFragment.
			override fun onTransitionStarted(
				motionLayout: MotionLayout,
				startId: Int,
				endId: Int
			) {
				// Refresh all the refreshable fragments inside this activity.
				supportFragmentManager.fragments.filterIsInstance(RefreshableFragment::class.java)
					.forEach {
						it.refreshContent()
					}
			}

			override fun onTransitionChange(
				motionLayout: MotionLayout,
				startId: Int, endId: Int, progress: Float
			) {
			}
			override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {}
			override fun onTransitionTrigger(
				MotionLayout: MotionLayout,
				triggerId: Int, positive: Boolean, progress: Float
			) {
			}
		}
	// endregion

	// region Lifecycle
	override fun onCreate(savedInstanceState: Bundle?) {

		// These run before super.onCreate, and the enter transition stays postponed until a
		// successful load reaches bindPhysician.
		setupSharedElementTransitions(R.string.shared_element_physician)
		setupExitTransition()
		postponeEnterTransition()

		super.onCreate(savedInstanceState)

		// Inflate the XML
		binding = ViewPhysicianDetailBinding.inflate(layoutInflater)

		setContentView(binding.root)

		// Set up the layout transition
		AnimatorSetCompat.c0(binding.physicianDetailLayout, null, 1)

		// Attach the view
		physicianDetailPresenter.attachView(this)

		// Initialize controls.
		binding.providerDetailBackButton.setOnClickListener(BackButtonClickListener(this))
		binding.physicianDetailLayout.setTransitionListener(transitionListener)

		// Kick off the load of the model
		intent?.extras?.getInt("physicianId")?.also { physicianId ->
			physicianDetailPresenter.loadPhysician(physicianId)
		}

		// Apply the banner background
		colorManager.applyBackgroundColor(binding.physicianDetailLayout, R.color.physician_detail_banner_bg)

		// Setup tab layout.
		with(binding.tabLayout) {
			val context = binding.tabLayout.context
			setSelectedTabIndicatorColor(colorManager.getColor(context, R.color.physician_detail_tab_indicator))
			setTabTextColors(ContextCompat.getColor(context, R.color.white_alpha_40), Color.WHITE)

			// Apply the font that we'd like to use in this tab layout
			applyFontInTabLayout()

			// Add tabs. The first tab will be selected by default.
			addTab(newTab().apply { setText(R.string.profile) })
			// Both tabs are added before the switcher listener is attached, so the default
			// selection of the first tab is not passed to it.
			addTab(newTab().apply { setText(R.string.locations) })

			// Set up the fragment switcher.
			addOnTabSelectedListener(TabFragmentSwitcher(supportFragmentManager, { position ->
				// Return the fragment for this tab
				when (position) {
					// Positions 0 and 1 map to profile and locations, and any other position
					// yields null; physicianId is read when a fragment is built, so a fragment
					// built before bindPhysician gets 0.
					0 -> PhysicianProfileFragment().apply {
						arguments = Bundle().apply {
							putInt("physicianId", this@PhysicianDetailActivity.physicianId)
						}
					}
					1 -> PhysicianLocationsFragment().apply {
						arguments = Bundle().apply {
							putInt("physicianId", this@PhysicianDetailActivity.physicianId)
						}
					}
					else -> null
				}
			}, containerId = R.id.contentContainer))
		}
	}

	override fun onResume() {
		super.onResume()

		// The flag is consumed once: cleared here, then the exit is reported with true.
		if (favoritesTransitionPending) {
			favoritesTransitionPending = false
			physicianDetailPresenter.reportViewExit(this, true)
		}

		analyticsParams.clear()
		analyticsParams["physicianId"] = physicianId
		analyticsParams["physicianFirstName"] = physicianFirstName
		analyticsParams["physicianLastName"] = physicianLastName
		Analytics2.trackScreen(this, "PhysicianDetail", false, analyticsParams)
	}

	override fun onPause() {
		super.onPause()
		// Reuses the map filled in onResume, so the pause event carries the same physician values.
		Analytics2.trackScreen(this, "PhysicianDetail", true, analyticsParams)
		if (favoritesTransitionPending) {
			// The flag stays set, so the next onResume reports again with true and clears it.
			physicianDetailPresenter.reportViewExit(this, false)
		}
	}
	//endregion

	// Uses a medium weight font for the text of every tab
	private fun TabLayout.applyFontInTabLayout() {
		try {
			// Treats the layout's first child as the tab strip and scans each tab view for
			// TextViews; any exception, such as a failed cast, is swallowed and leaves the fonts
			// as they were.
			val tabStrip = getChildAt(0) as ViewGroup
			for (i in 0 until tabStrip.childCount) {
				val tabView = tabStrip.getChildAt(i) as ViewGroup
				for (j in 0 until tabView.childCount) {
					val child = tabView.getChildAt(j)
					if (child is TextView) {
						// From API 28 Typeface.create accepts a numeric weight, so 500 is used
						// there; older versions fall back to the sans-serif-medium family.
						if (Build.VERSION.SDK_INT >= 28) {
							child.typeface = Typeface.create(Typeface.DEFAULT, 500, false)
						} else {
							child.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
						}
					}
				}
			}
		} catch (e: Exception) {
		}
	}

	companion object {
		const val NO_FLAGS = 0
	}

}
