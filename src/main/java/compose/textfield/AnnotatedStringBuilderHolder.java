/*
 * Immutable holder that keeps a reference to one AnnotatedString.Builder so it can be passed
 * around as a single object.
 */
package compose.textfield;

import androidx.compose.ui.text.AnnotatedString;

public final class AnnotatedStringBuilderHolder {
    public final AnnotatedString.Builder builder;

    public AnnotatedStringBuilderHolder(AnnotatedString.Builder builder) {
        this.builder = builder;
    }
}
