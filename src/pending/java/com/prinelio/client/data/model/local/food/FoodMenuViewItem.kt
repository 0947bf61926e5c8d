package com.prinelio.client.data.model.local.food

/**
 * Used by menu items and menu headers in recycler view for different view types
 */
interface FoodMenuViewItem {
    fun getFoodMenuViewType(): Int

    companion object {
        /**
         * These values serve as recycler view type ids and must stay distinct.
         */
        const val HEADER_VIEW_TYPE = 0
        const val MENU_ITEM_TYPE = 1
    }
}
