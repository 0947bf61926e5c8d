/*
 * Font formats for label markers, stored elsewhere as raw ints and turned back into constants
 * through fromOrdinal.
 */
package com.prinelio.map;

import java.util.Arrays;

public enum GZMLabelFontFormat {
    NoFontFormat,
    Solid,
    Textured;

    public static GZMLabelFontFormat fromOrdinal(int i) {
        // If no constant passes the filter, the result is NoFontFormat rather than null.
        return (GZMLabelFontFormat) Arrays.stream(values()).filter(new RawValuePredicate(i, 0)).findFirst().orElse(NoFontFormat);
    }

    private static boolean matchesOrdinal(int i, GZMLabelFontFormat format) {
        return format.ordinal() == i;
    }

    public static boolean hasOrdinal(int i, GZMLabelFontFormat format) {
        return matchesOrdinal(i, format);
    }
}
