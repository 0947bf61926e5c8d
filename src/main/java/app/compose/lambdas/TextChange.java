/*
 * Mutable record of one text change that pairs a range before the change (preStart to preEnd) with
 * a range in the original text, and compares by value over all four ints.
 */
package app.compose.lambdas;

import app.compose.ComposableLambdaCache;

public final class TextChange {
    public int preEnd;
    public int preStart;
    public int originalEnd;
    public int originalStart;

    /**
     * Mind the argument order: both pre bounds come first, then both original bounds.
     */
    public TextChange(int preStart, int preEnd, int originalStart, int originalEnd) {
        this.preStart = preStart;
        this.preEnd = preEnd;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextChange)) {
            return false;
        }
        TextChange textChange = (TextChange) obj;
        if (this.preStart != textChange.preStart || this.preEnd != textChange.preEnd || this.originalStart != textChange.originalStart || this.originalEnd != textChange.originalEnd) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds preStart, preEnd and originalStart in that order through
        // ComposableLambdaCache.combineHash with factor 31, then adds the hash of originalEnd. It
        // uses the same four fields as equals, so equal changes hash alike.
        return Integer.hashCode(this.originalEnd) + ComposableLambdaCache.combineHash(this.originalStart, ComposableLambdaCache.combineHash(this.preEnd, Integer.hashCode(this.preStart) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Change(preStart=");
        sb.append(this.preStart);
        sb.append(", preEnd=");
        sb.append(this.preEnd);
        sb.append(", originalStart=");
        sb.append(this.originalStart);
        sb.append(", originalEnd=");
        return ToStringAppender.appendToString(sb, this.originalEnd, ')');
    }
}
