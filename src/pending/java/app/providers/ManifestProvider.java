/*
 * Exposes five static ManifestRepository accessors as zero-argument functions, one per variant.
 * Variants 0 to 3 return the data load status, the manifest load, the manifest directory and the
 * download directory. Any other value, 4 or not, returns the cache directory.
 */
package app.providers;

import com.prinelio.core.data.repository.ManifestRepository;

import kotlin.jvm.functions.Function0;

public final class ManifestProvider implements Function0 {
    public final ManifestRepository repository;
    public final int variant;

    public ManifestProvider(ManifestRepository repository, int variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ManifestRepository.getDataLoadStatusOf(this.repository);
            case 1:
                return ManifestRepository.loadManifestOf(this.repository);
            case 2:
                return ManifestRepository.manifestDirectoryOf(this.repository);
            case 3:
                return ManifestRepository.downloadDirectoryOf(this.repository);
            default:
                return ManifestRepository.cacheDirectoryOf(this.repository);
        }
    }
}
