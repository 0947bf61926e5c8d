package com.prinelio.core.util

import android.content.Context
import android.net.Uri
import java.io.File

/** Writes [content] to the file at [path] and returns it. */
fun writeFile(path: String, content: String): File = writeTextFile(path, content)

/** Packs [files] into the zip [zipFileName] and returns its shareable content uri. */
fun getShareUri(context: Context, files: List<File>, zipFileName: String): Uri? =
    zipFiles(context, files, zipFileName)
