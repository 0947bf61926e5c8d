/*
 * Produces a new AboutViewModel each time get() is called, from four providers: the config, data
 * load, environment data stash and manifest repositories. The constructor stores the providers
 * without calling them, and get() wraps each in DoubleCheck.lazy, so the view model is built
 * without creating any repository up front.
 */
package com.prinelio.core.ui.about;

import com.prinelio.core.data.repository.ConfigRepository;
import com.prinelio.core.data.repository.DataLoadRepository;
import com.prinelio.core.data.repository.EnvironmentDataStash;
import com.prinelio.core.data.repository.ManifestRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<DataLoadRepository> dataLoadRepositoryProvider;

    private final Provider<EnvironmentDataStash> environmentDataStashProvider;

    private final Provider<ManifestRepository> manifestRepositoryProvider;

    public AboutViewModel_Factory(
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<DataLoadRepository> dataLoadRepositoryProvider,
            Provider<EnvironmentDataStash> environmentDataStashProvider,
            Provider<ManifestRepository> manifestRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.dataLoadRepositoryProvider = dataLoadRepositoryProvider;
        this.environmentDataStashProvider = environmentDataStashProvider;
        this.manifestRepositoryProvider = manifestRepositoryProvider;
    }

    @Override
    public final AboutViewModel get() {
        // The Lazy wrappers are made per call, so each AboutViewModel resolves its own handles; a
        // Lazy calls its provider once on first use and caches the result.
        return new AboutViewModel(
            DoubleCheck.lazy(configRepositoryProvider),
            DoubleCheck.lazy(dataLoadRepositoryProvider),
            DoubleCheck.lazy(environmentDataStashProvider),
            DoubleCheck.lazy(manifestRepositoryProvider));
    }
}
