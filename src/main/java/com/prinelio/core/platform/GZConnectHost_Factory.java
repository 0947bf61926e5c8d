/*
 * Creates a fresh GZConnectHost on every get() from two providers, the app coroutine scope and the
 * user profile repository. Both reach the constructor as DoubleCheck lazies, so neither is fetched
 * until GZConnectHost first asks for it.
 */
package com.prinelio.core.platform;

import com.prinelio.core.data.repository.UserProfileRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GZConnectHost_Factory implements Factory<GZConnectHost> {
    private final Provider<CoroutineScope> appScopeProvider;

    private final Provider<UserProfileRepository> userProfileRepositoryProvider;

    /**
     * Providers are only stored here; nothing is resolved until get() runs.
     */
    public GZConnectHost_Factory(
            Provider<CoroutineScope> appScopeProvider,
            Provider<UserProfileRepository> userProfileRepositoryProvider) {
        this.appScopeProvider = appScopeProvider;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    }

    @Override
    public final GZConnectHost get() {
        return new GZConnectHost(
            DoubleCheck.lazy(appScopeProvider),
            DoubleCheck.lazy(userProfileRepositoryProvider));
    }
}
