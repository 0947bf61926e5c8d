/*
 * Immutable value tying a latitude and longitude to a distance and a duration; it has only
 * getters, and toString prints all four fields.
 */
package com.prinelio.map;

public final class GZMGeoInfo {
    private final double distance;
    private final double duration;
    private final double latitude;
    private final double longitude;

    /**
     * Parameters run latitude, longitude, distance, duration, so swapped doubles compile silently
     * and must be caught by callers.
     */
    public GZMGeoInfo(double latitude, double longitude, double distance, double duration) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.duration = duration;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final double getDuration() {
        return this.duration;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final String toString() {
        return "GZMGeoInfo{latitude=" + this.latitude + ", logitude=" + this.longitude + ", distance=" + this.distance + ", duration=" + this.duration + "}";
    }
}
