/*
 * Logs subtype Jackson picks when type is "errorAttachment", adding content type, data and
 * errorId.
 */
package com.prinelio.client.data.model.api.appcenter

data class AttachmentLog(
    override val type: String,
    override val timestamp: String,
    override val id: String,
    override val device: Device,
    val contentType: String,
    val data: String,
    val errorId: String
) : Logs()
