package app.manifest.filter

import com.prinelio.core.data.repository.ManifestRepository
import java.io.File
import java.io.FileFilter

/**
 * The `ManifestFileFilter` class is responsible for filtering files based on their manifest status.
 * A file is accepted when any of the following holds:
 * - The file is empty.
 * - The file's manifest key has no value in the stored manifest keys map.
 * - The stored value for the file's manifest key differs from the one in the current manifest keys map.
 *
 * @property manifestRepository The `ManifestRepository` used to retrieve the manifest key for a file.
 * @property storedManifestKeys The map of stored manifest keys and their values.
 * @property currentManifestKeys The map of current manifest keys and their values.
 */
class ManifestFileFilter(
    private val manifestRepository: ManifestRepository,
    private val storedManifestKeys: Map<String, String>,
    private val currentManifestKeys: Map<String, String>
) : FileFilter {

    /**
     * Checks if a file is accepted. It is accepted when any of the following holds:
     * - The file is empty.
     * - The file's manifest key has no value in the stored manifest keys map.
     * - The stored value for the file's manifest key differs from the one in the current manifest keys map.
     *
     * @param file The file to be checked.
     * @return True if the file is accepted, false otherwise.
     */
    override fun accept(file: File): Boolean {
        // The key is looked up even for empty files, so the repository call runs for every file
        // passed in.
        val manifestKey = manifestRepository.getManifestKey(file)
        val storedValue = storedManifestKeys[manifestKey]
        // An empty file or one with no stored value is always accepted, whatever the current map
        // holds.
        return if (file.length() <= 0 || storedValue == null ) {
            true
        } else {
            // A key missing from the current map yields null, which differs from any stored value,
            // so the file is accepted.
            storedValue != currentManifestKeys[manifestKey]
        }
    }

}
