package com.prinelio.core.ui.search.filter.base

/**
 * An option row of the filter lists: the list's own item type (a gender or specialty name, an
 * insurance plan, a PhysicianLanguage, a MappedSite), drawn by the label its view model gives it.
 */
typealias AlphaSearchItem = Any?
