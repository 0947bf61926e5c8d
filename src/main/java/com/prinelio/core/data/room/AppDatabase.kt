package com.prinelio.core.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.prinelio.core.data.room.dao.CareDao_Impl
import com.prinelio.core.data.room.dao.ColorDao_Impl
import com.prinelio.core.data.room.dao.ConfigDao_Impl
import com.prinelio.core.data.room.dao.CuratedDao_Impl
import com.prinelio.core.data.room.dao.DashboardDao_Impl
import com.prinelio.core.data.room.dao.EnvironmentDao_Impl
import com.prinelio.core.data.room.dao.ExploreDao_Impl
import com.prinelio.core.data.room.dao.LabelDao_Impl
import com.prinelio.core.data.room.dao.MenuDao_Impl
import com.prinelio.core.data.room.dao.NavBarDao_Impl
import com.prinelio.core.data.room.dao.OptionDao_Impl
import com.prinelio.core.data.room.dao.PhysicianDao_Impl
import com.prinelio.core.data.room.dao.PlaceDao_Impl
import com.prinelio.core.data.room.dao.TypeAheadDao_Impl
import javax.inject.Singleton

/**
 * Every entity listed here becomes a table; adding, removing or renaming one changes the schema,
 * and with version 1 and no migrations supplied an installed database would not match.
 */
@Singleton
@Database(
    entities = [
        // Config
        Config::class,
        About::class,
        DashboardConfig::class,
        IpsConfig::class,
        MapDetail::class,
        NavigationApps::class,
        SSOConfig::class,

        // Menu & navigation
        BottomNavBar::class,
        BottomNavTabs::class,
        Menu::class,

        // Explore
        ExploreActions::class,

        // Cards
        LinkCards::class,
        LinkListCards::class,
        LinkListUnlimitedCards::class,
        LinkListCardActions::class,
        ImageCards::class,
        MelreTraCards::class,
        MapAndImageCards::class,
        SavedItemsCards::class,
        CarouselCards::class,
        CarouselCardPages::class,
        CycleCards::class,
        CycleCardPages::class,
        HorizontalScrollingCards::class,
        HorizontalScrollingCardItems::class,
        NavLinksCards::class,
        NavLinksCardItems::class,
        StackedCards::class,
        EHRCards::class,
        EHRCardLinks::class,
        ModuleCards::class,

        // Reference data
        Environments::class,
        Colors::class,
        Labels::class,
        CareGroupCollections::class,
        CareGroups::class,
        OptionLists::class,
        Options::class,

        // Physicians
        Physicians::class,
        PhysiciansConfig::class,
        PracticeLocations::class,
        PhysicianActions::class,
        PhysicianLanguages::class,
        PhysicianMedia::class,

        // Places
        Sites::class,
        Buildings::class,
        Floors::class,
        Pois::class,
        Landmarks::class,
        PlaceHoursExceptions::class,
        PlaceHours::class,
        PlaceMedia::class,
        PlaceActions::class,
        PlaceNavigationGeos::class,
        PlaceNavigationApps::class,

        // Lookup & curated
        TypeAhead::class,
        CuratedPlaces::class,
        CuratedSections::class,
        CuratedList::class,
    ],
    version = 1
)
/**
 * Converters here apply to every entity and DAO, so each column of type Set, List or LatLng is
 * stored as the text form defined in RoomTypeConverters.
 */
@TypeConverters(
    RoomTypeConverters::class
)
/**
 * Room fills in the concrete subclass; each getter below returns one lazily created DAO shared by
 * all callers of this database instance.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getNavBarDao(): NavBarDao_Impl
    abstract fun getOptionDao(): OptionDao_Impl
    abstract fun getPhysicianDao(): PhysicianDao_Impl
    abstract fun getPlaceDao(): PlaceDao_Impl
    abstract fun getTypeAheadDao(): TypeAheadDao_Impl
    abstract fun getCareDao(): CareDao_Impl
    abstract fun getColorDao(): ColorDao_Impl
    abstract fun getConfigDao(): ConfigDao_Impl
    abstract fun getCuratedDao(): CuratedDao_Impl
    abstract fun getDashboardDao(): DashboardDao_Impl
    abstract fun getEnvironmentDao(): EnvironmentDao_Impl
    abstract fun getExploreDao(): ExploreDao_Impl
    abstract fun getLabelDao(): LabelDao_Impl
    abstract fun getMenuDao(): MenuDao_Impl

    // Kept empty so the database type has a companion object for static-style access.
    companion object
}
