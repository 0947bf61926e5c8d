/*
 * Entry point installed on the service component, which lets Hilt_MessagingService cast that
 * component and inject a MessagingService; ServiceCImpl supplies the implementation.
 */
package com.prinelio.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
