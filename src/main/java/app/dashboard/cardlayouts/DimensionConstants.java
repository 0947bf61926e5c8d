/*
 * Holds one shared float constant, a card height of 326.
 */
package app.dashboard.cardlayouts;

public abstract class DimensionConstants {
    public static final float cardHeight = 326;
}
