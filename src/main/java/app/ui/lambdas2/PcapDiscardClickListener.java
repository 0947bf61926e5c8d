/*
 * Click handler that discards a pending packet capture. It dismisses the held dialog if there is
 * one, deletes the capture's file, clears the pending capture state, and optionally signals back
 * navigation. The view model comes from the fragment's lazy holder, and its PcapsRepository
 * supplies both the file location and the state flow.
 */
package app.ui.lambdas2;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.prinelio.core.data.repository.PcapsRepository;
import com.prinelio.core.model.remote.api.pcap.NewPcap;
import com.prinelio.core.ui.base.LegacyNavTrigger;
import com.prinelio.core.ui.nav.IndoorNavFragment;
import com.prinelio.core.ui.nav.IndoorNavViewModel;

import java.io.File;

import kotlin.reflect.KProperty;

public final class PcapDiscardClickListener implements View.OnClickListener {

	public PcapDiscardClickListener(
		final AlertDialog alertDialog, final IndoorNavFragment indoorNavFragment,
		final boolean popBack) {
		this.dialog = alertDialog;
		this.fragment = indoorNavFragment;
		this.popBack = popBack;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(final View view) {
		AppCompatDialog appCompatDialog = this.dialog;
		// The dialog may be null; then dismissal is skipped but the discard still runs.
		if (appCompatDialog != null) {
			KProperty[] properties = IndoorNavFragment.bindingProperties;
			appCompatDialog.dismiss();
		}
		NewPcap value;
		MutableStateFlow stateFlow;
		Object current;
		IndoorNavViewModel indoorNavViewModel = (IndoorNavViewModel) this.fragment.viewModelLazy.getValue();
		PcapsRepository pcapsRepository = indoorNavViewModel.getPcapsRepository();
		// Current value of the new-capture flow; when it is null, no file is deleted but the state
		// is still cleared.
		NewPcap pendingPcap = (NewPcap) pcapsRepository.getNewPcapFlow().getValue();
		if (pendingPcap != null) {
			// The path combines the repository's capture directory with the capture's file name.
			// File.delete reports failure by returning false rather than throwing.
			new File(PcapsRepository.Companion.buildPcapPath(pcapsRepository.getPcapsDir$connect().getAbsolutePath(), pendingPcap.getFileName())).delete();
		}
		// clear the pending capture atomically
		do {
			stateFlow = pcapsRepository.getPendingPcapState();
			current = stateFlow.getValue();
			value = null;
		} while (!stateFlow.compareAndSet(current, value));
		// Back navigation is posted only when the listener was built with popBack true, and only
		// after the state is cleared.
		if (this.popBack) {
			indoorNavViewModel.getLiveData().setValue(new LegacyNavTrigger.Back());
		}
	}

	public final AlertDialog dialog;
	public final IndoorNavFragment fragment;
	public final boolean popBack;
}
