/*
 * Static helpers that each make a single call into platform credential-service or
 * text-segmentation classes, and none of them keeps any state.
 */
package app.text;

import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialResponse;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class TextApiCompat {
    /**
     * Builds a response builder and drops it, so nothing is returned or kept.
     */
    public static void newBeginCreateCredentialResponseBuilder() {
        new BeginCreateCredentialResponse.Builder();
    }

    public static void newBeginGetCredentialResponseBuilder() {
        new BeginGetCredentialResponse.Builder();
    }

    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    /**
     * Unchecked cast: a non-SegmentFinder argument fails with ClassCastException, while null
     * passes through as null.
     */
    public static SegmentFinder toSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }

    public static void noOp() {
    }
}
