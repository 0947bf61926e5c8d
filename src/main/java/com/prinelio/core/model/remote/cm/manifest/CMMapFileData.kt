/*
 * A map file entry, and CMManifest adds every one to each language's file list.
 */
package com.prinelio.core.model.remote.cm.manifest

data class CMMapFileData(
    override val name : String,
    override val url : String,
    override val etag : String
) : CMFileData()
