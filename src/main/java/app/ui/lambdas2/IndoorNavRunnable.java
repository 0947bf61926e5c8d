/*
 * Runnable that recomputes the fragment's sheet peek. Mode 1 additionally recomputes the map
 * padding right after, while mode 0 and every other value only update the peek.
 */
package app.ui.lambdas2;

import com.prinelio.core.ui.nav.IndoorNavFragment;

import kotlin.reflect.KProperty;

public final class IndoorNavRunnable implements Runnable {

	public IndoorNavRunnable(final IndoorNavFragment indoorNavFragment, final int i) {
		this.mode = i;
		this.fragment = indoorNavFragment;
	}

	@Override // java.lang.Runnable
	public final void run() {
		IndoorNavFragment indoorNavFragment = this.fragment;
		switch (this.mode) {
			case 0: {
				KProperty[] properties = null;
				indoorNavFragment.updateSheetPeek();
				break;
			}
			case 1: {
				KProperty[] properties = null;
				// In mode 1 the peek is updated before the padding.
				indoorNavFragment.updateSheetPeek();
				indoorNavFragment.updateMapPadding();
				break;
			}
			default: {
				KProperty[] properties = null;
				indoorNavFragment.updateSheetPeek();
				break;
			}
		}
	}

	public final int mode;
	public final IndoorNavFragment fragment;
}
