/*
 * Binds a horizontal row of building buttons, one per entry in buildings, and marks the one whose
 * id matches selectedBuilding. Each bind sets the button's branded text colors and tint, its label
 * and bold state, and its margins by position. It also attaches a click listener that gets this
 * adapter, the building and its position. selectedBuilding is read on every bind, so a change to
 * it only shows after the affected rows are rebound.
 */
package com.prinelio.core.ui.parking.level.selector

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.parking.listeners.BuildingLevelClickListener
import com.prinelio.core.app.di.resolveBrandManager
import com.prinelio.core.model.db.place.Building

internal class BuildingLevelsAdapter(
    val buildings: List<Building?>,
    val onBuildingSelected: (Building?, Int) -> Unit
) : RecyclerView.Adapter<BuildingLevelsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val button: Button = itemView as Button
    }

    /**
     * Starts on the first entry, so buildings must not be empty; ParkingLevelSelector only builds
     * this adapter when there are at least two buildings.
     */
    var selectedBuilding: Building? = buildings[0]

    override fun getItemCount(): Int {
        return buildings.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(2131493005, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val building = buildings[position]

        with(holder.itemView) {
            val theme = resolveBrandManager(context)
            with(holder.button) {
                // The first state that matches wins, so pressed, selected and checked buttons
                // share one color and every other button uses the last, default entry.
                setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_selected),
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf()
                        ), intArrayOf(
                            theme.resolveColor(2131100537),
                            theme.resolveColor(2131100537),
                            theme.resolveColor(2131100537),
                            theme.resolveColor(2131100483)
                        )
                    )
                )
                theme.tintView(this, 2131100483)

                // A null entry gets a fixed string label instead of a building name.
                text = building?.displayName ?: context.getString(2131821294)
                // Null ids on either side become -1, so a null entry counts as selected when
                // selectedBuilding is also null.
                isSelected = (building?.id ?: -1) == (selectedBuilding?.id ?: -1)
                if (isSelected) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    // Passing null rather than the current typeface drops a bold face left from an
                    // earlier binding of this recycled button.
                    setTypeface(null, Typeface.NORMAL)
                }
                // A tap on another row stores the selection and rebinds the old and new rows.
                setOnClickListener(BuildingLevelClickListener(this@BuildingLevelsAdapter, building, position))
            }
            val buildingLayoutParams = layoutParams as RecyclerView.LayoutParams
            // With two buildings, position 0 gets a start margin and position 1 gets equal left
            // and end margins; middle rows get only a left margin.
            when (position) {
                0 -> {
                    buildingLayoutParams.marginStart = context.resources.getDimensionPixelSize(2131165284)
                    buildingLayoutParams.marginEnd = 0
                }
                buildings.size - 1 -> {
                    buildingLayoutParams.leftMargin = context.resources.getDimensionPixelSize(2131165280)
                    buildingLayoutParams.marginEnd = context.resources.getDimensionPixelSize(2131165280)
                }
                else -> {
                    buildingLayoutParams.apply {
                        leftMargin = context.resources.getDimensionPixelSize(2131165280)
                        rightMargin = 0
                    }
                }
            }
        }
    }
}
