/*
 * Restart lambda for two composables chosen by kind: kind 0 redraws
 * FindingYouDialog.FindingYouContent, and kind 1 redraws CompoundButtonsKt.RadioButtonItem. Each
 * constructor fixes kind and stores its arguments in the same shared fields. invoke casts those
 * fields back to the types its branch needs and calls with the Composer it receives. The change
 * bits passed on come from the stored value, not from the invoked argument.
 */
package app.ui.lambdas2;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.prinelio.core.ui.nav.FindingYouDialog;
import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FindingYouComposable implements Function2 {

	/**
	 * Kind 0 constructor. Here styleOrAction and colorsOrAction both hold Function0 callbacks,
	 * which the first branch of invoke casts back to Function0.
	 */
	public FindingYouComposable(
		final FindingYouDialog findingYouDialog, final String text, final boolean enabled, final Function0 action,
		final Function0 styleOrAction, final Function0 colorsOrAction, final int changed) {
		this.kind = 0;
		this.receiver = findingYouDialog;
		this.text = text;
		this.enabled = enabled;
		this.action = action;
		this.styleOrAction = styleOrAction;
		this.colorsOrAction = colorsOrAction;
		this.$changed = changed;
	}

	/**
	 * Kind 1 constructor. The same two fields hold a TextStyle and RadioButtonColors instead, so
	 * pairing a constructor with the other kind's branch would make the casts in invoke throw
	 * ClassCastException.
	 */
	public FindingYouComposable(
		Modifier.Companion companion, String text, TextStyle textStyle, boolean enabled, RadioButtonColors radioButtonColors,
		Function0 action, int changed) {
		this.kind = 1;
		this.receiver = companion;
		this.text = text;
		this.styleOrAction = textStyle;
		this.enabled = enabled;
		this.colorsOrAction = radioButtonColors;
		this.action = action;
		this.$changed = changed;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(final Object composerArg, final Object changedArg) {
		switch (this.kind) {
			case 0: {
				// The invoked change argument is read and dropped. The call gets the stored bits
				// with bit 0 set via $changed | 1, which Compose uses to force the call to run;
				// for example, stored 6 becomes 7 before updateChangedFlags adjusts it.
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				((FindingYouDialog) this.receiver).FindingYouContent(
					this.text, this.enabled, this.action, (Function0) this.styleOrAction,
					(Function0) this.colorsOrAction, (Composer) composer,
					RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
				return Unit.INSTANCE;
			}
			// Any kind other than 0 lands here, and the casts to Modifier.Companion, TextStyle and
			// RadioButtonColors assume the kind 1 constructor filled the fields.
			default: {
				Composer composer = (Composer) composerArg;
				((Number) changedArg).intValue();
				CompoundButtonsKt.RadioButtonItem(
					(Modifier.Companion) this.receiver, this.text, (TextStyle) this.styleOrAction, this.enabled,
					(RadioButtonColors) this.colorsOrAction, this.action, (Composer) composer,
					RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
				return Unit.INSTANCE;
			}
		}
	}

	public final Function0 action;
	public final Object colorsOrAction;
	public final boolean enabled;
	public final int kind;
	public final Object receiver;
	public final Object styleOrAction;
	public final String text;
	/**
	 * Change bits captured at construction; every branch ORs in 1 before use.
	 */
	public final int $changed;
}
