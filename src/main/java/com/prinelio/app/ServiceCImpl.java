/*
 * Service-level component that injects MessagingService with the messaging manager from the
 * singleton component.
 */
package com.prinelio.app;

public final class ServiceCImpl extends GozioApplication_HiltComponents.ServiceC {
  public final SingletonComponentImpl singletonCImpl;

  public ServiceCImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final void injectMessagingService(MessagingService messagingService) {
    injectMessagingService2(messagingService);
  }

  private MessagingService injectMessagingService2(MessagingService instance) {
    // The manager is taken from the singleton provider on each injection; this component keeps no
    // instance of its own.
    MessagingService_MembersInjector.injectConnectFirebaseMessagingManager(instance, singletonCImpl.connectFirebaseMessagingManagerProvider.get());
    return instance;
  }
}
