/*
 * Compose content lambda that either emits a material3 text read from a string resource or skips
 * its group, depending on the changed flags.
 */
package app.zalvinor;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceTextFourLambda implements Function2<Composer, Integer, Unit> {
	/**
	 * The lambda has no state, so this one shared instance is reused wherever the content is
	 * passed.
	 */
	public static final ResourceTextFourLambda instance = new ResourceTextFourLambda();

	@Override
	public final Unit invoke(Composer composer, Integer unchangedInt) {
		// Flags & 3 must equal 2, with composer.getSkipping() true, to take x(). Flags 10 qualify, 11 do
		// not.
		if ((unchangedInt & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The resource is resolved on each composition through the composer, so the text
			// follows the current configuration.
			TextKt.b(StringResources_androidKt.a(2131820650, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, null, composer, 0, 0, 131070);
		}
		return Unit.INSTANCE;
	}
}
