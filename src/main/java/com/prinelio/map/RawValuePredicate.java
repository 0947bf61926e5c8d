/*
 * One predicate tests enum constants of seven types against an int, with caseIndex choosing the
 * type; enum lookups stream their values through it.
 */
package com.prinelio.map;

import java.util.function.Predicate;

public final class RawValuePredicate implements Predicate {
    public final int caseIndex;
    public final int value;

    /**
     * Argument order is value first, then caseIndex, e.g. new RawValuePredicate(code, 5) for step
     * types.
     */
    public RawValuePredicate(int value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final boolean test(Object argument) {
        // The tested object must be of the type caseIndex selects or the cast throws; every index
        // above 5, and any negative one, is treated as a GZMPoiSelectionReason.
        switch (caseIndex) {
            case 0:
                return GZMLabelFontFormat.hasOrdinal(value, (GZMLabelFontFormat) argument);
            case 1:
                return GZMLabelIconFormat.hasOrdinal(value, (GZMLabelIconFormat) argument);
            case 2:
                return GZMLabelTextFormat.hasOrdinal(value, (GZMLabelTextFormat) argument);
            case 3:
                return GZMNavEvent.hasRawValue(value, (GZMNavEvent) argument);
            case 4:
                return GZMNavIcon.hasRawValue(value, (GZMNavIcon) argument);
            case 5:
                return GZMNavStepType.matches(value, (GZMNavStepType) argument);
            default:
                return GZMPoiSelectionReason.matches(value, (GZMPoiSelectionReason) argument);
        }
    }
}
