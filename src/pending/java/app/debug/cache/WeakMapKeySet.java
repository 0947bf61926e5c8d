/*
 * Presents the keys of a ConcurrentWeakMap as a mutable set whose size is the map's size and whose
 * iterator is built with iteratorFactory.
 */
package app.debug.cache;

import java.util.Iterator;

import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

public final class WeakMapKeySet<K extends Object> extends AbstractMutableSet<K> {
    public final Function2 iteratorFactory;
    public final ConcurrentWeakMap weakMap;

    public WeakMapKeySet(ConcurrentWeakMap weakMap, Function2 iteratorFactory) {
        this.weakMap = weakMap;
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public final boolean add(Object obj) {
        // Adding through this view always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public final int getSize() {
        return this.weakMap.size();
    }

    @Override
    public final Iterator iterator() {
        ConcurrentWeakMap concurrentWeakMap = this.weakMap;
        DashboardLazyColumnLambda dashboardLazyColumnLambda = (DashboardLazyColumnLambda) minified.kotlinx.coroutines.debug.internal.ConcurrentWeakMap.c.get(concurrentWeakMap);
        // getClass() throws NullPointerException if the value read through ConcurrentWeakMap.c is
        // null, before any AppState is built.
        dashboardLazyColumnLambda.getClass();
        return new AppState(dashboardLazyColumnLambda, this.iteratorFactory);
    }
}
