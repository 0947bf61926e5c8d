package com.prinelio.client.data.repository

import java.io.File

/**
 * Filters for selecting compressed data files by extension: zip (.zip) and zstd (.zst).
 */
class ArchiveFileFilter {
    /**
     * Matching is case-sensitive and on the name only, so "DATA.ZIP" or a directory named "x.zip"
     * is handled as the name says.
     */
    companion object {
        /** Selects files with .zip extension. */
        val ZIP_FILTER: (File) -> Boolean = { file ->
            file.name.endsWith(".zip")
        }

        /** Selects files with .zst extension. */
        val ZST_FILTER: (File) -> Boolean = { file ->
            file.name.endsWith(".zst")
        }
    }
}
