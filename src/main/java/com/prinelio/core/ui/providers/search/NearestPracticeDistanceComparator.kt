/*
 * Sorts physician search results by the distance to their nearest practice, handing each decision
 * to the comparator passed in.
 */
package com.prinelio.core.ui.providers.search

import com.prinelio.core.model.local.physician.PhysicianSearchResult

/**
 * Orders search results by their nearest practice distance using [comparator].
 */
class NearestPracticeDistanceComparator<T>(val comparator: Comparator<Double?>) : Comparator<T>
{
  /**
   * T is unchecked, and both arguments are cast to PhysicianSearchResult, so any other element
   * type throws ClassCastException.
   */
  override fun compare(o1: T, o2: T): Int
  {
      // The distance may be null; how nulls are ordered is left entirely to the comparator
      // supplied.
      val d1 = (o1 as PhysicianSearchResult).nearestPracticeDistanceFeet
      return comparator.compare(d1, (o2 as PhysicianSearchResult).nearestPracticeDistanceFeet)
  }
}
