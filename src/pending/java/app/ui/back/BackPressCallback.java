/*
 * Routes the activity's back callbacks to BackGestureHandler instances. A started gesture creates
 * a committed handler, progress events go to its channel, a press closes the channel, and a cancel
 * tears the handler down. scope and backAction must be set before the first gesture, because every
 * new handler is built from them.
 */
package app.ui.back;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.ContextScope;

public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * May still point at a handler that was cancelled or whose channel was closed.
     * handleOnBackPressed replaces it when committed is false.
     */
    public BackGestureHandler activeGesture;
    public Function2 backAction;
    public boolean gestureStarted;
    public ContextScope scope;

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackCancelled() {
        BackGestureHandler gestureHandler = this.activeGesture;
        if (gestureHandler != null) {
            gestureHandler.cancel();
        }
        BackGestureHandler gestureHandler2 = this.activeGesture;
        if (gestureHandler2 != null) {
            gestureHandler2.committed = false;
        }
        this.gestureStarted = false;
    }

    @Override
    public final void handleOnBackPressed() {
        BackGestureHandler gestureHandler = this.activeGesture;
        // A handler left by an earlier press or cancel has committed false and is discarded here.
        // A handler made by handleOnBackStarted keeps committed true and is reused, so its
        // consumer sees the progress already sent, followed by the close.
        if (gestureHandler != null && !gestureHandler.committed) {
            gestureHandler.cancel();
            this.activeGesture = null;
        }
        // For a press with no preceding gesture, a fresh handler is made with committed false. Its
        // channel is closed at once, so it receives no progress events.
        if (this.activeGesture == null) {
            ContextScope contextScope = this.scope;
            Function2 backAction = this.backAction;
            this.activeGesture = new BackGestureHandler(contextScope, false, backAction, this);
        }
        BackGestureHandler gestureHandler2 = this.activeGesture;
        if (gestureHandler2 != null) {
            gestureHandler2.gestureChannel.close(null);
        }
        BackGestureHandler gestureHandler3 = this.activeGesture;
        if (gestureHandler3 != null) {
            gestureHandler3.committed = false;
        }
        this.gestureStarted = false;
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEventCompat) {
        super.handleOnBackProgressed(backEventCompat);
        BackGestureHandler gestureHandler = this.activeGesture;
        // Progress that arrives while no handler is active is dropped.
        if (gestureHandler != null) {
            minified.kotlinx.coroutines.channels.BufferedChannel.k(gestureHandler.gestureChannel, backEventCompat);
        }
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEventCompat) {
        super.handleOnBackStarted(backEventCompat);
        BackGestureHandler gestureHandler = this.activeGesture;
        if (gestureHandler != null) {
            gestureHandler.cancel();
        }
        if (this.isEnabled()) {
            ContextScope contextScope = this.scope;
            Function2 backAction = this.backAction;
            this.activeGesture = new BackGestureHandler(contextScope, true, backAction, this);
        }
        this.gestureStarted = true;
    }
}
