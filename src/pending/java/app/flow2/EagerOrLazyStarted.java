/*
 * Chooses a sharing start strategy from an int mode. command() delegates to the library's Eagerly
 * strategy for mode 0 and to Lazily for any other value, and toString() reports the same choice.
 */
package app.flow2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class EagerOrLazyStarted implements SharingStarted {
    public final int mode;

    public EagerOrLazyStarted(int mode) {
        this.mode = mode;
    }

    /**
     * For example, mode 1 and mode -5 both return the Lazily command flow for subscriptionCount.
     */
    public final Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        switch (this.mode) {
            case 0:
                return SharingStarted.Companion.getEagerly().command(subscriptionCount);
            default:
                return SharingStarted.Companion.getLazily().command(subscriptionCount);
        }
    }

    /**
     * Mode 0 prints as Eagerly; every other value, negatives included, prints as Lazily.
     */
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return "SharingStarted.Lazily";
        }
    }
}
