package app.parking.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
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
                int searchViewFlag = SearchView.DEF_STYLE_RES;
                SearchView searchView = (SearchView) target;
                // Mode 1 runs clearFocusAndHideKeyboard only when isAdjustNothingSoftInputMode is true. It never consumes the touch, so the view
                // still handles it normally.
                if (!searchView.isAdjustNothingSoftInputMode()) {
                    return false;
                }
                searchView.clearFocusAndHideKeyboard();
                return false;
            default:
                DropdownMenuEndIconDelegate textFieldDelegate = (DropdownMenuEndIconDelegate) target;
                textFieldDelegate.getClass();
                // Action 1 is MotionEvent.ACTION_UP.
                if (motionEvent.getAction() == 1) {
                    // Clears the flag unless the last tap was within the past 300 ms, then toggles.
                    long elapsed = System.currentTimeMillis() - textFieldDelegate.dropdownPopupActivatedAt;
                    // A negative elapsed value means the clock went backwards, so it is treated as
                    // stale. Exactly 300 ms still counts as recent.
                    if (elapsed < 0 || elapsed > 300) {
                        textFieldDelegate.dropdownPopupDirty = false;
                    }
                    textFieldDelegate.showHideDropdown();
                    // The flag and timestamp are set after showHideDropdown runs, so showHideDropdown sees the state from before
                    // this tap.
                    textFieldDelegate.dropdownPopupDirty = true;
                    textFieldDelegate.dropdownPopupActivatedAt = System.currentTimeMillis();
                }
                return false;
        }
    }
}
