package app.ui.lambdas2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.prinelio.core.ui.nav.SelfGuidedStepsAdapter;

/**
 * Click listener shared by several views; the variant chosen at construction fixes both the target
 * type and the action.
 */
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
                // The confirm button is refreshed before toggling so it follows whether the
                // current selection is complete.
                materialDatePicker.b1.setEnabled(materialDatePicker.q0().isSelectionComplete());
                materialDatePicker.Z0.toggle();
                int i = materialDatePicker.O0;
                // The mode flips between 0 and 1; any value other than 1 becomes 1.
                materialDatePicker.O0 = i == 1 ? 0 : 1;
                materialDatePicker.u0(materialDatePicker.Z0);
                materialDatePicker.t0();
                return;
            case 2:
                com.google.android.material.sidesheet.b_2 dialog = (com.google.android.material.sidesheet.b_2) this.target;
                // Cancels only when the dialog is showing and both of its flags allow it;
                // otherwise the click is ignored.
                if (!dialog.i || !dialog.isShowing() || !dialog.j) {
                    return;
                }
                dialog.cancel();
                return;
            case 3:
                com.google.android.material.textfield.c_2 clearDelegate = (com.google.android.material.textfield.c_2) this.target;
                EditText editText = clearDelegate.i;
                if (editText == null) {
                    return;
                }
                Editable text = editText.getText();
                // The editable text can be null, so clearing is skipped then, while the following
                // refresh still runs.
                if (text != null) {
                    text.clear();
                }
                clearDelegate.q();
                return;
            case 4:
                ((com.google.android.material.textfield.i_2) this.target).u();
                return;
            default:
                com.google.android.material.textfield.s_2 passwordDelegate = (com.google.android.material.textfield.s_2) this.target;
                TextView textView = passwordDelegate.f;
                if (textView == null) {
                    return;
                }
                // The cursor position is saved first because changing the transformation method
                // resets the selection; a negative value means there is no cursor to restore.
                int selectionEnd = textView.getSelectionEnd();
                if (passwordDelegate.f != null && (passwordDelegate.f.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    passwordDelegate.f.setTransformationMethod(null);
                } else {
                    passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    passwordDelegate.f.setSelection(selectionEnd);
                }
                passwordDelegate.q();
                return;
        }
    }
}
