/*
 * Encodes exactly one value into a protobuf writer under the current field descriptor. Strings are
 * passed straight through, and booleans are written as 1 or 0. A second add on the same context
 * throws EncodingException. The encoded flag, field and inline are public and mutable, so the
 * owner sets field and inline before each value.
 */
package app.encoding.stream;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncoderContext {
    public boolean encoded = false;
    public final com.google.firebase.encoders.proto.ProtobufDataEncoderContext writer;
    /**
     * Passed unchanged to the writer with each value. It must be set before add is called.
     */
    public FieldDescriptor field;
    public boolean inline = false;

    public ProtoValueEncoderContext(com.google.firebase.encoders.proto.ProtobufDataEncoderContext objectEncoderContext) {
        this.writer = objectEncoderContext;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        // The flag is set before writing. If the writer throws, the context still counts as used.
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
        writer.add(field, value, inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
        // Example: true is written as int 1 and false as int 0, with the same field and inline
        // settings.
        writer.add(field, value ? 1 : 0, inline);
        return this;
    }
}
