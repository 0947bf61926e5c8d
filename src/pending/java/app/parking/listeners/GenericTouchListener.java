package app.parking.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.i_2;
import com.prinelio.core.ui.parking.level.selector.ParkingLevelSelector;

/**
 * Touch listener whose behaviour depends on mode, where the type of target must match that mode.
 */
public final class GenericTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public GenericTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                int defaultPosition = ParkingLevelSelector.DEFAULT_POSITION;
                ((GestureDetector) target).onTouchEvent(motionEvent);
                // Mode 0 hands every event to the gesture detector and consumes it.
                return true;
            case 1:
                int searchViewFlag = SearchView.O;
                SearchView searchView = (SearchView) target;
                // Mode 1 runs f only when g is true. It never consumes the touch, so the view
                // still handles it normally.
                if (!searchView.g()) {
                    return false;
                }
                searchView.f();
                return false;
            default:
                i_2 textFieldDelegate = (i_2) target;
                textFieldDelegate.getClass();
                // Action 1 is MotionEvent.ACTION_UP.
                if (motionEvent.getAction() == 1) {
                    // Clears the flag unless the last tap was within the past 300 ms, then toggles.
                    long elapsed = System.currentTimeMillis() - textFieldDelegate.o;
                    // A negative elapsed value means the clock went backwards, so it is treated as
                    // stale. Exactly 300 ms still counts as recent.
                    if (elapsed < 0 || elapsed > 300) {
                        textFieldDelegate.m = false;
                    }
                    textFieldDelegate.u();
                    // The flag and timestamp are set after u runs, so u sees the state from before
                    // this tap.
                    textFieldDelegate.m = true;
                    textFieldDelegate.o = System.currentTimeMillis();
                }
                return false;
        }
    }
}
