package app.zalvinor;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceTextFiveLambda implements Function2<Composer, Integer, Unit> {
	/**
	 * Keeps no state, so the single static instance can be shared.
	 */
	public static final ResourceTextFiveLambda instance = new ResourceTextFiveLambda();

	@Override
	public final Unit invoke(Composer composer, Integer unchangedInt) {
		// Emits the text unless the low two flag bits are 2 and composer.getSkipping() holds. For example,
		// 14 takes x().
		if ((unchangedInt & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			TextKt.b(StringResources_androidKt.a(2131820950, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, null, composer, 0, 0, 131070);
		}
		return Unit.INSTANCE;

	}
}
