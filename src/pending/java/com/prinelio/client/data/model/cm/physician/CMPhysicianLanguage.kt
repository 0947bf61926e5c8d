/*
 * Holds one language as a display label paired with its code.
 */
package com.prinelio.client.data.model.cm.physician

data class CMPhysicianLanguage(
    val label: String,
    val code: String
)
