/*
 * A horizontal RecyclerView layout manager that, whenever scrolling comes to rest, finds the
 * visible child whose center lies nearest the list's horizontal center and reports that child's
 * position and Calendar to the listener. onAttachedToWindow must run before any scroll-state
 * change, because it stores the RecyclerView that onScrollStateChanged reads.
 */
package com.prinelio.client.ui.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.app.core.ui.dates.slider.CalendarAdapter
import f.v.b.a0
import f.v.b.q
import java.util.Calendar

class CalendarSliderLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
    var listener: OnDateSelectedListener? = null
    lateinit var recyclerView: RecyclerView

    init {
        // The constructor passes VERTICAL to the superclass, so this assignment is what makes the
        // layout horizontal.
        orientation = RecyclerView.HORIZONTAL // Horizontal
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        // Kept in a lateinit field, so reading it in onScrollStateChanged before attachment
        // throws.
        recyclerView = view
        val snapHelper: a0 = q()
        snapHelper.a(recyclerView)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Select the child whose center is closest to the center of the list
            val center: Int = recyclerView.width / 2
            // Starting at the full width means a child is chosen only if its center is strictly
            // closer than that, and a tie keeps the earlier child. For example, with width 1000
            // the center is 500, and a child spanning 400 to 600 has distance 0.
            var minDistance: Int = recyclerView.width
            val numChildren = recyclerView.childCount
            var position: Int = -1
            for (i in 0 until numChildren) {
                val child: View = recyclerView.getChildAt(i)
                // Uses decorated bounds, so item decorations count toward each child's center.
                val childCenter = getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2
                val newDistance: Int = Math.abs(childCenter - center)
                if (newDistance < minDistance) {
                    minDistance = newDistance
                    position = recyclerView.getChildLayoutPosition(child)
                }
            }
            val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
            // position stays -1 when there are no children, or none is close enough, and then
            // nothing is reported.
            if (adapter != null && position != -1) {
                // The cast requires a CalendarAdapter, and the layout position is used directly as
                // the index into its calendars list.
                val calendar: Calendar = (adapter as CalendarAdapter).calendars.get(position)
                listener?.onDateSelected(position, calendar)
            }
        }
    }

    interface OnDateSelectedListener {
        fun onDateSelected(position: Int, calendar: Calendar)
    }
}
