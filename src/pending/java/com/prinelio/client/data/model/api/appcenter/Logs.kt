package com.prinelio.client.data.model.api.appcenter

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The "type" property picks the subclass; unknown values read as null, and visible keeps the
 * value in type.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl = Void::class)
@JsonSubTypes(
    JsonSubTypes.Type(value = ManagedLog::class, name = "managedError"),
    JsonSubTypes.Type(value = AttachmentLog::class, name = "errorAttachment")
)
/**
 * Fields shared by every log entry; subclasses repeat them as constructor properties.
 */
abstract class Logs {
    abstract val type : String
    abstract val timestamp : String
    abstract val id : String
    abstract val device: Device
}
