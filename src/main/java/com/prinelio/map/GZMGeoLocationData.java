/*
 * Immutable pairing of a GZMLocation with a distance and a duration, built once in the constructor
 * and read back through getters.
 */
package com.prinelio.map;

import com.prinelio.ips.GZMLocation;

public final class GZMGeoLocationData {
    private final double distance;
    private final double duration;
    private final GZMLocation location;

    /**
     * The first eight arguments pass in order to a new GZMLocation tagged "map"; only distance and
     * duration are stored here directly.
     */
    public GZMGeoLocationData(int i, int i2, int i3, float f, float f2, double d, double d2, double distance, double duration) {
        this.location = new GZMLocation("map", i, i2, i3, f, f2, d, d2);
        this.distance = distance;
        this.duration = duration;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final double getDuration() {
        return this.duration;
    }

    public final GZMLocation getLocation() {
        return this.location;
    }

    @Override
    public final String toString() {
        return "GZMGeoLocationData{location=" + this.location + ", distance=" + this.distance + ", duration=" + this.duration + "}";
    }
}
