/*
 * Icon formats for label markers, kept as raw ints in GZMLabelMarkerSettings and turned back into
 * constants by fromOrdinal.
 */
package com.prinelio.map;

import java.util.Arrays;

public enum GZMLabelIconFormat {
    NoIconFormat,
    SingleImageRound,
    SingleImageTint,
    DualImageTint;

    public static GZMLabelIconFormat fromOrdinal(int i) {
        // An empty match falls back to NoIconFormat, so callers never get null.
        return (GZMLabelIconFormat) Arrays.stream(values()).filter(new RawValuePredicate(i, 1)).findFirst().orElse(NoIconFormat);
    }

    private static boolean matchesOrdinal(int i, GZMLabelIconFormat format) {
        return format.ordinal() == i;
    }

    public static boolean hasOrdinal(int i, GZMLabelIconFormat format) {
        return matchesOrdinal(i, format);
    }
}
