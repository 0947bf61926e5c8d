/*
 * Dialog click listener whose branch is chosen by the kind passed at construction; in both
 * branches onClick returns without touching the dialog or the clicked button index, so a click
 * only closes the dialog if the dialog does that itself.
 */
package app.ui.callbacks2;

import android.content.DialogInterface;

import com.prinelio.core.ui.nav.IndoorNavFragment;

import kotlin.reflect.KProperty;

public final class IndoorNavDialogClickListener implements DialogInterface.OnClickListener {

	public IndoorNavDialogClickListener(int i) {
		this.kind = i;
	}

	private final void onDialogAction(final DialogInterface dialogInterface, final int i) {
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		switch (this.kind) {
			case 0:
				return;
			default:
				KProperty[] properties = IndoorNavFragment.bindingProperties;
				return;
		}
	}

	public final int kind;
}
