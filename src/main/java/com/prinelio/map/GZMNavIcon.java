/*
 * Navigation step icons keyed by rawValue, which here equals each constant's ordinal, from 0 to
 * 12.
 */
package com.prinelio.map;

import java.util.Arrays;

public enum GZMNavIcon {
    LOCATING(0),
    MARKER(1),
    ENTER(2),
    CONTINUE(3),
    ARROW_LEFT(4),
    ARROW_SLIGHT_LEFT(5),
    ARROW_RIGHT(6),
    ARROW_SLIGHT_RIGHT(7),
    ARROW_UP(8),
    ELEVATOR(9),
    STAIRS(10),
    ARROW_U_TURN(11),
    ESCALATOR(12);

    public final int rawValue;

    public static GZMNavIcon fromRawValue(int i) {
        // When nothing passes the filter the result is MARKER, not LOCATING, even though LOCATING
        // holds rawValue 0.
        return (GZMNavIcon) Arrays.stream(values()).filter(new RawValuePredicate(i, 4)).findFirst().orElse(MARKER);
    }

    private static boolean matchesRawValue(int i, GZMNavIcon icon) {
        return icon.rawValue == i;
    }

    GZMNavIcon(int rawValue) {
        this.rawValue = rawValue;
    }

    public static boolean hasRawValue(int i, GZMNavIcon icon) {
        return matchesRawValue(i, icon);
    }
}
