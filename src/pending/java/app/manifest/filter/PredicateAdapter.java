/*
 * Wraps one target object as a Predicate, with mode choosing how test reads it. Mode 0 calls a
 * DispatchFunction, mode 1 hands a Set and the Integer to AEISessionMapper.b, and any other mode
 * calls a MapCameraInitializer.
 */
package app.manifest.filter;

import app.dispatch.DispatchFunction;

import app.map.MapCameraInitializer;

import com.newrelic.agent.android.aei.AEISessionMapper;

import java.util.Set;
import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int mode;
    public final Object target;

    public PredicateAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                // A target whose type does not match the mode fails with a ClassCastException.
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 1:
                return AEISessionMapper.b((Set) this.target, (Integer) obj);
            default:
                return ((Boolean) ((MapCameraInitializer) this.target).invoke(obj)).booleanValue();
        }
    }
}
