// Stand-in for com.google.firebase:firebase-messaging, which the registry does not serve: only the members the
// app calls.
package com.google.firebase.messaging.reporting;

/** The client-event extension logged to the transport; the stand-in carries no event. */
public final class MessagingClientEventExtension {
}
