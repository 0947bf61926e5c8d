/*
 * Thin File extensions delegating to kotlin.io helpers for copying, reading lines, writing,
 * appending, recursive deletion and resolving a child path.
 */
package kotlin.io

import java.io.File
import java.io.FileNotFoundException

fun File.d(destination: File) {
    // Replaces an existing destination file instead of failing.
    copyTo(destination, overwrite = true)
}

fun File.f(): List<String> {
    return readLines()
}

fun File.h(text: String) {
    writeText(text)
}

@Throws(FileNotFoundException::class)
fun File.c(text: String) {
    appendText(text)
}

fun File.e() {
    deleteRecursively()
}

/**
 * Only builds the path; nothing is created on disk.
 */
fun File.g(): File = resolve("image_cache")
