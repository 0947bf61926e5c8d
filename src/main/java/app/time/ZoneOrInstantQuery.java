/*
 * TemporalQuery whose mode picks the result: 0 extracts a ZoneOffset from the accessor, and any
 * other value extracts an Instant.
 */
package app.time;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZoneOrInstantQuery implements TemporalQuery {
    public final int mode;

    public ZoneOrInstantQuery(int i) {
        this.mode = i;
    }

    @Override // java.time.temporal.TemporalQuery
    public final Object queryFrom(TemporalAccessor temporalAccessor) {
        switch (this.mode) {
            // Both branches throw DateTimeException when the accessor lacks the fields needed for
            // that type.
            case 0:
                return ZoneOffset.from(temporalAccessor);
            default:
                return Instant.from(temporalAccessor);
        }
    }
}
