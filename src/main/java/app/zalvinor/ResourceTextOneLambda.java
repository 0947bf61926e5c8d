package app.zalvinor;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceTextOneLambda implements Function2<Composer, Integer, Unit> {
	/**
	 * Holds no state, so one shared instance serves every caller.
	 */
	public static final ResourceTextOneLambda instance = new ResourceTextOneLambda();

	@Override
	public final Unit invoke(Composer composer, Integer unchangedInt) {
		// Only when the low two bits equal 2 and composer.getSkipping() holds is x() called instead of the
		// text. Flags 6 qualify; 7 do not.
		if ((unchangedInt & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			TextKt.b(StringResources_androidKt.a(2131820649, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, null, composer, 0, 0, 131070);
		}
		return Unit.INSTANCE;
	}
}
