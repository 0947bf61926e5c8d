/*
 * Pairs a stored physician with a favorite flag.
 */
package com.prinelio.core.model.local.physician

import com.prinelio.core.model.db.physician.Physician

data class RecentPhysician(val physician: Physician, val isFavorite: Boolean)
