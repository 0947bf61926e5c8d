/*
 * Static setter that writes the messaging manager into a MessagingService field.
 */
package com.prinelio.app;

import com.prinelio.core.platform.ConnectFirebaseMessagingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MessagingService_MembersInjector {
  @InjectedFieldSignature("com.prinelio.app.MessagingService.connectFirebaseMessagingManager")
  public static void injectConnectFirebaseMessagingManager(MessagingService instance,
      ConnectFirebaseMessagingManager connectFirebaseMessagingManager) {
    // A plain field assignment, so the field must be reachable from this package, and the value is
    // stored as given, null included.
    instance.connectFirebaseMessagingManager = connectFirebaseMessagingManager;
  }
}
