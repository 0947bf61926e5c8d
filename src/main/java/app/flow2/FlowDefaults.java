/*
 * Reads the defaultConcurrency system property once at class load; defaults to 16, allowed range 1
 * to Integer.MAX_VALUE.
 */
package app.flow2;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class FlowDefaults {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
