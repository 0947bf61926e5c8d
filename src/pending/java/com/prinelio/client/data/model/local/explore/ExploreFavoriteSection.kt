/*
 * Explore section carrying a list of favorite places for display.
 */
package com.prinelio.client.data.model.local.explore

import com.prinelio.client.data.model.db.place.Place

class ExploreFavoriteSection(val places: List<Place>) : ExploreSection()
