/*
 * Holds at most one named in-memory file in a. d appends text to that file's buffer, b reports the
 * buffer length, f says whether a file is held, and e called with no configurer drops the file.
 */
package com.segment.analytics.kotlin.core.utilities

import app.serialization.SerializationConfigurer
import java.io.InputStream
import java.util.ArrayList

/**
 * Event stream that keeps the current file's contents in memory.
 */
open class InMemoryEventStream : EventStream {
    var a: InMemoryFile? = null

    final override fun a(source: String): InputStream {
        throw NullPointerException()
    }

    final override fun b(): Long {
        // Returns 0 when no file is held, otherwise the character count; for example, it returns 5
        // after "hello" is appended.
        return (a?.b?.length ?: 0).toLong()
    }

    final override fun c(file: String) {
        throw NullPointerException()
    }

    final override fun d(content: String) {
        // Text written while no file is held is discarded.
        a?.b?.append(content)
    }

    final override fun e(configurer: SerializationConfigurer?) {
        if (a != null) {
            if (configurer != null) {
                throw NullPointerException()
            }
            // purge content
            a = null
        }
    }

    final override fun f(): Boolean {
        return a != null
    }

    final override fun g(): ArrayList<*> {
        throw NullPointerException()
    }

    final override fun h(file: String): Boolean {
        if (a != null && a!!.a != file) {
            a = null
        }
        a!!
        if (a != null) {
            throw NullPointerException()
        }
        return false
    }

    class InMemoryFile constructor(name: String) {
        val a: String = name
        /**
         * Accumulates every string passed to d while this file is current.
         */
        val b = StringBuilder()
    }
}
