/*
 * Compose content lambda that draws the held LoadingOverlay's overlay content, skipping that work
 * when Compose reports nothing has changed.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;

import com.prinelio.auth0.LoadingOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingOverlayLambda implements Function2 {

	public LoadingOverlayLambda(final LoadingOverlay loadingOverlay) {
		this.loadingOverlay = loadingOverlay;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(final Object composerArg, final Object changedArg) {
		Composer composer = (Composer) composerArg;
		// Masking with 11 and comparing to 2 is the Compose test that recomposition is not forced
		// and the argument is known unchanged; only then, and only while the composer is skipping,
		// is the group skipped instead of redrawn.
		if ((((Number) changedArg).intValue() & 11) == 2) {
			if (composer.getSkipping()) {
				composer.skipToGroupEnd();
				return Unit.INSTANCE;
			}
		}
		this.loadingOverlay.OverlayContent(composer, 0);
		return Unit.INSTANCE;
	}

	public final LoadingOverlay loadingOverlay;
}
