package app.transition;

import app.compose.lambdas.TextRangeFormatter;

import app.compose.ComposableLambdaCache;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

/**
 * General utility methods to be referenced across transition implementations
 */
public abstract class GeometryUtils {
	/**
	 * One shared mutable instance. Any write through it is seen by every other user.
	 */
	public static final RectF tempRect = new RectF();

	/**
	 * Find an ancestor of {@code start} with the provided {@code ancestorId}.
	 *
	 * @param start      View to find given {@code ancestorId} in the view hierarchy.
	 * @param ancestorId Id of the ancestor to find.
	 * @return View for the given {@code ancestorId}.
	 * @throws IllegalArgumentException if no ancestor has the given id.
	 */
	@NonNull
	public static View findAncestorById(@NonNull View start, @IdRes int ancestorId) {
		// Looked up before the walk so the failure message can name the id. getResourceName throws
		// for an id without a resource name, even if a matching view exists.
		String stringId = start.getResources().getResourceName(ancestorId);
		View current = start;
		while (current != null) {
			if (current.getId() == ancestorId) {
				return current;
			}
			ViewParent parent = current.getParent();
			// A parent that is not a View, such as the hierarchy root's parent, ends the walk.
			current = (parent instanceof View) ? ((View) parent) : (null);
		}

		throw new IllegalArgumentException(TextRangeFormatter.format(stringId, " is not a valid ancestor"));
	}

	/**
	 * Return the bounds that the view takes on in screen coordinates.
	 *
	 * @param view The view whose bounds we should calculate.
	 */
	@NonNull
	public static RectF getRectOnScreen(@NonNull View view) {
		int[] location = new int[2];
		// Fetch the location of the view on screen.
		view.getLocationOnScreen(location);
		int left = location[0];
		int top = location[1];
		// Uses the size from the last layout. Before layout, width and height are 0, giving an
		// empty rect at the view's screen position.
		int right = left + view.getWidth();
		int bottom = top + view.getHeight();
		return new RectF(left, top, right, bottom);
	}

	public static float lerp(
			float startValue, float endValue, float progress) {
		return ComposableLambdaCache.addScaledDifference(endValue, startValue, progress, startValue);
	}

	/**
	 * Interpolates between outStartValue and outEndValue based on value's sub-range within the start and
	 * end fractions. When validateInputRange is set and value lies outside 0..1, value itself is used as
	 * the progress.
	 *
	 * @param outStartValue      The start value.
	 * @param outEndValue        The end value.
	 * @param inStartFraction    The start fraction.
	 * @param inEndFraction      The end fraction.
	 * @param value              The value to interpolate on.
	 * @param validateInputRange Whether values outside 0..1 bypass the fraction range.
	 */
	public static float lerpInRange(
			float outStartValue,
			float outEndValue,
			float inStartFraction,
			float inEndFraction,
			float value,
			boolean validateInputRange) {
		// Outside the fraction range, the out values are returned as they are. Example: fractions
		// 0.2..0.6 and value 0.4 give progress 0.5. Equal fractions with value equal to both give
		// progress 0f/0f, which is NaN.
		if (!validateInputRange || (value >= 0f && value <= 1f)) {
			return value < inStartFraction
					? outStartValue
					: value > inEndFraction
					? outEndValue
					: lerp(
					outStartValue, outEndValue, (value - inStartFraction) / (inEndFraction - inStartFraction));
		}
		// Reached only when validateInputRange is set and value is outside 0..1. Here value is the
		// progress, and the fractions are ignored.
		return lerp(outStartValue, outEndValue, value);
	}


	/**
	 * Like {@link #lerpInRange(float, float, float, float, float, boolean)} without input validation,
	 * casting the calculated float to an int with standard Java semantics.
	 */
	public static int lerpIntInRange(
			float startFraction,
			float endFraction,
			float value,
			int startValue,
			int endValue) {
		// The cast truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2.
		return value < startFraction
				? startValue
				: value > endFraction
				? endValue
				: (int) lerp(startValue, endValue, (value - startFraction) / (endFraction - startFraction));
	}
}
