package app.dashboard.coroutines;

public abstract class DashboardDimensions {
    /**
     * Values are in density-independent units.
     */
    public static final float LARGE_SPACING = 112;
    public static final float SMALL_SPACING = 12;
    /** Top padding of the dashboard toolbar when fully expanded. */
    public static final float toolbarPadding = SMALL_SPACING;
}
