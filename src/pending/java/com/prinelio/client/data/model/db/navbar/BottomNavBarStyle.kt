/*
 * Room entity storing the bottom navigation bar's three colour strings, built directly from a
 * CMBottomNavigationBar.
 */
package com.prinelio.client.data.model.db.navbar

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.client.data.model.cm.navbar.CMBottomNavigationBar

@Entity
data class BottomNavBarStyle (
    val backgroundColor: String,
    val tabTintColor: String,
    val selectedTabTintColor: String
) {
    /**
     * Room assigns this on insert, and as a body property it is left out of equals and hashCode.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    constructor(cmBottomNavigationBar: CMBottomNavigationBar): this(
        cmBottomNavigationBar.backgroundColor,
        cmBottomNavigationBar.tabTintColor,
        cmBottomNavigationBar.selectedTabTintColor
    )
}
