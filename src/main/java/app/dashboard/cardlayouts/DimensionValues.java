/*
 * Holds one shared float constant, a spacing value of 8.
 */
package app.dashboard.cardlayouts;

public abstract class DimensionValues {
    public static final float spacing = 8;
}
