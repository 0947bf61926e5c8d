/*
 * Pairs a language's display label with its code.
 */
package com.prinelio.core.model.remote.cm.physician

data class CMPhysicianLanguage(
    val label: String,
    val code: String
)
