/*
 * Dagger factory type for ConnectFirebaseMessagingManager; it holds no provider fields and takes
 * no constructor arguments from the dependency graph.
 */
package com.prinelio.core.platform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ConnectFirebaseMessagingManager_Factory implements Factory<ConnectFirebaseMessagingManager> {
    @Override
    public final ConnectFirebaseMessagingManager get() {
        throw null;
    }
}
