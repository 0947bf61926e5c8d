/*
 * Restart lambda shared by eleven composables chosen by kind 0 to 10. Each invoke branch casts the
 * six loosely typed slots back to the parameter types of one call, then passes them with the
 * Composer and the stored change bits with bit 0 set. Typed constructors fix kinds 1, 2, 3, 6, 7
 * and 10. The last constructor takes the kind from its caller and is the only way to reach kinds
 * 0, 4, 5, 8 and 9. The same slot holds different things per kind, so a constructor and its branch
 * must agree on every slot.
 */
package app.ui.lambdas2;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import minified.coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CameraPositionState;
import com.prinelio.core.model.local.dashboard.DashboardCardData;
import com.prinelio.core.model.local.search.ProviderFilterState;
import com.prinelio.core.model.store.PcapSettings;
import com.prinelio.core.ui.care.booking.PriviBexPaneKt;
import com.prinelio.core.ui.care.booking.PriviBexViewModel;
import com.prinelio.core.ui.dashboard.DashboardFragmentKt;
import com.prinelio.core.ui.dashboard.DashboardViewModel;
import com.prinelio.core.ui.dashboard.cards.link.QuadrupleDashboardCardGroupKt;
import com.prinelio.core.ui.debug.DebugSettingsPaneKt;
import com.prinelio.core.ui.debug.pcap.PcapUploadModalKt;
import com.prinelio.core.ui.nav.FindingYouDialog;
import com.prinelio.core.ui.providers.filter.AllProviderFiltersPaneKt;
import com.prinelio.core.ui.providers.filter.ProviderFiltersViewModel;
import com.prinelio.core.ui.providers.landing.ProviderSearchLandingPaneKt;
import com.prinelio.core.ui.providers.search.ProviderSearchPaneKt;
import com.prinelio.core.ui.widget.map.CustomGoogleMapKt;

