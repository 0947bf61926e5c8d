/*
 * Immutable holder of a width, a height and a flag for fitting to bounds.
 */
package app.transition;

public final class ColorValue {
	public final int width;
	public final int height;

	public final boolean fitToBounds;

	public ColorValue(int width, int height, boolean fitToBounds) {
		this.width = width;
		this.height = height;
		this.fitToBounds = fitToBounds;
	}
}
