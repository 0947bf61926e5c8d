/*
 * Implementation of ComposeInputMethodManager tied to a single View, kept in a final field, while
 * inputMethodManager is a mutable field the constructor leaves unset.
 */
package app.compose.lambdas;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.core.view.SoftwareKeyboardControllerCompat;

public class ViewInputMethodManager implements ComposeInputMethodManager {
    public final View view;
    public InputMethodManager inputMethodManager;

    public ViewInputMethodManager(View view) {
        this.view = view;
        new SoftwareKeyboardControllerCompat(view);
    }

    @Override
    public void a() {
    }
}
