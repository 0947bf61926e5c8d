/*
 * Reads one indexed manifest from the app's files directory and returns it only when it parses and
 * declares schema version v7. Any other outcome returns null.
 */
package com.prinelio.client.data.repository

import com.prinelio.client.data.model.cm.config.CMManifest
import kotlinx.coroutines.CoroutineScope
import o.a.a
import java.io.File

class ManifestFileLoader(
    private val index: Int,
    private val repository : ManifestRepository
) : suspend (CoroutineScope) -> CMManifest?
{
    override suspend fun invoke(scope: CoroutineScope): CMManifest?{
        a.d_4.a("Loading manifest data, Manifest #:"+ index)

        // Index 3, for example, reads filesDir/manifest/3.
        val file = File(repository.context.filesDir, "manifest/$index")
        return repository.readManifestFromDirectory(file).also {
            if(it == null)
            {
                a.d_4.a("Manifest $index is invalid")
                // `also` is inline, so this return exits invoke itself and the call yields null.
                return null
            }

            //Validate that we can use this manifest
            if (it.schemaVersion != "v7") {
                a.d_4.a("Schema version mismatch: ${it.schemaVersion} is not supported, v7 is supported.")
                // Only the exact string v7 passes.
                return null
            }
        }
    }
}
