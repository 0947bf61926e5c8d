/*
 * One click listener carries six unrelated behaviours, and the int variant picks which one runs.
 * Variant 0 fires an adapter's arrival callback, 1 switches a date picker's input mode, 2 cancels
 * a side sheet, 3 clears a text field, 4 toggles a dropdown, and any other value toggles password
 * masking. The target is cast to the type its variant expects, so variant and target must be
 * paired correctly at construction or the click throws a ClassCastException.
 */
package app.ui.lambdas2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.prinelio.core.ui.nav.SelfGuidedStepsAdapter;

public final class ClickHandler implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((SelfGuidedStepsAdapter) this.target).confirmArrival.invoke();
                return;
            case 1:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.target;
                // The confirm button's state is taken from whether the current selector already
                // holds a complete selection, before the mode is switched.
                materialDatePicker.confirmButton.setEnabled(materialDatePicker.getDateSelector().isSelectionComplete());
                materialDatePicker.headerToggleButton.toggle();
                int i = materialDatePicker.inputMode;
                // Flips between the two modes: 1 becomes 0, and 0 or any other value becomes 1.
                materialDatePicker.inputMode = i == 1 ? 0 : 1;
                materialDatePicker.updateToggleContentDescription(materialDatePicker.headerToggleButton);
                materialDatePicker.startPickerFragment();
                return;
            case 2:
                com.google.android.material.sidesheet.SheetDialog dialog = (com.google.android.material.sidesheet.SheetDialog) this.target;
                // The sheet is cancelled only when it is cancelable, currently showing and set to
                // cancel on outside touch; if any of the three is false the click does nothing.
                if (!dialog.cancelable || !dialog.isShowing() || !dialog.canceledOnTouchOutside) {
                    return;
                }
                dialog.cancel();
                return;
            case 3:
                com.google.android.material.textfield.ClearTextEndIconDelegate clearDelegate = (com.google.android.material.textfield.ClearTextEndIconDelegate) this.target;
                EditText editText = clearDelegate.editText;
                if (editText == null) {
                    return;
                }
                Editable text = editText.getText();
                // The text is cleared in place, and the icon state is refreshed even when getText
                // returned null.
                if (text != null) {
                    text.clear();
                }
                clearDelegate.refreshIconState();
                return;
            case 4:
                ((com.google.android.material.textfield.DropdownMenuEndIconDelegate) this.target).showHideDropdown();
                return;
            default:
                com.google.android.material.textfield.PasswordToggleEndIconDelegate passwordDelegate = (com.google.android.material.textfield.PasswordToggleEndIconDelegate) this.target;
                TextView textView = passwordDelegate.editText;
                if (textView == null) {
                    return;
                }
                // The caret position is saved before the transformation method changes and
                // restored afterwards; -1 means no selection, so restoring is skipped.
                int selectionEnd = textView.getSelectionEnd();
                // If masking is currently applied it is removed to reveal the text; otherwise,
                // including when no transformation method is set, masking is applied.
                if (passwordDelegate.editText != null && (passwordDelegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    passwordDelegate.editText.setTransformationMethod(null);
                } else {
                    passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    passwordDelegate.editText.setSelection(selectionEnd);
                }
                passwordDelegate.refreshIconState();
                return;
        }
    }
}
