/*
 * Primary and secondary channel constants; each channel's number and label hold the same string.
 */
package com.prinelio.client.data.model.local.manifest

const val PRIMARY_CHANNEL_NUMBER = "0"

const val SECONDARY_CHANNEL_NUMBER = "1"

const val PRIMARY_CHANNEL_LABEL = "0"

const val SECONDARY_CHANNEL_LABEL = "1"
