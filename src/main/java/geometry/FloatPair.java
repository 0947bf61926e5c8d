/*
 * Mutable pair of floats with public fields, both starting at 0.
 */
package geometry;

public final class FloatPair {
    public float first;
    public float second;
}
