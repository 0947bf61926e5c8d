/*
 * Mutable label description with public fields; four constructors fill the same fields, and any
 * field a constructor omits keeps a fixed default.
 */
package com.prinelio.map;

public class GZMLabelInfo {
    /**
     * Values meant for the type field; nothing checks that type actually holds one of them.
     */
    public static final int LABELTYPE_LANDMARK = 2;
    public static final int LABELTYPE_NONE = 0;
    public static final int LABELTYPE_POI = 1;
    public String iconFileName;
    public String longName;
    public int priority;
    /**
     * Zero, the ordinal of GZMDefaultLabelSettingsName.NULL_, unless the seven-argument
     * constructor sets it.
     */
    public int settingsName = 0;
    public String shortName;
    public int type;
    public boolean visible;

    /**
     * Sets type to LABELTYPE_NONE and iconFileName to an empty string.
     */
    public GZMLabelInfo(boolean visible, int priority, String longName, String shortName) {
        this.type = 0;
        this.iconFileName = "";
        this.visible = visible;
        this.priority = priority;
        this.longName = longName;
        this.shortName = shortName;
    }

    /**
     * The caller supplies the type, while iconFileName still defaults to empty.
     */
    public GZMLabelInfo(boolean visible, int priority, String longName, String shortName, int type) {
        this.iconFileName = "";
        this.visible = visible;
        this.priority = priority;
        this.longName = longName;
        this.shortName = shortName;
        this.type = type;
    }

    /**
     * iconFileName is stored exactly as given, including null.
     */
    public GZMLabelInfo(boolean visible, int priority, String longName, String shortName, String iconFileName, int type) {
        this.visible = visible;
        this.priority = priority;
        this.longName = longName;
        this.shortName = shortName;
        this.iconFileName = iconFileName;
        this.type = type;
    }

    /**
     * The only constructor that overrides the settingsName default.
     */
    public GZMLabelInfo(boolean visible, int priority, String longName, String shortName, String iconFileName, int type, int settingsName) {
        this.visible = visible;
        this.priority = priority;
        this.longName = longName;
        this.shortName = shortName;
        this.iconFileName = iconFileName;
        this.type = type;
        this.settingsName = settingsName;
    }
}
