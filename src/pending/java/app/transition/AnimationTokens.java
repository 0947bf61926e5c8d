/*
 * Holds four shared HsvColorFactory constants. Each is created once at class load from its own
 * integer argument and reused by every caller.
 */
package app.transition;

import app.color.HsvColorFactory;

public abstract class AnimationTokens {

	public static final HsvColorFactory standardDecelerate = new HsvColorFactory(22);
	public static final HsvColorFactory standardAccelerate = new HsvColorFactory(23);

	public static final HsvColorFactory emphasizedAccelerate = new HsvColorFactory(26);
	public static final HsvColorFactory emphasizedDecelerate = new HsvColorFactory(27);
}
