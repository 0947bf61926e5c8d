package com.prinelio.core.ui.debug.data

import com.prinelio.core.model.db.environment.Environment

import kotlin.comparisons.compareValues

/**
 * Orders environments by label through compareValues; a null label sorts before any non-null one,
 * and two null labels compare as equal.
 */
class EnvironmentLabelComparator : java.util.Comparator<Environment> {

    /**
     * Compares its two arguments for order.
     *
     * Environment are sorted by their labels; a missing label sorts first.
     *
     * Returns zero if the arguments are mutually comparable and support comparison (are equal),
     * a negative number if the first argument is less than (precedes or is a prefix of)
     * the second, or a positive number if the first argument is greater than (follows or extends)
     * the second.
     */
    override fun compare(env1: Environment, env2: Environment): Int {

        // Label order alone decides the result, so environments sharing a label compare equal and
        // a stable sort keeps their input order.
        return compareValues(env1.label, env2.label)

    }


}
