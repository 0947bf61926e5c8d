package com.prinelio.map;

import java.util.Arrays;

/**
 * Raw values start at 1000 and must match the codes sent from native navigation.
 */
public enum GZMNavEvent {
    INITIALIZING(1000),
    START_NAVIGATION(1001),
    END_NAVIGATION(1002),
    GETTING_ROUTE(1003),
    UNABLE_TO_GET_ROUTE(1004),
    OFF_ROUTE(1005),
    OFF_ROUTE_RESTART(1006),
    STEP(1007),
    NEXT_STEP(1008),
    STEP_UPDATE_DISTANCE(1009),
    RESTART(1010),
    UPDATE_STEP_VARIABLES(1011),
    FREE_FORM_RESTART(1012),
    WRONG_WAY(1013),
    WRONG_WAY_RESTART(1014),
    // Events of the navigation version the nav screen's handler (indoor.nav.NavTaskRunnable) was written
    // against; this engine sends none of them, so they have no raw code.
    LOCATION_UNKNOWN(-1),
    NO_ACTIVE_ROUTE(-1),
    PAUSE(-1),
    NEEDS_MORE_LANDMARKS(-1);

    public final int rawValue;

    /**
     * Unknown codes map to INITIALIZING, so an unrecognised event reads as startup.
     */
    public static GZMNavEvent fromRawValue(int i) {
        return (GZMNavEvent) Arrays.stream(values()).filter(new RawValuePredicate(i, 3)).findFirst().orElse(INITIALIZING);
    }

    private static boolean matchesRawValue(int i, GZMNavEvent event) {
        return event.rawValue == i;
    }

    GZMNavEvent(int rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Used by the stream predicate to compare against rawValue, not ordinal.
     */
    public static boolean hasRawValue(int i, GZMNavEvent event) {
        return matchesRawValue(i, event);
    }
}
