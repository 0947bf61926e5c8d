/*
 * Compose content lambda that emits a material3 text read from a string resource, or skips the
 * whole group when recomposition allows it.
 */
package app.zalvinor;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceTextTwoLambda implements Function2<Composer, Integer, Unit> {
	/**
	 * Single shared instance; the lambda holds no state, so reusing it is enough.
	 */
	public static final ResourceTextTwoLambda instance = new ResourceTextTwoLambda();

	@Override
	public final Unit invoke(Composer composer, Integer unchangedInt) {
		// The x() branch needs both flags & 3 == 2 and composer.getSkipping(). Example: 2 and 6 qualify, 3
		// does not.
		if ((unchangedInt & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The string is looked up through the composer on each pass that does not skip.
			TextKt.b(StringResources_androidKt.a(2131821523, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, null, composer, 0, 0, 131070);
		}
		return Unit.INSTANCE;
	}
}
