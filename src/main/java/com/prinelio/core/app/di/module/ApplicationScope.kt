/*
 * Qualifier that separates an annotated binding from unqualified ones of the same type.
 */
package com.prinelio.core.app.di.module

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
