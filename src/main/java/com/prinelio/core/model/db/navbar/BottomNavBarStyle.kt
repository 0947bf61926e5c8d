/*
 * Room entity of the bottom navigation bar's three color ints, taken directly or parsed from a
 * CMBottomNavigationBar's color fields via parseColor.
 */
package com.prinelio.core.model.db.navbar

import androidx.annotation.ColorInt
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.prinelio.core.model.remote.cm.navbar.CMBottomNavigationBar
import com.prinelio.core.util.color.parseColor

@Entity
data class BottomNavBarStyle(@ColorInt val backgroundColor: Int,
                             @ColorInt val tabTintColor: Int,
                             @ColorInt val selectedTabTintColor: Int) {
    constructor(cmBottomNavigationBar: CMBottomNavigationBar) : this(
            backgroundColor = parseColor(cmBottomNavigationBar.backgroundColorRGBA),
            tabTintColor = parseColor(cmBottomNavigationBar.tabTintColor),
            selectedTabTintColor = parseColor(cmBottomNavigationBar.selectedTabTintColor))

    @PrimaryKey
    var id: Int = 0
}
