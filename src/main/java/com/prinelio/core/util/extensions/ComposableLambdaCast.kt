package com.prinelio.core.util.extensions

/**
 * Hands a compiled composable lambda on as the composable function type that the receiving
 * parameter declares. A plain `as` cast to a function type checks the arity through Kotlin's
 * TypeIntrinsics, which reads a ComposableLambda (a Function2 first) as arity 2 and so rejects
 * composable types with a receiver or parameters; this unchecked cast leaves the check to the JVM.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.asComposable(): T = this as T
