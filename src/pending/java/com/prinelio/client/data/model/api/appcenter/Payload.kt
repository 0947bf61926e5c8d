/*
 * Top-level list of Logs, where each element's subclass comes from its type field.
 */
package com.prinelio.client.data.model.api.appcenter

data class Payload(
    val logs: List<Logs>
)
