package app.util.bits;

import app.compose.ComposableLambdaCache;

public abstract class BitMixer {
    /**
     * Passes 31 along with the caller's value and flag.
     */
    public static int mix(int c, boolean isDoubleRoot) {
        // Combines the value and the flag through the shared helper, with 31 as the constant.
        return ComposableLambdaCache.combine(c, 31, isDoubleRoot);
    }
}
