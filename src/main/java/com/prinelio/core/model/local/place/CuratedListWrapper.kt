/*
 * Identifies a curated list by id and name and holds its ordered sections.
 */
package com.prinelio.core.model.local.place

data class CuratedListWrapper(val id: Int, val name: String, val sections: List<CuratedSectionWrapper>)
