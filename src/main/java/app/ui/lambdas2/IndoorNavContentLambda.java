/*
 * Restart lambda that recomposes one of three IndoorNavFragment composables with the held view
 * model: mode 0 gives PcapUploadDialog, mode 1 gives PcapButtonContent, and any other mode gives
 * LocateMeButtonContent. Fields are first copied into locals, then the mode picks the call. Each
 * call gets the Composer from invoke and the stored change bits with bit 0 set.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.ui.nav.IndoorNavFragment;
import com.prinelio.core.ui.nav.IndoorNavViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class IndoorNavContentLambda implements Function2 {

	public IndoorNavContentLambda(
		final IndoorNavFragment indoorNavFragment, final IndoorNavViewModel indoorNavViewModel,
		final int changed, final int mode) {
		this.mode = mode;
		this.fragment = indoorNavFragment;
		this.viewModel = indoorNavViewModel;
		this.changedBits = changed;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(final Object composerArg, final Object changedArg) {
		Unit unit = Unit.INSTANCE;
		IndoorNavViewModel indoorNavViewModel = this.viewModel;
		IndoorNavFragment indoorNavFragment = this.fragment;
		// Stored change bits; for example, 4 becomes 5 after | 1 before updateChangedFlags runs.
		int i = this.changedBits;
		int mode = this.mode;
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		KProperty[] properties = IndoorNavFragment.bindingProperties;
		switch (mode) {
			case 0:
				indoorNavFragment.PcapUploadDialog(indoorNavViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
				return unit;
			case 1:
				indoorNavFragment.PcapButtonContent(indoorNavViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
				return unit;
			// Any mode other than 0 or 1, including negative values, falls through to the
			// locate-me button.
			default:
				indoorNavFragment.LocateMeButtonContent(indoorNavViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
				return unit;
		}
	}

	public final int changedBits;
	public final IndoorNavFragment fragment;
	public final int mode;
	public final IndoorNavViewModel viewModel;
}
