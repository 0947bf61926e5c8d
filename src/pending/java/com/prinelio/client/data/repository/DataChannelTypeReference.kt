/*
 * Subclassing Jackson's TypeReference keeps DataChannel available as a generic type token for
 * deserialization.
 */
package com.prinelio.client.data.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.prinelio.client.data.model.local.manifest.DataChannel

class DataChannelTypeReference: TypeReference<DataChannel>()
