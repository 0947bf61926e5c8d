/*
 * Pairs a menu item's text with the action DropdownMenuPopup runs on click.
 */
package com.prinelio.core.ui.widget.dropdown

data class DropdownMenuOption(val label: String, val onClick: () -> Unit)
