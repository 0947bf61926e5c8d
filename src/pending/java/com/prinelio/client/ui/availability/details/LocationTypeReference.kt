package com.prinelio.client.ui.availability.details

import com.fasterxml.jackson.core.type.TypeReference
import com.prinelio.client.data.model.api.availability.Location

// Jackson type reference carrying the Location type
class LocationTypeReference :
    TypeReference<Location>()
