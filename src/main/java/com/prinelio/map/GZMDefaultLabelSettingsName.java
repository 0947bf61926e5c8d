/*
 * Label-settings names kept as ordinals in int fields, so reordering the constants changes what
 * stored numbers mean.
 */
package com.prinelio.map;

public enum GZMDefaultLabelSettingsName {
    NULL_,
    POI_LABEL_DOT,
    POI_LABEL_PIN,
    LANDMARK_LABEL,
    PARKING_MARKER,
    PARKING_MARKER_SELECTED,
    DROPPED_PIN,
    DROPPED_PIN_SELECTED,
    ROUTEPREVIEW_DOT,
    ROUTEPREVIEW_TRANSITION,
    CUSTOM_SETTINGS_START
}
