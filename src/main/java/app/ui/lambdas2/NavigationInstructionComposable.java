/*
 * Restart lambda for two composables selected by kind: kind 0 recomposes
 * NavigationInstructionDialog.NavInstructionContent, and kind 1 recomposes
 * ProviderSearchLandingPaneKt.ProviderSearchContent. The fields are typed loosely and reused
 * across kinds, so each constructor decides what a field holds, and invoke casts it back in the
 * matching branch. Both branches pass the stored change bits with bit 0 set through
 * updateChangedFlags.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.model.local.search.ProviderFilterState;
import com.prinelio.core.ui.nav.NavigationInstructionDialog;
import com.prinelio.core.ui.providers.landing.ProviderSearchLandingPaneKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationInstructionComposable implements Function2 {

	/**
	 * Kind 0: title, message, data and arg hold Strings, and so does callbackB despite its name;
	 * it is cast back to String when passed on.
	 */
	public NavigationInstructionComposable(
		final NavigationInstructionDialog navigationInstructionDialog, final String title, final String message, final String data, final String arg,
		final Function0 callbackA, final String callbackB, final Function0 callbackC, final int changed) {
		this.kind = 0;
		this.selfContainer = navigationInstructionDialog;
		this.title = title;
		this.message = message;
		this.data = data;
		this.arg = arg;
		this.callbackA = callbackA;
		this.callbackB = callbackB;
		this.callbackC = callbackC;
		this.$changed = changed;
	}

	/**
	 * Kind 1: title and callbackB hold Function0, message and arg hold Function1, and data holds
	 * the List. The argument order differs from kind 0 and must line up with the casts in the
	 * default branch.
	 */
	public NavigationInstructionComposable(
		ProviderFilterState providerFilterState, Function0 callbackA, Function0 callbackC, Function0 title,
		Function1 message, List data, Function1 arg, Function0 callbackB, int changed) {
		this.kind = 1;
		this.selfContainer = providerFilterState;
		this.callbackA = callbackA;
		this.callbackC = callbackC;
		this.title = title;
		this.message = message;
		this.data = data;
		this.arg = arg;
		this.callbackB = callbackB;
		this.$changed = changed;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(final Object composerArg, final Object changedArg) {
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				((NavigationInstructionDialog) this.selfContainer).NavInstructionContent(
					(String) this.title, (String) this.message, (String) this.data, (String) this.arg,
					this.callbackA, (String) this.callbackB, this.callbackC,
					(Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
				return Unit.INSTANCE;
			}
			// Only kind 0 takes the first branch. Any other kind value, not just 1, reaches
			// ProviderSearchContent, and its casts assume the kind 1 constructor filled the
			// fields.
			default: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				// callbackA and then callbackC are passed right after the filter state, in the
				// order they were given to the kind 1 constructor; title follows as the first
				// Function0.
				ProviderSearchLandingPaneKt.ProviderSearchContent(
					(ProviderFilterState) this.selfContainer, this.callbackA, this.callbackC,
					(Function0) this.title, (Function1) this.message, (List) this.data,
					(Function1) this.arg, (Function0) this.callbackB, (Composer) composer,
					RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
				return Unit.INSTANCE;
			}
		}
	}

	public final Object arg;
	public final Function0 callbackA;
	public final Object callbackB;
	public final Function0 callbackC;
	public final Object data;
	public final int kind;
	public final Object message;
	/**
	 * Holds the dialog receiver for kind 0 and the ProviderFilterState for kind 1.
	 */
	public final Object selfContainer;
	public final Object title;
	public final int $changed;
}
