/*
 * Exception type and stack trace, as strings, carried inside a ManagedLog.
 */
package com.prinelio.client.data.model.api.appcenter

data class AppCenterException(
    val type: String,
    val stackTrace: String
)
