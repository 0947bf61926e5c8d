/*
 * One-argument Kotlin function object whose invoke expects a Number argument, which it reads as an
 * int.
 */
package com.prinelio.core.ui.dashboard;

import kotlin.jvm.functions.Function1;

public final class PlaceholderIntAction implements Function1 {
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        throw null;
    }
}
