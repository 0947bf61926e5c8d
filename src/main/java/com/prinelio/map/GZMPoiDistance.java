package com.prinelio.map;

/**
 * Immutable distance result; the three-argument constructor leaves type at 0, which is neither
 * walk nor drive.
 */
public final class GZMPoiDistance {

    public final double distance;
    public final double weightedDistance;
    public final double duration;
    public final int type;

    public GZMPoiDistance(double distance, double weightedDistance, double duration) {
        this.distance = distance;
        this.weightedDistance = weightedDistance;
        this.duration = duration;
        this.type = 0;
    }

    public GZMPoiDistance(double distance, double weightedDistance, double duration, int type) {
        this.distance = distance;
        this.weightedDistance = weightedDistance;
        this.duration = duration;
        this.type = type;
    }

    public static final int TRAVELTYPE_WALK = 1;
    public static final int TRAVELTYPE_DRIVE = 2;

    /**
     * A value of 1 indicates that the route can be traversed entirely on foot.
     */
    public boolean isFullyWalkable() {
        // Exact comparison, so a type carrying both bits (3) is not fully walkable.
        return type == TRAVELTYPE_WALK;
    }

    /** True when the drive bit is set in the travel type. */
    public boolean requiresDriving() {
        // Bit test, so any type with bit 2 set, such as 2 or 3, requires driving.
        return (type & TRAVELTYPE_DRIVE) > 0;
    }
}
