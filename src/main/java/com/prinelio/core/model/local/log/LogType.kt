package com.prinelio.core.model.local.log

import kotlinx.serialization.Serializable

/**
 * Whether a log entry goes to analytics as a breadcrumb or as a network request.
 */
@Serializable
enum class LogType {
    /**
     * This is the default type of a LogDetail. It is serialized by name, so renaming it breaks
     * stored entries.
     */
    BREADCRUMB,
    NETWORK,
}
