/*
 * Holds the fallback language code that CMManifest lookups use.
 */
@file:JvmName("CMManifestKt")

package com.prinelio.core.model.remote.cm.manifest

internal const val DEFAULT_LANGUAGE = "en"
