/*
 * Restart lambda for three map button composables selected by kind: 0 recomposes NavButton, 1
 * recomposes NavBackButton, and any other value recomposes SiteSelectorButton. The first
 * constructor takes the kind from its caller and stores a Function0 in data. The second fixes kind
 * 2 and stores a MapButtonSide there. Every branch passes the modifier, the stored change bits
 * with bit 0 set, and the stored defaults mask.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.nav.IndoorNavFragmentKt;
import com.prinelio.core.ui.places.map.MapButtonSide;
import com.prinelio.core.ui.places.map.MapComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapButtonComposable implements Function2 {

	/**
	 * Meant for kinds 0 and 1. Any other kind would send the Function0 in data to the
	 * MapButtonSide cast and fail with ClassCastException.
	 */
	public MapButtonComposable(
		Modifier.Companion companion, boolean enabled, Function0 action, int changed, int defaults,
		final int kind) {
		this.kind = kind;
		this.modifier = companion;
		this.enabled = enabled;
		this.data = action;
		this.$changed = changed;
		this.$default = defaults;
	}

	/**
	 * Kind 2 constructor; enabled follows the side here, matching SiteSelectorButton's argument
	 * order.
	 */
	public MapButtonComposable(
		Modifier.Companion companion, MapButtonSide mapButtonSide, boolean enabled, int changed,
		final int defaults) {
		this.kind = 2;
		this.modifier = companion;
		this.data = mapButtonSide;
		this.enabled = enabled;
		this.$changed = changed;
		this.$default = defaults;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(final Object composerArg, final Object changedArg) {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				IndoorNavFragmentKt.NavButton(this.modifier, this.enabled, (Function0) this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
				return unit;
			}
			case 1: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				IndoorNavFragmentKt.NavBackButton(this.modifier, this.enabled, (Function0) this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
				return unit;
			}
			default: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				MapComposablesKt.SiteSelectorButton(this.modifier, (MapButtonSide) this.data, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
				return unit;
			}
		}
	}

	public final int $changed;
	/**
	 * Passed unchanged to every call, unlike $changed, which gets bit 0 set first.
	 */
	public final int $default;
	public final Object data;
	public final boolean enabled;
	public final int kind;
	public final Modifier.Companion modifier;
}
