/*
 * Orders locations for sortWith: mode 0 compares distance, and every other mode compares
 * LocationUtils.getSortKey. compareValues puts null values before non-null ones.
 */
package com.prinelio.client.ui.availability.network

import app.client.core.ui.availability.LocationUtils
import com.prinelio.client.data.model.api.availability.Location
import kotlin.comparisons.compareValues

class LocationComparator<T>(private val mode: Int) : Comparator<Location> {
    override fun compare(a: Location, b: Location): Int = when (mode) {
        0 -> compareValues(a.distance, b.distance)
        else -> compareValues(LocationUtils.getSortKey(a), LocationUtils.getSortKey(b))
    }
}
