package com.prinelio.core.platform

/** Outcome of a push event, as written to the push log. */
enum class PushStatus {
    Success,
}
