/*
 * Declares a StorageProvider implementation with an empty body.
 */
package com.segment.analytics.kotlin.core.utilities

import com.segment.analytics.kotlin.core.StorageProvider

class InMemoryStorageProvider : StorageProvider {
}
