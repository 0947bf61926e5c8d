/*
 * Serial names that tag the two push payload subclasses when encoded.
 */
@file:JvmName("PushPayloadKt")

package com.prinelio.core.model.remote.push

const val PUSH_PAYLOAD_TYPE_DATA = "data"

const val PUSH_PAYLOAD_TYPE_MESSAGE = "message"
