/*
 * Dagger MembersInjector for GeofenceReceiver: injectMembers is the generic entry point, while the
 * static injectGeofenceRepository sets the receiver's geofenceRepository field.
 */
package com.prinelio.core.data.receiver;

import com.prinelio.core.data.repository.GeofenceRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GeofenceReceiver_MembersInjector implements MembersInjector<GeofenceReceiver> {
  @Override
  public void injectMembers(GeofenceReceiver instance) {
    throw null;
  }

  /**
   * The annotation records the exact field filled here; assigning it directly requires that field
   * to be non-private and visible from this package.
   */
  @InjectedFieldSignature("com.prinelio.core.data.receiver.GeofenceReceiver.geofenceRepository")
  public static void injectGeofenceRepository(GeofenceReceiver instance,
      GeofenceRepository geofenceRepository) {
    instance.geofenceRepository = geofenceRepository;
  }
}
