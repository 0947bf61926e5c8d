/*
 * Singleton that passes stylus handwriting gestures to a TextInputSession, either to perform them
 * and report an integer result or to preview them. handleTextInputGesture runs the gesture
 * synchronously, then gives the result to the optional IntConsumer, through the Executor when one
 * is supplied, wrapped in an IntConsumerRunnable.
 */
package app.compose.lambdas;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.annotation.DoNotInline;
import androidx.compose.foundation.text.input.internal.TextInputSession;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HandwritingGestureDelegate {
    public static final HandwritingGestureDelegate instance = new HandwritingGestureDelegate();

    @DoNotInline
    public final void handleTextInputGesture(@NotNull TextInputSession textInputSession, @NotNull HandwritingGesture handwritingGesture, @Nullable Executor executor, @Nullable IntConsumer intConsumer) {
        int result = textInputSession.performHandwritingGesture(handwritingGesture);
        // With no consumer the gesture still runs and its result is dropped.
        if (intConsumer == null) {
            return;
        }
        if (executor != null) {
            executor.execute(new IntConsumerRunnable(intConsumer, result, 1));
        } else {
            intConsumer.accept(result);
        }
    }

    @DoNotInline
    public final boolean previewTextInputGesture(@NotNull TextInputSession textInputSession, @NotNull PreviewableHandwritingGesture previewableHandwritingGesture, @Nullable CancellationSignal cancellationSignal) {
        // Returns whatever the session reports, and the cancellation signal is passed through
        // unchanged.
        return textInputSession.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
    }
}
