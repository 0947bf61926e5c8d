/*
 * This predicate keeps only directories, and missing paths yield false.
 */
package com.prinelio.client.data.repository

import java.io.File

class DirectoryFilter {
    companion object {
        val INSTANCE: (File) -> Boolean = { file: File ->
            file.isDirectory
        }
    }
}
