/*
 * SharingStarted policy holding only a stop timeout: commands are delegated to the library's
 * WhileSubscribed, and equality, hashing and text all derive from that timeout.
 */
package app.flow2;

import java.util.List;

import animation2.CollectionCapacity;

import minified.kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class WhileSubscribedStarted implements SharingStarted {
    public final long stopTimeoutMillis;

    public WhileSubscribedStarted(long stopTimeoutMillis) {
        this.stopTimeoutMillis = stopTimeoutMillis;
        // The field is assigned before the check, but a negative value still fails construction
        // with IllegalArgumentException; zero is accepted.
        if (stopTimeoutMillis < 0) {
            throw new IllegalArgumentException(CollectionCapacity.concat(stopTimeoutMillis, "stopTimeout(", " ms) cannot be negative").toString());
        }
    }

    /**
     * Start and stop commands come from the library's WhileSubscribed with the same stop timeout
     * and a replay that never expires, the fixed Long.MAX_VALUE term below.
     */
    @Override
    public final Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return SharingStarted.Companion.WhileSubscribed(this.stopTimeoutMillis, Long.MAX_VALUE).command(subscriptionCount);
    }

    public final boolean equals(Object obj) {
        // Only the timeout is compared, since the replay term is always Long.MAX_VALUE.
        return (obj instanceof WhileSubscribedStarted) && this.stopTimeoutMillis == ((WhileSubscribedStarted) obj).stopTimeoutMillis;
    }

    public final int hashCode() {
        // Folds in Long.hashCode(Long.MAX_VALUE) as a constant second term, so equal timeouts give
        // equal hashes, matching equals.
        return (Long.hashCode(this.stopTimeoutMillis) * 31) + Long.hashCode(Long.MAX_VALUE);
    }

    public final String toString() {
        List parts = CollectionsKt.createListBuilder(2);
        long stopTimeout = this.stopTimeoutMillis;
        // A timeout of 0 adds nothing, so builtParts is empty; 5000 adds "stopTimeout=5000ms".
        if (stopTimeout > 0) {
            parts.add("stopTimeout=" + stopTimeout + "ms");
        }
        List builtParts = CollectionsKt.build(parts);
        StringBuilder sb = new StringBuilder("SharingStarted.WhileSubscribed(");
        sb.append(CollectionsKt.r(builtParts, null, null, null, null, 63));
        sb.append(')');
        return sb.toString();
    }
}
