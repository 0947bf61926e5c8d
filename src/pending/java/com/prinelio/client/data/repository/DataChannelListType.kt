/*
 * Gives Jackson the full List<DataChannel> type, which erasure would otherwise hide.
 */
package com.prinelio.client.data.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.prinelio.client.data.model.local.manifest.DataChannel

class DataChannelListType : TypeReference<List<DataChannel>>() {
}
