/*
 * Function whose apply either runs a stored action or converts a duration amount, chosen by a kind
 * fixed at construction.
 */
package util.convert;

import app.dispatch.ActionHolder;

import com.fasterxml.jackson.datatype.jsr310.util.DurationUnitConverter;

import java.time.temporal.TemporalUnit;
import java.util.function.Function;

/**
 * Function whose behaviour is selected by {@code kind}.
 */
public final class ConvertingFunction implements Function {
    public final int kind;
    public final Object target;

    public ConvertingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        // Kind 0 ignores arg and returns target.action.invoke(); every other kind needs a
        // TemporalUnit target and a Long arg for DurationSerialization.a, and mismatched types
        // throw ClassCastException.
        switch (this.kind) {
            case 0: return ((ActionHolder) this.target).action.invoke();
            default: return DurationUnitConverter.DurationSerialization.a((TemporalUnit) this.target, (Long) arg);
        }
    }
}
