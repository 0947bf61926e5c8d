/*
 * Zero-argument callback acting on the indoor-navigation view model. Mode 0 clears the overlay and
 * navigates back unless back navigation is suppressed. Any other mode logs a find-me analytics
 * event and then asks the view model to locate the user.
 */
package app.ui.lambdas2;

import com.prinelio.core.ui.base.LegacyNavTrigger;
import com.prinelio.core.ui.nav.IndoorNavFragment;
import com.prinelio.core.ui.nav.IndoorNavViewModel;
import com.prinelio.core.util.AnalyticsManager;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class IndoorNavAction implements Function0 {

	public IndoorNavAction(final IndoorNavViewModel indoorNavViewModel, final int i) {
		this.mode = i;
		this.viewModel = indoorNavViewModel;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		IndoorNavViewModel indoorNavViewModel = this.viewModel;
		switch (this.mode) {
			case 0: {
				KProperty[] properties = IndoorNavFragment.bindingProperties;
				// The overlay is cleared before the suppression check, so it is reset even when no
				// back navigation follows.
				indoorNavViewModel.overlayState.setValue(null);
				if (!indoorNavViewModel.suppressBackNavigation) {
					indoorNavViewModel.liveData.setValue(new LegacyNavTrigger.Back());
				}
				return unit;
			}
			default: {
				KProperty[] properties = IndoorNavFragment.bindingProperties;
				indoorNavViewModel.getClass();
				AnalyticsManager.Companion companion = AnalyticsManager.Companion;
				// The event carries no parameters, given as an empty map.
				AnalyticsManager.Companion.trackEvent("FindMeButtonClick", MapsKt.emptyMap());
				// The event is recorded before locateUser(true) is called.
				indoorNavViewModel.locateUser(true);
				return unit;
			}
		}
	}

	public final int mode;
	public final IndoorNavViewModel viewModel;
}
