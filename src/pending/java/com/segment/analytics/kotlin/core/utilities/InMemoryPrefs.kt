/*
 * Provides the KVS operations over string keys with int and string values; as written, every
 * operation throws NullPointerException instead of returning.
 */
package com.segment.analytics.kotlin.core.utilities

class InMemoryPrefs : KVS {

    override fun a(defaultValue: Int, key: String): Int {
        throw NullPointerException()
    }

    override fun b(key: String, value: String): Boolean {
        throw NullPointerException()
    }

    override fun c(key: String): Boolean {
        throw NullPointerException()
    }

    override fun d(value: Int, key: String): Boolean {
        throw NullPointerException()
    }

    override fun get(key: String): String? {
        throw NullPointerException()
    }
}
