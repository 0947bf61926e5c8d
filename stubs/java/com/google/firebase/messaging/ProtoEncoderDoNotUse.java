// Stand-in for com.google.firebase:firebase-messaging, which the registry does not serve: only the members the
// app calls. Client events are encoded by the served firebase-encoders-proto.
package com.google.firebase.messaging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

/** The protobuf encoder of messaging's client events. */
public abstract class ProtoEncoderDoNotUse {
    /** The extension carries no event here, so it encodes to no fields. */
    public static final ProtobufEncoder a = ProtobufEncoder.builder()
            .registerEncoder(MessagingClientEventExtension.class,
                    (ObjectEncoder<MessagingClientEventExtension>) (extension, context) -> {
                    })
            .build();

    private ProtoEncoderDoNotUse() {
    }
}
