/*
 * Explore section pairing a header string with its list of action links.
 */
package com.prinelio.client.data.model.local.explore

import com.prinelio.client.data.model.db.action.ActionLink

class ExploreActionSection(val header: String, val actions: List<ActionLink>) : ExploreSection()
