/*
 * Text layout choices for labels, stored as an int and decoded back by fromOrdinal.
 */
package com.prinelio.map;

import java.util.Arrays;

public enum GZMLabelTextFormat {
    SingleLine,
    MultiLine;

    public static GZMLabelTextFormat fromOrdinal(int i) {
        // Anything no constant matches decodes as SingleLine, which is also the marker
        // constructor's default layout.
        return (GZMLabelTextFormat) Arrays.stream(values()).filter(new RawValuePredicate(i, 2)).findFirst().orElse(SingleLine);
    }

    private static boolean matchesOrdinal(int i, GZMLabelTextFormat format) {
        return format.ordinal() == i;
    }

    public static boolean hasOrdinal(int i, GZMLabelTextFormat format) {
        return matchesOrdinal(i, format);
    }
}
