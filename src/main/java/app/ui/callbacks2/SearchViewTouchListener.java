/*
 * Touch listener that consumes every touch on its view: both branches of onTouch return true, so
 * the view's own touch handling does not receive the event.
 */
package app.ui.callbacks2;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {

	public SearchViewTouchListener(int i) {
		this.kind = i;
	}

	@Override // android.view.View.OnTouchListener
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		switch (this.kind) {
			case 0:
				return true;
			default:
				int i = com.google.android.material.R.style.Widget_Material3_SearchView;
				return true;
		}
	}

	public final int kind;
}
