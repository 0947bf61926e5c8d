/*
 * Feeds a ViewPager with level cards, one per Poi in places, each inflated from item_level_card
 * and tagged with its page index. A card shows the poi's name and image and the shared levelName.
 * It shows a parking badge only when the poi's map location equals selectedLocation. places and
 * levelName are lateinit, so they must be set before the pager first asks for the count.
 */
package com.prinelio.core.ui.parking.level

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.prinelio.core.R
import com.prinelio.core.databinding.ItemLevelCardBinding
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.util.ImageUtil

class LevelCardsAdapter : PagerAdapter() {

    lateinit var places: List<Poi>
    lateinit var levelName: String

    var selectedLocation: IndoorMapLocation? = null

    override fun getCount() = places.size

    /**
     * instantiateItem returns the card view itself as the page key, so a view matches its page by
     * identity.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val layout = inflater.inflate(R.layout.item_level_card, container, false)
        val binding = ItemLevelCardBinding.bind(layout)

        val cardView = binding.root
        cardView.tag = position

        val poi = places[position]
        with(binding) {
            // Show a badge on the parking level card
            parkingBadgeIcon.visibility = if (poi.mapLocation == selectedLocation) View.VISIBLE else View.INVISIBLE
            locationNameTextView.text = poi.displayName
            levelNameTextView.text = levelName
            ImageUtil.loadImage(imageView, poi.imageUrl)
        }

        container.addView(cardView)

        return cardView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // new places, levelName or selectedLocation reach cards already on screen.
        return POSITION_NONE
    }

    /**
     * Each page takes 90% of the pager's width, so part of the next card stays visible.
     */
    override fun getPageWidth(position: Int) = 0.9f
}
