package app.zalvinor;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceTextThreeLambda implements Function2<Composer, Integer, Unit> {
	/**
	 * No fields, so one shared instance is enough for all callers.
	 */
	public static final ResourceTextThreeLambda instance = new ResourceTextThreeLambda();

	@Override
	public final Unit invoke(Composer composer, Integer unchangedInt) {
		// The text is skipped in favor of x() only for flags whose low bits are 2 and when
		// composer.getSkipping() is true.
		if ((unchangedInt & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			TextKt.b(StringResources_androidKt.a(2131821520, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, null, composer, 0, 0, 131070);
		}
		return Unit.INSTANCE;
	}
}
