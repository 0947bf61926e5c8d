/*
 * Explore section carrying a list of recent places for display.
 */
package com.prinelio.client.data.model.local.explore

import com.prinelio.client.data.model.local.place.RecentPlace

class ExploreRecentSection(val places: List<RecentPlace>) : ExploreSection()
