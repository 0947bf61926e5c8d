package app.zalvinor;

import minified.androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelio.core.ui.indoor.pcap.ComposableSingletons$ZalviNorDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One instance per onClick. The button body is a shared singleton, so instances differ only in the
 * click action.
 */
public final class ZalviNorButtonContent implements Function2<Composer, Integer, Unit> {

	public final Function0<Unit> onClick;

	public ZalviNorButtonContent(Function0<Unit> onClick) {
		this.onClick = onClick;
	}

	@Override
	public final Unit invoke(Composer composer, Integer changed) {
		// Same test as the other lambdas: low two bits equal to 2 plus composer.getSkipping() take x()
		// instead of drawing the button.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			ComposableLambdaImpl buttonContent = ComposableSingletons$ZalviNorDialogKt.buttonContent;

			ButtonKt.e(onClick, null, false, null, null, null, buttonContent, composer, 805306368, 510);
		}
		return Unit.INSTANCE;
	}
}
