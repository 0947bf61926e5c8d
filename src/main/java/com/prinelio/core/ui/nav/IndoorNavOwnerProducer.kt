/*
 * Every call returns the one fragment given at construction.
 */
package com.prinelio.core.ui.nav

/**
 * Supplies the fragment itself as the view model store owner.
 */
class IndoorNavOwnerProducer(val fragment: IndoorNavFragment) : () -> IndoorNavFragment {
  override fun invoke(): IndoorNavFragment = fragment
}
