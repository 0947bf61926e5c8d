/*
 * Plain model whose Gson names map the snake_case keys "saved_provider_ids" and "saved_place_ids"
 * onto the two id lists.
 */
package com.prinelio.core.model.remote.jsonlogic

import com.google.gson.annotations.SerializedName

data class UserData(
	val types: Set<String>,
	@SerializedName("saved_provider_ids")
	val savedProviderIds: List<Int>,
	@SerializedName("saved_place_ids")
	val savedPlaceIds: List<Int>,
)
