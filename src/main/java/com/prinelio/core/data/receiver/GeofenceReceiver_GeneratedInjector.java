/*
 * Hilt entry point installed in SingletonComponent and tied to GeofenceReceiver; the singleton
 * component implements it, so the receiver can be field-injected by calling
 * injectGeofenceReceiver.
 */
package com.prinelio.core.data.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeofenceReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GeofenceReceiver_GeneratedInjector {
  void injectGeofenceReceiver(GeofenceReceiver geofenceReceiver);
}