import java.time.LocalDate;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class DashboardComposable implements Function2 {

	/**
	 * Kind 1, the provider filters screen: data holds the view model, and the five Function0
	 * callbacks fill action, callbackA, callbackB, modifier and arg. Branch 1 passes them on in
	 * exactly that order.
	 */
	public DashboardComposable(
		final ProviderFiltersViewModel providerFiltersViewModel, final Function0 action,
		final Function0 callbackA, final Function0 callbackB, final Function0 modifier, final Function0 arg, final int changed) {
		this.kind = 1;
		this.data = providerFiltersViewModel;
		this.action = action;
		this.callbackA = callbackA;
		this.callbackB = callbackB;
		this.modifier = modifier;
		this.arg = arg;
		this.changed = changed;
	}

	/**
	 * Kind 3: modifier holds Modifier.Companion and data holds the filter state, the reverse of
	 * the kind 2 constructor; branch 3 passes modifier first and data second.
	 */
	public DashboardComposable(
		Modifier.Companion companion,
		ProviderFilterState providerFilterState,
		Function0 action,
		Function0 callbackA,
		Function0 callbackB,
		Function0 arg,
		int changed) {
		this.kind = 3;
		this.modifier = companion;
		this.data = providerFilterState;
		this.action = action;
		this.callbackA = callbackA;
		this.callbackB = callbackB;
		this.arg = arg;
		this.changed = changed;
	}

	/**
	 * Kind 2: data holds the Modifier and modifier holds the ProviderFilterState, and arg holds a
	 * Function1 rather than a Function0. Branch 2 casts them back that way.
	 */
	public DashboardComposable(
		Modifier modifier,
		ProviderFilterState providerFilterState,
		Function0 action,
		Function0 callbackA,
		Function0 callbackB,
		Function1 arg,
		int changed) {
		this.kind = 2;
		this.data = modifier;
		this.modifier = providerFilterState;
		this.action = action;
		this.callbackA = callbackA;
		this.callbackB = callbackB;
		this.arg = arg;
		this.changed = changed;
	}

	/**
	 * Kind 6: the four cards go into data, arg, action and callbackA in that order, and the
	 * Function5 card callback goes into callbackB. Branch 6 reads them back in the same order
	 * after the modifier.
	 */
	public DashboardComposable(
		Modifier.Companion companion, DashboardCardData firstCard, DashboardCardData secondCard,
		DashboardCardData thirdCard, DashboardCardData fourthCard, Function5 cardCallback, int changed) {
		this.kind = 6;
		this.modifier = companion;
		this.data = firstCard;
		this.arg = secondCard;
		this.action = thirdCard;
		this.callbackA = fourthCard;
		this.callbackB = cardCallback;
		this.changed = changed;
	}

	/**
	 * Kind 7: data holds the PcapSettings, modifier a Function1, action the only Function0, and
	 * arg, callbackA and callbackB further Function1 callbacks, matching the casts in branch 7.
	 */
	public DashboardComposable(
		PcapSettings pcapSettings, Function1 modifier, Function0 action, Function1 arg,
		Function1 callbackA, Function1 callbackB, int changed) {
		this.kind = 7;
		this.data = pcapSettings;
		this.modifier = modifier;
		this.action = action;
		this.arg = arg;
		this.callbackA = callbackA;
		this.callbackB = callbackB;
		this.changed = changed;
	}

	/**
	 * Kind 10 has no case of its own and is served by the default branch. arg and data hold the
	 * two Strings, and arg is passed first.
	 */
	public DashboardComposable(
		String arg, String data, Function1 modifier, Function0 action, Function0 callbackA,
		Function0 callbackB, int changed) {
		this.kind = 10;
		this.arg = arg;
		this.data = data;
		this.modifier = modifier;
		this.action = action;
		this.callbackA = callbackA;
		this.callbackB = callbackB;
		this.changed = changed;
	}

	/**
	 * General constructor: slots are stored as given and kind comes from the caller, so the caller
	 * must supply exactly the types the chosen branch casts to. For example, kind 9 needs
	 * Modifier, PaddingValuesImpl, CameraPositionState, Function0, Function1 and ComposableLambda
	 * in data, modifier, arg, action, callbackA and callbackB.
	 */
	public DashboardComposable(
		Object data, Object modifier, Object arg, Object action, Object callbackA, Object callbackB, int changed, final int kind) {
		this.kind = kind;
		this.data = data;
		this.modifier = modifier;
		this.arg = arg;
		this.action = action;
		this.callbackA = callbackA;
		this.callbackB = callbackB;
		this.changed = changed;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(final Object composerArg, final Object changedArg) {
		// A kind with no case, such as 10 or any negative or larger value, runs the default
		// branch.
		switch (this.kind) {
			case 0: {
				// Kind 0 calls showAlertDialog on the FindingYouDialog stored in data, passing
				// modifier, the String in arg and three Function0 callbacks.
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				((FindingYouDialog) this.data).showAlertDialog((Modifier.Companion) this.modifier, (String) this.arg, (Function0) this.action, (Function0) this.callbackA, (Function0) this.callbackB, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				// Stored change bits; for example, 2 becomes 3 after | 1 before
				// updateChangedFlags.
				int i = this.changed;
				AllProviderFiltersPaneKt.ProviderFiltersScreen((ProviderFiltersViewModel) this.data, (Function0) this.action, (Function0) this.callbackA, (Function0) this.callbackB, (Function0) this.modifier, (Function0) this.arg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
				return Unit.INSTANCE;
			}
			case 2: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				ProviderSearchLandingPaneKt.ProviderSearchPane((Modifier) this.data, (ProviderFilterState) this.modifier, (Function0) this.action, (Function0) this.callbackA, (Function0) this.callbackB, (Function1) this.arg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			}
			case 3: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				ProviderSearchPaneKt.FilterChipsRow((Modifier.Companion) this.modifier, (ProviderFilterState) this.data, (Function0) this.action, (Function0) this.callbackA, (Function0) this.callbackB, (Function0) this.arg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			}
			case 4: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				// Kind 4 reads data as Modifier, modifier as a Map, arg as a LocalDate and action
				// as an AppointmentTime, with both callbacks as Function1.
				PriviBexPaneKt.AppointmentTimeSelector((Modifier) this.data, (Map) this.modifier, (LocalDate) this.arg, (PriviBexViewModel.AppointmentTime) this.action, (Function1) this.callbackA, (Function1) this.callbackB, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			}
			case 5: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				// Kind 5 passes the dashboard state from data, a LatLng from modifier, then
				// callbacks of differing arities: Function2, Function5, Function1 and Function2.
				DashboardFragmentKt.DashboardContent((DashboardViewModel.DashboardState) this.data, (LatLng) this.modifier, (Function2) this.arg, (Function5) this.action, (Function1) this.callbackA, (Function2) this.callbackB, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			}
			case 6: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				// Kind 6 passes modifier first, then the four cards from data, arg, action and
				// callbackA.
				QuadrupleDashboardCardGroupKt.QuadrupleDashboardCardGroup((Modifier.Companion) this.modifier, (DashboardCardData) this.data, (DashboardCardData) this.arg, (DashboardCardData) this.action, (DashboardCardData) this.callbackA, (Function5) this.callbackB, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			}
			case 7: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				DebugSettingsPaneKt.PcapSettingsSection((PcapSettings) this.data, (Function1) this.modifier, (Function0) this.action, (Function1) this.arg, (Function1) this.callbackA, (Function1) this.callbackB, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			}
			case 8: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				// Kind 8 reads data as Modifier, modifier as AsyncImagePainter and arg as String,
				// then alignment, content scale and color filter from the remaining slots.
				AsyncImageKt.b((Modifier) this.data, (AsyncImagePainter) this.modifier, (String) this.arg, (Alignment) this.action, (ContentScale) this.callbackA, (ColorFilter) this.callbackB, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			}
			case 9: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				// Kind 9 forwards to CustomGoogleMap, with callbackB cast to ComposableLambda as
				// the last argument.
				CustomGoogleMapKt.CustomGoogleMap((Modifier) this.data, (PaddingValuesImpl) this.modifier, (CameraPositionState) this.arg, (Function0) this.action, (Function1) this.callbackA, (ComposableLambda) this.callbackB, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				// Default branch for kind 10: arg goes first and data second, the reverse of slot
				// order, matching the kind 10 constructor.
				PcapUploadModalKt.PcapUploadDialog((String) this.arg, (String) this.data, (Function1) this.modifier, (Function0) this.action, (Function0) this.callbackA, (Function0) this.callbackB, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return Unit.INSTANCE;
			}
		}
	}

	public final Object action;
	public final Object arg;
	public final Object callbackA;
	public final Object callbackB;
	public final int changed;
	public final Object data;
	/**
	 * Selects the invoke branch; fixed at construction.
	 */
	public final int kind;
	public final Object modifier;
}
