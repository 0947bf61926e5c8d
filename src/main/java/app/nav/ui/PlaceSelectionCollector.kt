/*
 * Flow collector for place selection: a non-null place clears the view model's selected place, and
 * only a Poi records its id and animates the detail panel in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.util.display.AnimationUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle selecting a place.
 */
fun IndoorNavFragment.collectPlaceSelection() =
	FlowCollector<Place?> {
		// Null emissions are ignored.
		if (it != null) {
			viewModelLazy.value.mutableSelectedPlace.value = null
			if (it is Poi) {
				indoorFragmentHelper.currentPlaceId = it.id
				AnimationUtil.animateIn(binding.mapNavigationDetail)
			}
		}
	}
