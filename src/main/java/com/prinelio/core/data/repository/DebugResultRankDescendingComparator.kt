/*
 * Orders search debug results from the highest rank to the lowest.
 */
package com.prinelio.core.data.repository

import com.prinelio.search.GZMDebugResult

/**
 * Elements must be GZMDebugResult; any other type throws ClassCastException.
 */
class DebugResultRankDescendingComparator<T> : Comparator<T> {
    // Descending by rank
    override fun compare(o1: T, o2: T): Int {
        // Passing o2 before o1 sorts the highest rank first.
        return compareValues((o2 as GZMDebugResult).rank, (o1 as GZMDebugResult).rank)
    }
}
