package app.flow2;

import kotlinx.coroutines.flow.SharingStarted;

public final class EagerOrLazyStarted implements SharingStarted {
    public final int mode;

    public EagerOrLazyStarted(int mode) {
        this.mode = mode;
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
