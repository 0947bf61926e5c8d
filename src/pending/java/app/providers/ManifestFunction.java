/*
 * Routes one argument into a static ManifestRepository handler chosen by variant: 0 passes it as a
 * manifest File, 1 as an archive File, and any other value unboxes it as a Float download
 * progress.
 */
package app.providers;

import com.prinelio.core.data.repository.ManifestRepository;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class ManifestFunction implements Function1 {
    public final ManifestRepository repository;
    public final int variant;

    public ManifestFunction(ManifestRepository repository, int variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ManifestRepository.onManifestFile(this.repository, (File) obj);
            case 1:
                return ManifestRepository.onArchiveFile(this.repository, (File) obj);
            default: {
                // Unboxing throws NullPointerException for a null argument and ClassCastException
                // for a non-Float, such as a Double.
                float progress = (Float) obj;
                return ManifestRepository.reportDownloadProgress(this.repository, progress);
            }
        }
    }
}
