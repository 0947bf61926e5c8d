/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package markers;

public interface Marker2 {
}
