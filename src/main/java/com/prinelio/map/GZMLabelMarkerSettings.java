/*
 * Mutable style record for a map label marker. Font, icon and text formats live as int ordinals in
 * public fields, and the typed getters and setters convert through each enum's fromOrdinal and
 * ordinal(), so a raw value written directly that matches no constant decodes to that enum's
 * fallback.
 */
package com.prinelio.map;

public final class GZMLabelMarkerSettings {
    public int backgroundColor;
    public boolean enableBackgroundFill;
    public int fontColor;
    public String fontName;
    public float fontOffsetX;
    public float fontOffsetY;
    public float fontScale;
    public int fontSize;
    /**
     * Field initializers run before the constructor body; fontFormatRawValue, name and
     * selectedLabelSettingsName get their defaults only here, since the constructor leaves them
     * alone.
     */
    public int fontFormatRawValue = GZMLabelFontFormat.NoFontFormat.ordinal();
    public int iconFormatRawValue = GZMLabelIconFormat.NoIconFormat.ordinal();
    public int name = GZMDefaultLabelSettingsName.NULL_.ordinal();
    public int selectedLabelSettingsName = GZMDefaultLabelSettingsName.NULL_.ordinal();
    public int textFormatRawValue;
    public String iconFileName;
    public String iconBackgroundFileName;
    public float iconWidth;
    public float iconHeight;
    public int iconColor;
    public float iconOffsetX;
    public float iconOffsetY;

    public GZMLabelMarkerSettings() {
        // textFormatRawValue has no initializer, so SingleLine's ordinal is assigned here.
        int ordinal = GZMLabelTextFormat.SingleLine.ordinal();
        this.textFormatRawValue = ordinal;
        this.fontName = "";
        this.fontSize = 48;
        this.fontScale = 0.3f;
        // Integer.decode would throw for this hex value because it exceeds the int range, so it is
        // decoded as a long and narrowed, giving -14540254 with the top byte 0xFF.
        this.fontColor = Long.decode("0xFF222222").intValue();
        this.fontOffsetX = 0.0f;
        this.fontOffsetY = 4.0f;
        this.iconFormatRawValue = GZMLabelIconFormat.NoIconFormat.ordinal();
        this.iconFileName = "";
        this.iconBackgroundFileName = "";
        this.iconWidth = 0.0f;
        this.iconHeight = 0.0f;
        this.iconColor = 0;
        this.iconOffsetX = 0.0f;
        this.iconOffsetY = 0.0f;
    }

    public final GZMLabelFontFormat getFontFormat() {
        return GZMLabelFontFormat.fromOrdinal(this.fontFormatRawValue);
    }

    public final GZMLabelIconFormat getIconFormat() {
        return GZMLabelIconFormat.fromOrdinal(this.iconFormatRawValue);
    }

    public final GZMLabelTextFormat getTextFormat() {
        return GZMLabelTextFormat.fromOrdinal(this.textFormatRawValue);
    }

    public final void setFontFormat(GZMLabelFontFormat format) {
        // A null format throws NullPointerException when ordinal() is called.
        this.fontFormatRawValue = format.ordinal();
    }

    public final void setIconFormat(GZMLabelIconFormat format) {
        this.iconFormatRawValue = format.ordinal();
    }

    public final void setTextFormat(GZMLabelTextFormat format) {
        this.textFormatRawValue = format.ordinal();
    }
}
