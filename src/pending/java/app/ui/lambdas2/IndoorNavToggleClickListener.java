/*
 * Click handler that flips an indoor-navigation toggle. It reads the view model from the fragment
 * and clears isActive when the captured state is enabled. It then hands a suspend block carrying
 * the negated state, together with the view model's scope, to BuildersKt.c.
 */
package app.ui.lambdas2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.ui.nav.IndoorNavFragment;
import com.prinelio.core.ui.nav.IndoorNavViewModel;

import app.nav.ui.IndoorNavSuspendBlock;

import minified.kotlinx.coroutines.BuildersKt;

public final class IndoorNavToggleClickListener implements View.OnClickListener {

	public IndoorNavToggleClickListener(final IndoorNavFragment indoorNavFragment,
		final boolean enabled) {
		this.fragment = indoorNavFragment;
		this.enabled = enabled;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(final View view) {
		IndoorNavFragment indoorNavFragment = this.fragment;
		boolean enabled = this.enabled;
		IndoorNavViewModel indoorNavViewModel = (IndoorNavViewModel) indoorNavFragment.viewModelLazy.getValue();
		// The block receives the opposite of the captured state; for example, enabled true gives
		// false.
		boolean newState = !enabled;
		// Only the enabled case resets isActive here; when disabled, the view model is left
		// unchanged by this method.
		if (enabled) {
			indoorNavViewModel.isActive = false;
		} else {
			indoorNavViewModel.getClass();
		}
		BuildersKt.c(ViewModelKt.getViewModelScope(indoorNavViewModel), null, null, new IndoorNavSuspendBlock(indoorNavViewModel, newState, null), 3);
	}

	public final IndoorNavFragment fragment;
	public final boolean enabled;
}
