/*
 * Capitalization and class-name prefix checks for strings.
 */
package com.prinelio.core.util.extensions

import kotlin.reflect.KClass

@Suppress("NOTHING_TO_INLINE")
inline fun String.capitalize(): String {
    return replaceFirstChar { it.uppercase() }
}

/**
 * Classes without a qualified name, such as anonymous ones, give false.
 */
fun String.startsWithClassName(clazz: KClass<*>) = clazz.qualifiedName?.let { this.startsWith(it, ignoreCase = false) }
        ?: false
