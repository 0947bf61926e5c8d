/*
 * Converts selection-reason codes 0 and 1 to enum constants; fromRawValue uses RawValuePredicate
 * case 6, which calls matches, and returns PROGRAMMATIC for any other code, e.g. 2 or -1.
 */
package com.prinelio.map;

import java.util.Arrays;

public enum GZMPoiSelectionReason {
    PROGRAMMATIC(0), SINGLE_TAP(1);

    public final int rawValue;

    GZMPoiSelectionReason(int i) {
        this.rawValue = i;
    }

    public static GZMPoiSelectionReason fromRawValue(int i) {
        return (GZMPoiSelectionReason) Arrays.stream(values()).filter(new RawValuePredicate(i, 6)).findFirst().orElse(PROGRAMMATIC);
    }

    private static boolean hasRawValue(int i, GZMPoiSelectionReason reason) {
        return reason.rawValue == i;
    }

    public static boolean matches(int i, GZMPoiSelectionReason reason) {
        return hasRawValue(i, reason);
    }
}
