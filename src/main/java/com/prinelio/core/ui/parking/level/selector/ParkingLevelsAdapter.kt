/*
 * Binds the vertical list of one building's parking levels. Each row shows the level name,
 * shortened when long, and is bold and selected for selectedPoi. A row gets a parking badge where
 * the level's map location equals savedParkingPoi, and a location badge for nearestParkingPoi.
 * building, levels and the three marks are set from outside and show only after
 * notifyDataSetChanged. A row click hands building and level to onLevelSelected, and selectLevel
 * does the same without a click.
 */
package com.prinelio.core.ui.parking.level.selector

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinelio.core.R
import com.prinelio.core.app.di.resolveBrandManager
import com.prinelio.core.databinding.ViewMapLevelBinding
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Poi

internal class ParkingLevelsAdapter(
    var building: Building?,
    var levels: List<Poi>,
    private val onLevelSelected: (Building, Poi) -> Unit
) : RecyclerView.Adapter<ParkingLevelsAdapter.ViewHolder>() {

    class ViewHolder(binding: ViewMapLevelBinding) : RecyclerView.ViewHolder(binding.root) {
        val label: TextView = binding.levelText
        val myLocationBadge: ImageView = binding.levelIcon
        val parkingBadge: ImageView = binding.levelBadge
    }

    /**
     * selectedPoi and nearestParkingPoi match rows by id; savedParkingPoi matches by equality with
     * a level's mapLocation.
     */
    var selectedPoi: Poi? = null
    var savedParkingPoi: IndoorMapLocation? = null
    var nearestParkingPoi: Poi? = null

    override fun getItemCount(): Int {
        return levels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ViewMapLevelBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_map_level,
                    parent,
                    false
                )
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemView) {
            val theme = resolveBrandManager(context)
            with(holder.label) {
                // Uses the same two color resources as the building buttons' text, in the opposite
                // roles; the first matching state wins, so pressed, selected or checked rows get
                // one color and all others the default.
                backgroundTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                    ), intArrayOf(
                        theme.resolveColor(2131100483),
                        theme.resolveColor(2131100483),
                        theme.resolveColor(2131100483),
                        theme.resolveColor(2131100537)
                    )
                )
            }
            val levelLayoutParams = layoutParams as RecyclerView.LayoutParams
            // Each branch sets both margins so a recycled row keeps none from its old position;
            // with one level, position 0 matches first and gets only the top margin.
            when (position) {
                0 -> {
                    levelLayoutParams.topMargin = context
                        .resources.getDimensionPixelSize(2131165285)
                    levelLayoutParams.bottomMargin = 0
                }
                levels.size - 1 -> {
                    levelLayoutParams.topMargin = 0
                    levelLayoutParams.bottomMargin = context
                        .resources.getDimensionPixelSize(2131165285)
                }
                else -> {
                    levelLayoutParams.topMargin = 0
                    levelLayoutParams.bottomMargin = 0
                }
            }

            val level = levels[position]
            // Nothing is selected while selectedPoi is null.
            val isSelected = selectedPoi != null && selectedPoi?.id == level.id

            // Names longer than the integer limit keep the limit minus 3 characters plus "...":
            // with a limit of 10, "Level B2 North" (14 characters) becomes "Level B..." (10).
            val label = context.resources.getInteger(2131361862).let {
                if (level.displayName.length > it) {
                    level.displayName.substring(0, it - 3) + "..."
                } else {
                    level.displayName
                }
            }

            holder.label.apply {
                text = label
                this.isSelected = isSelected
                if (isSelected) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    setTypeface(null, Typeface.NORMAL)
                }
            }
            holder.parkingBadge.apply {
                visibility = if (savedParkingPoi == level.mapLocation) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            holder.myLocationBadge.apply {
                // The icon also depends on selection, so rows rebound after a selection change
                // switch icons.
                if (nearestParkingPoi != null && nearestParkingPoi?.id == level.id) {
                    visibility = View.VISIBLE
                    if (isSelected) {
                        setImageResource(2131230952)
                    } else {
                        setImageResource(2131230950)
                    }
                } else {
                    // INVISIBLE keeps the badge's space in the row, while a missing parking badge
                    // is GONE.
                    visibility = View.INVISIBLE
                }
            }
            setOnClickListener {
                // Clicks do nothing while building is null, since the callback needs a non-null
                // building.
                building?.also {
                    onLevelSelected.invoke(it, level)
                }
            }
        }
    }

    /** Reports [poi] of [building] as the chosen level, as a row click does. */
    fun selectLevel(building: Building, poi: Poi) = onLevelSelected.invoke(building, poi)
}
