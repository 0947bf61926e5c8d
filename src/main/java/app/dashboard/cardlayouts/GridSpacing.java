/*
 * Holds one shared float constant, an image height of 112.
 */
package app.dashboard.cardlayouts;

public abstract class GridSpacing {
    public static final float imageHeight = 112;
}
