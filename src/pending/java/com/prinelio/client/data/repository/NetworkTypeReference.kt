/*
 * Subclassing Jackson's TypeReference keeps Network available as a generic type token for
 * deserialization.
 */
package com.prinelio.client.data.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.prinelio.client.data.model.api.environment.Network

class NetworkTypeReference: TypeReference<Network>()
