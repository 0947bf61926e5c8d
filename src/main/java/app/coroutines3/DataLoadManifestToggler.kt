package app.coroutines3

import com.prinelio.core.model.store.DataLoadData

// Adds the manifest file to the loaded set, or removes it when add is false.
class DataLoadManifestToggler(
  private val data: DataLoadData,
  private val add: Boolean,
  private val manifestFile: String,
) {
  fun update(): DataLoadData {
    // Adding an already present file or removing an absent one leaves the set's contents
    // unchanged, so repeated calls are harmless.
    val files = if (add) data.loadedManifestFiles.toMutableSet().apply { add(manifestFile) } else data.loadedManifestFiles.filter { it != manifestFile }.toSet()
    return data.copy(loadedManifestFiles = files)
  }
}
