/*
 * Singleton wrapper that forwards a commit of rich input content, with its int flags and optional
 * extras bundle, to an InputConnection and returns the connection's boolean outcome.
 */
package app.compose.lambdas;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InputContentCommitter {
    public static final InputContentCommitter instance = new InputContentCommitter();

    @DoNotInline
    public final boolean commitContent(@NotNull InputConnection inputConnection, @NotNull InputContentInfo inputContentInfo, int i, @Nullable Bundle bundle) {
        return inputConnection.commitContent(inputContentInfo, i, bundle);
    }
}
