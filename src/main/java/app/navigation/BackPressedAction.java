/*
 * Function0 action that asks an optional OnBackPressedDispatcher to handle a back press and then
 * returns Unit. Each kind value, 0 through 8 and any other number, runs the same null-checked
 * onBackPressed call, so the result does not depend on kind.
 */
package app.navigation;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that forwards to the given back-press dispatcher, if any.
 */
public final class BackPressedAction implements Function0 {
    /**
     * Selects a branch of the switch in invoke; every branch, the default included, has the same
     * body.
     */
    public final int kind;
    /**
     * May be null; invoke then does nothing and still returns Unit.INSTANCE.
     */
    public final OnBackPressedDispatcher dispatcher;

    public BackPressedAction(OnBackPressedDispatcher dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        // Example: kind 3 and kind 42 both read dispatcher, call onBackPressed only when it is
        // non-null, and return Unit.INSTANCE.
        switch (this.kind) {
            case 0: {
                OnBackPressedDispatcher dispatcher = this.dispatcher;
                // A missing dispatcher turns the action into a no-op instead of throwing.
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OnBackPressedDispatcher dispatcher = this.dispatcher;
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                OnBackPressedDispatcher dispatcher = this.dispatcher;
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                OnBackPressedDispatcher dispatcher = this.dispatcher;
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                OnBackPressedDispatcher dispatcher = this.dispatcher;
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                OnBackPressedDispatcher dispatcher = this.dispatcher;
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                OnBackPressedDispatcher dispatcher = this.dispatcher;
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                OnBackPressedDispatcher dispatcher = this.dispatcher;
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                OnBackPressedDispatcher dispatcher = this.dispatcher;
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            default: {
                OnBackPressedDispatcher dispatcher = this.dispatcher;
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
