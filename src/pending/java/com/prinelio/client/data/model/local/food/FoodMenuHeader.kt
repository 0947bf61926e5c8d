/*
 * Food menu header row with a title and type that reports the header view type.
 */
package com.prinelio.client.data.model.local.food

class FoodMenuHeader(
    val title: String = "",
    val type: String = ""
) : FoodMenuViewItem {
    override fun getFoodMenuViewType(): Int {
        return FoodMenuViewItem.HEADER_VIEW_TYPE
    }
}
