/*
 * Declares the Room schema: the @Database annotation lists the entity classes that become tables,
 * sets the schema version and registers RoomTypeConverters for fields SQLite cannot store
 * directly, and the abstract class offers one getter per DAO. AppDatabase_Impl extends this class.
 * It builds the open helper and invalidation tracker over the same set of tables and backs each
 * getter with a DAO created on first use. Callers get the database from Room's builder and reach
 * every query through these getters. A new table therefore has to be added to this entity list and
 * to the table lists in AppDatabase_Impl together.
 */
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
import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.model.db.brand.BrandColor
import com.prinelio.core.model.db.brand.BrandLabel
import com.prinelio.core.model.db.care.CareGroup
import com.prinelio.core.model.db.care.CareGroupCollection
import com.prinelio.core.model.db.config.About
import com.prinelio.core.model.db.config.Config
import com.prinelio.core.model.db.config.DashboardConfig
import com.prinelio.core.model.db.config.DrawerMenuAction
import com.prinelio.core.model.db.config.IpsConfig
import com.prinelio.core.model.db.config.NavigationApp
import com.prinelio.core.model.db.config.SSOConfig
import com.prinelio.core.model.db.dashboard.CarouselCard
import com.prinelio.core.model.db.dashboard.CarouselCardPage
import com.prinelio.core.model.db.dashboard.CycleCard
import com.prinelio.core.model.db.dashboard.CycleCardPage
import com.prinelio.core.model.db.dashboard.EHRCard
import com.prinelio.core.model.db.dashboard.EHRCardLink
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCard
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem
import com.prinelio.core.model.db.dashboard.ImageCard
import com.prinelio.core.model.db.dashboard.LinkCard
import com.prinelio.core.model.db.dashboard.LinkListCard
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.model.db.dashboard.LinkListUnlimitedCard
import com.prinelio.core.model.db.dashboard.MapAndImageCard
import com.prinelio.core.model.db.dashboard.MelreTraCard
import com.prinelio.core.model.db.dashboard.ModuleCard
import com.prinelio.core.model.db.dashboard.NavLinksCard
import com.prinelio.core.model.db.dashboard.NavLinksCardItem
import com.prinelio.core.model.db.dashboard.SavedItemsCard
import com.prinelio.core.model.db.dashboard.StackedCard
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.db.map.ExploreAction
import com.prinelio.core.model.db.map.MapDetail
import com.prinelio.core.model.db.navbar.BottomNavBarStyle
import com.prinelio.core.model.db.navbar.BottomNavBarTab
import com.prinelio.core.model.db.option.Option
import com.prinelio.core.model.db.option.OptionList
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.db.physician.PhysicianAction
import com.prinelio.core.model.db.physician.PhysicianLanguage
import com.prinelio.core.model.db.physician.PhysicianMedia
import com.prinelio.core.model.db.physician.PhysiciansConfig
import com.prinelio.core.model.db.physician.PracticeLocation
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.CuratedList
import com.prinelio.core.model.db.place.CuratedPlace
import com.prinelio.core.model.db.place.CuratedSection
import com.prinelio.core.model.db.place.DailySchedule
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.HoursException
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.db.place.PlaceAction
import com.prinelio.core.model.db.place.PlaceMedia
import com.prinelio.core.model.db.place.PlaceNavigationApp
import com.prinelio.core.model.db.place.PlaceNavigationGeo
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import javax.inject.Singleton

/**
 * There are 59 entity classes here, one per table, and AppDatabase_Impl passes 59 table names to
 * its invalidation tracker and deletes from 59 tables in clearAllTables, so the three lists have
 * to grow and shrink together. On open, Room compares the schema hash stored in the database file
 * with the identity hash that AppDatabase_Impl gives RoomOpenHelper. For that reason the entity
 * list, the version and that hash must change together, or opening an existing file fails.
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
        NavigationApp::class,
        SSOConfig::class,

        // Menu & navigation
        BottomNavBarStyle::class,
        BottomNavBarTab::class,
        DrawerMenuAction::class,

        // Explore
        ExploreAction::class,

        // Cards
        LinkCard::class,
        LinkListCard::class,
        LinkListUnlimitedCard::class,
        LinkListCardAction::class,
        ImageCard::class,
        MelreTraCard::class,
        MapAndImageCard::class,
        SavedItemsCard::class,
        CarouselCard::class,
        CarouselCardPage::class,
        CycleCard::class,
        CycleCardPage::class,
        HorizontalScrollingCard::class,
        HorizontalScrollingCardItem::class,
        NavLinksCard::class,
        NavLinksCardItem::class,
        StackedCard::class,
        EHRCard::class,
        EHRCardLink::class,
        ModuleCard::class,

        // Reference data
        Environment::class,
        BrandColor::class,
        BrandLabel::class,
        CareGroupCollection::class,
        CareGroup::class,
        OptionList::class,
        Option::class,

        // Physicians
        Physician::class,
        PhysiciansConfig::class,
        PracticeLocation::class,
        PhysicianAction::class,
        PhysicianLanguage::class,
        PhysicianMedia::class,

        // Places
        Site::class,
        Building::class,
        Floor::class,
        Poi::class,
        Landmark::class,
        HoursException::class,
        DailySchedule::class,
        PlaceMedia::class,
        PlaceAction::class,
        PlaceNavigationGeo::class,
        PlaceNavigationApp::class,

        // Lookup & curated
        TypeAheadSuggestion::class,
        CuratedPlace::class,
        CuratedSection::class,
        CuratedList::class,
    ],
    version = 1
)
@TypeConverters(
    RoomTypeConverters::class
)
/**
 * Room's builder creates the database by loading a class named AppDatabase_Impl from this same
 * package, so that class must keep its name and package and extend this one.
 */
abstract class AppDatabase : RoomDatabase() {
    // Each getter is declared with the concrete _Impl DAO type. AppDatabase_Impl answers each from
    // a lazy field, so repeated calls on one database object return the same DAO.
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

    companion object
}
