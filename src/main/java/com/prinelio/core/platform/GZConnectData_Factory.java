/*
 * Builds a new GZConnectData on each get() call from three injected providers: the app coroutine
 * scope, the color repository and the config repository. Each provider is wrapped with
 * DoubleCheck.lazy, so GZConnectData receives Lazy handles and none of these dependencies is
 * created until it is first used.
 */
package com.prinelio.core.platform;

import com.prinelio.core.data.repository.ColorRepository;
import com.prinelio.core.data.repository.ConfigRepository;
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
public final class GZConnectData_Factory implements Factory<GZConnectData> {
    private final Provider<CoroutineScope> appScopeProvider;

    private final Provider<ColorRepository> colorRepositoryProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    public GZConnectData_Factory(
            Provider<CoroutineScope> appScopeProvider,
            Provider<ColorRepository> colorRepositoryProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        this.appScopeProvider = appScopeProvider;
        this.colorRepositoryProvider = colorRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public final GZConnectData get() {
        // Each Lazy calls its provider once on first get() and then caches the value, so repeated
        // use inside one GZConnectData sees the same instance.
        return new GZConnectData(
            DoubleCheck.lazy(appScopeProvider),
            DoubleCheck.lazy(colorRepositoryProvider),
            DoubleCheck.lazy(configRepositoryProvider));
    }
}
