/*
 * kotlinx.serialization reads and writes these values as "update" and "purge".
 */
package com.prinelio.core.model.remote.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DataAction {
	@SerialName("update")
	UPDATE,

	@SerialName("purge")
	PURGE,
}
