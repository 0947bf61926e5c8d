/*
 * Imports one JSON file, named by the manifest, into local storage, and skips any file already
 * recorded as loaded. Subclasses supply the data type used to look up the file name, and an
 * importData that stores what was read. loadData checks the shared DataLoadRepository flag, reads
 * on the IO dispatcher, imports, then records the file as loaded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import app.coroutines3.JsonFileReader
import com.prinelio.core.model.local.data.LoadDataResult
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import com.prinelio.core.platform.GZLog
import dagger.Lazy
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
abstract class BaseRoomRepository<T>(
    val dataLoadRepository: Lazy<DataLoadRepository>,
) {
    abstract fun getEntityClass(): Class<*>

    suspend fun loadData(
        unpackedDownloadDir: File,
        manifest: CMManifest,
        defaultActiveVariant: String
    ): LoadDataResult {
        // A type with no matching file in the manifest fails at once, before anything is read.
        val filename = manifest.getNameForType(getDataType(), "json", defaultActiveVariant)
            ?: return LoadDataResult.Failure("Missing expected file for ${getDataType()}")

        // A null answer counts as not loaded, so the file is imported.
        if ( dataLoadRepository.get().isFileLoaded(filename)==true ) {
            // Already imported, nothing to do.
            return LoadDataResult.Success
        }

        val diffTime = System.currentTimeMillis()
        GZLog.Logcat.debug("Loading $filename", null)
        try {
            // File parsing runs on the IO dispatcher; the import itself runs on the caller's context.
            val data : T = withContext(Dispatchers.IO) {
                val fileReader = JsonFileReader(unpackedDownloadDir, filename, this@BaseRoomRepository)
                @Suppress("UNCHECKED_CAST") (fileReader as T)
            }
            importData(data, unpackedDownloadDir)

            // This is reached only after importData returns, so a failed import is retried on the
            // next call.
            dataLoadRepository.get().setFileLoaded(source = filename, isLoaded = true)

            GZLog.External.debug("$filename loaded in ${System.currentTimeMillis() - diffTime} ms", null)
            return LoadDataResult.Success
        }
        catch(e: Exception) {
            // Any exception from reading or importing becomes a Failure, and the file stays
            // unmarked.
            return LoadDataResult.Failure("Missing or bad data in $filename, ERROR: $e")
        }
    }

    abstract suspend fun importData(data: T, unpackedDownloadDir: File)

    abstract fun getDataType(): String
}
