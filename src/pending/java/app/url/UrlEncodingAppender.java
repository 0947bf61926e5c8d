/*
 * Per-byte callback that appends the URL-encoded form of each byte to one shared StringBuilder, so
 * feeding it a byte sequence in order builds the encoded text. The builder is mutated in place,
 * and the mode, fixed per instance, selects the rule for every byte.
 */
package app.url;

import io.ktor.http.CodecsKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlEncodingAppender implements Function1 {

    public final int $mode;
    public final StringBuilder $this_appendEncodedTo;

    public UrlEncodingAppender(int mode, StringBuilder sb) {
        this.$mode = mode;
        this.$this_appendEncodedTo = sb;
    }

    @Override
    public final Object invoke(Object obj) {
        appendByte((Byte) obj);
        return Unit.INSTANCE;
    }

    // Mode 0 writes a space as %20 and keeps bytes from the allowed sets; any other mode percent-encodes every byte.
    public final void appendByte(Byte value) {
        switch (this.$mode) {
            case 0: {
                // Unboxing means a null Byte throws NullPointerException here.
                byte b = value;
                if (b == 32) {
                    Set allowedBytes = CodecsKt.URL_ALPHABET;
                    this.$this_appendEncodedTo.append("%20");
                } else {
                    // A byte is written as its own character when it is in either set; only bytes
                    // in neither set reach percentEncode.
                    if (!CodecsKt.URL_ALPHABET.contains(value)) {
                        if (CodecsKt.URL_PROTOCOL_PART.contains(value)) {
                            this.$this_appendEncodedTo.append((char) b);
                        } else {
                            this.$this_appendEncodedTo.append(CodecsKt.percentEncode(b));
                        }
                    } else {
                        this.$this_appendEncodedTo.append((char) b);
                    }
                }
                break;
            }
            default: {
                // No allowed set is consulted in this branch.
                this.$this_appendEncodedTo.append(CodecsKt.percentEncode(value.byteValue()));
                break;
            }
        }
    }
}
