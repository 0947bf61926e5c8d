/*
 * Runs one cancel action chosen by the kind given at construction. Kind 0 resets both preview
 * highlight ranges of a text field's selection state. Kinds other than 0 and 1 cancel a job. A
 * non-null target of the wrong type for its kind fails with ClassCastException only when onCancel
 * runs.
 */
package app.compose.lambdas;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import jobs.LaunchedJob;

/**
 * Cancel hook whose kind fixes what target holds and what gets reset or cancelled.
 */
public final class SelectionCancelListener implements CancellationSignal.OnCancelListener {
    /**
     * Chooses the onCancel branch and stays fixed after construction.
     */
    public final int kind;
    /**
     * Object handed to the chosen branch; its required type depends on kind, and only kind 0
     * checks for null.
     */
    public final Object target;

    public SelectionCancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.target;
                // A null manager or a null field state simply skips the reset. Each reset checks
                // the state again on its own.
                if (textFieldSelectionManager != null) {
                    LegacyTextFieldState legacyTextFieldState = textFieldSelectionManager.getState$foundation_release();
                    if (legacyTextFieldState != null) {
                        // Both preview ranges receive a TextRange built from this same shared
                        // packed long.
                        long zero = minified.androidx.compose.ui.text.TextRange.b;
                        legacyTextFieldState.selectionPreviewHighlightRange$delegate.setValue(new TextRange(zero));
                    }
                    LegacyTextFieldState legacyTextFieldState2 = textFieldSelectionManager.getState$foundation_release();
                    if (legacyTextFieldState2 != null) {
                        long zero = minified.androidx.compose.ui.text.TextRange.b;
                        legacyTextFieldState2.deletionPreviewHighlightRange$delegate.setValue(new TextRange(zero));
                    }
                }
                break;
            case 1:
                TransformedTextFieldState transformedTextFieldState = (TransformedTextFieldState) this.target;
                transformedTextFieldState.getClass();
                throw null;
            // Every kind except 0 and 1 lands here, so target must then be a LaunchedJob.
            default:
                ((LaunchedJob) this.target).cancel(null);
                break;
        }
    }
}
