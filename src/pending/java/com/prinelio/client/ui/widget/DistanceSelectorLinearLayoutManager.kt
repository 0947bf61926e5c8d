/*
 * A horizontal layout manager that never scrolls and gives each item an equal share of the width.
 * All three layout-params factories pass their result through applyItemWidth, so a child gets the
 * same computed width however its params are created.
 */
package com.prinelio.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

class DistanceSelectorLinearLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    // Gives every item an equal share of the available width
    fun applyItemWidth(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        val numItems = itemCount
        // There are itemCount minus 1 gaps, each taken as the first child's right decoration
        // width, and this is 0 when no child is attached yet.
        val decorationWidth = (numItems - 1) * (getChildAt(0)?.let { getRightDecorationWidth(it) } ?: 0)
        // Example: width 1000, padding 20 on each side, 4 items, decoration 8 gives 3*8=24 and
        // (960-24)/4=234. Because ceil rounds up, the widths together can exceed the space by up
        // to one pixel per item.
        val itemSize = ceil(((width - paddingRight - paddingLeft) - decorationWidth).toDouble() / numItems).toInt()
        layoutParams.width = itemSize
        return layoutParams
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val p = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        applyItemWidth(p)
        return p
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val p = super.generateLayoutParams(lp)
        applyItemWidth(p)
        return p
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val p = super.generateLayoutParams(c, attrs)
        applyItemWidth(p)
        return p
    }

    /**
     * Both directions report false, so items must fit the visible width.
     */
    override fun canScrollHorizontally() = false

    override fun canScrollVertically() = false
}
