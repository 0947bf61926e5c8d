package app.ehr.ui

/**
 * PlaceholderSuspendLambda - Stub suspend lambda; always throws.
 */
suspend fun PlaceholderSuspendLambda() {
    // Any caller that reaches this always gets a NullPointerException.
    throw NullPointerException()
}
