package com.prinelio.core.data.worker

import com.fasterxml.jackson.core.type.TypeReference
import com.prinelio.core.model.remote.api.environment.Network

// Type token for reading a [Network] back from JSON.
class NetworkJsonTypeReference : TypeReference<Network>()
