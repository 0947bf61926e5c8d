/*
 * Subclassing Jackson's TypeReference keeps Environment available as a generic type token for
 * deserialization.
 */
package com.prinelio.client.data.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.prinelio.client.data.model.db.environment.Environment

class EnvironmentTypeReference: TypeReference<Environment>()
