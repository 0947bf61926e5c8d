package app.zalvinor;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.indoor.pcap.ZalviNorDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZalviNorDialogContent implements Function2<Composer, Integer, Unit> {
	public final ZalviNorDialog dialog;

	public ZalviNorDialogContent(ZalviNorDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Emits the dialog's menu screen with null and 0, unless flags & 3 is 2 and composer.getSkipping()
	 * selects x().
	 */
	@Override
	public final Unit invoke(Composer composer, Integer changed) {
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			dialog.zalviNorScreen(null, composer, 0, 1);
		}

		return Unit.INSTANCE;
	}
}
