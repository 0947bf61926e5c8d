/*
 * Builds five lookup tables, one per place enum, that turn a constant's ordinal into a fixed case
 * number starting at 1, so code that switches on these enums can index by ordinal instead of
 * depending on declaration order. Every table is sized from values().length, so each ordinal is in
 * range, and any constant not listed keeps the default 0. Each assignment sits in its own try
 * block, so a constant missing from the enum at run time is skipped without failing the class's
 * static initialization.
 */
package com.prinelio.core.data.room.dao;

import com.prinelio.core.model.remote.cm.place.detail.ParkingType;
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence;
import com.prinelio.core.model.remote.cm.place.detail.SiteType;
import com.prinelio.core.model.remote.cm.place.hours.Weekday;
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType;

/**
 * Maps the ordinals of the place enums to the case numbers used when switching on them.
 */
public abstract class PlaceEnumSwitchMap {
    /**
     * Initialized in its declaration, before the static block fills it; e.g. if SUNDAY were
     * declared first, index 0 would hold 7.
     */
    public static final int[] WEEKDAY_SWITCH_MAP = new int[Weekday.values().length];
    /**
     * The other four tables are blank finals, each created in the static block just before its
     * entries are written.
     */
    public static final int[] WEEKLY_SCHEDULE_TYPE_SWITCH_MAP;
    public static final int[] PLACE_PRESENCE_SWITCH_MAP;
    public static final int[] PARKING_TYPE_SWITCH_MAP;
    public static final int[] SITE_TYPE_SWITCH_MAP;

    static {
        try {
            // Catching NoSuchFieldError skips only this one entry; the remaining days are still
            // mapped.
            WEEKDAY_SWITCH_MAP[Weekday.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            WEEKDAY_SWITCH_MAP[Weekday.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            WEEKDAY_SWITCH_MAP[Weekday.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            WEEKDAY_SWITCH_MAP[Weekday.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            WEEKDAY_SWITCH_MAP[Weekday.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            WEEKDAY_SWITCH_MAP[Weekday.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            WEEKDAY_SWITCH_MAP[Weekday.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        // Case numbers restart at 1 for each table, so equal numbers in different tables are
        // unrelated.
        WEEKLY_SCHEDULE_TYPE_SWITCH_MAP = new int[WeeklyScheduleType.values().length];
        try {
            WEEKLY_SCHEDULE_TYPE_SWITCH_MAP[WeeklyScheduleType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            WEEKLY_SCHEDULE_TYPE_SWITCH_MAP[WeeklyScheduleType.ALWAYS_OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            WEEKLY_SCHEDULE_TYPE_SWITCH_MAP[WeeklyScheduleType.ALWAYS_CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            WEEKLY_SCHEDULE_TYPE_SWITCH_MAP[WeeklyScheduleType.DAYLIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            WEEKLY_SCHEDULE_TYPE_SWITCH_MAP[WeeklyScheduleType.DEFINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        PLACE_PRESENCE_SWITCH_MAP = new int[PlacePresence.values().length];
        try {
            PLACE_PRESENCE_SWITCH_MAP[PlacePresence.ALWAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PLACE_PRESENCE_SWITCH_MAP[PlacePresence.NEVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PLACE_PRESENCE_SWITCH_MAP[PlacePresence.ONSITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // ParkingType also has a constant named NONE, but it is indexed by its own enum's ordinal,
        // so this table shares no entries with the schedule table.
        PARKING_TYPE_SWITCH_MAP = new int[ParkingType.values().length];
        try {
            PARKING_TYPE_SWITCH_MAP[ParkingType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PARKING_TYPE_SWITCH_MAP[ParkingType.LEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PARKING_TYPE_SWITCH_MAP[ParkingType.SPOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        SITE_TYPE_SWITCH_MAP = new int[SiteType.values().length];
        try {
            SITE_TYPE_SWITCH_MAP[SiteType.HOSPITAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SITE_TYPE_SWITCH_MAP[SiteType.URGENT_CARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SITE_TYPE_SWITCH_MAP[SiteType.OFFICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
