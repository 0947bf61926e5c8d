package com.prinelio.core.ui.widget.dropdown

/** An item of a dropdown menu; the same as [DropdownMenuOption]. */
typealias DropdownMenuItemData = DropdownMenuOption
