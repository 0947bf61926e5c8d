/*
 * Stateless singleton Function0 whose invoke() returns null on every call; reuse instance rather
 * than constructing new ones.
 */
package app.flow2;

import kotlin.jvm.functions.Function0;

public final class NullResultFunction implements Function0 {
    public static final NullResultFunction instance = new NullResultFunction();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return null;
    }
}
