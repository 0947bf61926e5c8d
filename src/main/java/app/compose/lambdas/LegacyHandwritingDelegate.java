/*
 * Singleton that performs or previews stylus handwriting gestures on a legacy text field through
 * HandwritingGestureApi34, and copes with a missing field state. handleHandwritingGesture works
 * out an integer result, then reports it to the optional IntConsumer, either directly or through
 * the optional Executor, in the same way as HandwritingGestureDelegate but tagging the runnable
 * with kind 0. The EditCommand callback is handed to HandwritingGestureApi34 along with the state,
 * selection manager and view configuration.
 */
package app.compose.lambdas;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.annotation.DoNotInline;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.EditCommand;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LegacyHandwritingDelegate {
    public static final LegacyHandwritingDelegate instance = new LegacyHandwritingDelegate();

    @DoNotInline
    public final void handleHandwritingGesture(@Nullable final LegacyTextFieldState legacyTextFieldState, @Nullable TextFieldSelectionManager textFieldSelectionManager, @NotNull HandwritingGesture handwritingGesture, @Nullable ViewConfiguration viewConfiguration, @Nullable Executor executor, @Nullable IntConsumer intConsumer, @NotNull Function1<? super EditCommand, Unit> function1) {
        int result;
        // The selection manager and view configuration may be null and are passed on as given.
        if (legacyTextFieldState != null) {
            result = HandwritingGestureApi34.INSTANCE.performHandwritingGesture$foundation_release(legacyTextFieldState, handwritingGesture, textFieldSelectionManager, viewConfiguration, function1);
        } else {
            // Without field state no gesture is performed and 3 is reported in its place.
            result = 3;
        }
        // A null consumer means the result is discarded, after the gesture has already run.
        if (intConsumer == null) {
            return;
        }
        if (executor != null) {
            executor.execute(new IntConsumerRunnable(intConsumer, result, 0));
        } else {
            intConsumer.accept(result);
        }
    }

    @DoNotInline
    public final boolean previewHandwritingGesture(@Nullable LegacyTextFieldState legacyTextFieldState, @Nullable TextFieldSelectionManager textFieldSelectionManager, @NotNull PreviewableHandwritingGesture previewableHandwritingGesture, @Nullable CancellationSignal cancellationSignal) {
        // With no field state no preview is attempted and false is returned.
        if (legacyTextFieldState != null) {
            return HandwritingGestureApi34.INSTANCE.previewHandwritingGesture$foundation_release(legacyTextFieldState, previewableHandwritingGesture, textFieldSelectionManager, cancellationSignal);
        }
        return false;
    }
}
