/*
 * Mutable map label with public fields, like GZMLabelInfo without settingsName; its three
 * constructors differ in which of type and iconFileName the caller supplies.
 */
package com.prinelio.map;

public class GZMMapLabel {
    /**
     * Codes for the type field, which accepts any int.
     */
    public static final int LABELTYPE_LANDMARK = 2;
    public static final int LABELTYPE_NONE = 0;
    public static final int LABELTYPE_POI = 1;
    public String iconFileName;
    public String longName;
    public int priority;
    public String shortName;
    public int type;
    public boolean visible;

    /**
     * Defaults type to LABELTYPE_NONE and iconFileName to an empty string.
     */
    public GZMMapLabel(boolean visible, int priority, String longName, String shortName) {
        this.iconFileName = "";
        this.type = 0;
        this.visible = visible;
        this.priority = priority;
        this.longName = longName;
        this.shortName = shortName;
    }

    /**
     * iconFileName stays empty, and type comes from the caller unchecked.
     */
    public GZMMapLabel(boolean visible, int priority, String longName, String shortName, int type) {
        this.iconFileName = "";
        this.visible = visible;
        this.priority = priority;
        this.longName = longName;
        this.shortName = shortName;
        this.type = type;
    }

    /**
     * Every field comes from the caller.
     */
    public GZMMapLabel(boolean visible, int priority, String longName, String shortName, String iconFileName, int type) {
        this.visible = visible;
        this.priority = priority;
        this.longName = longName;
        this.shortName = shortName;
        this.iconFileName = iconFileName;
        this.type = type;
    }
}
