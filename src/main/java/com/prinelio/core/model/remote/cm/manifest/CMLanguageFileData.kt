/*
 * A manifest file entry for a language, tagged with a type string.
 */
package com.prinelio.core.model.remote.cm.manifest

data class CMLanguageFileData(
    val type: String,
    override val name: String,
    override val url: String,
    override val etag: String,
): CMFileData()
