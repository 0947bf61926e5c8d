/*
 * Declares an empty abstract type that adds no state or behaviour.
 */
package app.parking;

public abstract class ParkingUiMarker {
}
