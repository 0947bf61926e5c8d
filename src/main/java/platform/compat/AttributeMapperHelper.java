/*
 * Registers text auto-size and tint attributes with an android.view.inspector PropertyMapper, one
 * static method per attribute, each returning the property id the mapper assigns. Callers keep
 * these ids to report the matching values later through a PropertyReader. Every call pairs a fixed
 * attribute name with a fixed numeric attribute id.
 */
package platform.compat;

import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

/**
 * Maps view attributes to their resource ids for layout inspection.
 */
public abstract class AttributeMapperHelper {

    /**
     * The only int-enum mapping here: mapping turns each stored int into the name the inspector
     * shows, so it has to cover every value the view can report.
     */
    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, IntFunction mapping) {
        return propertyMapper.mapIntEnum("autoSizeTextType", 2130968655, mapping);
    }

    /**
     * The three numeric auto-size attributes use mapInt, so their values are reported as plain
     * integers.
     */
    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("autoSizeStepGranularity", 2130968654);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("autoSizeMinTextSize", 2130968652);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", 2130968651);
    }

    /**
     * This and every following tint or tint-mode attribute uses mapObject, so those values are
     * reported as objects rather than ints.
     */
    public static int mapButtonTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("buttonTint", 2130968745);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("buttonTintMode", 2130968746);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("checkMarkTint", 2130968777);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("checkMarkTintMode", 2130968778);
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("backgroundTint", 2130968672);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("backgroundTintMode", 2130968673);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("drawableTint", 2130969016);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("drawableTintMode", 2130969017);
    }

    public static int mapTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("tint", 2130969879);
    }
}
