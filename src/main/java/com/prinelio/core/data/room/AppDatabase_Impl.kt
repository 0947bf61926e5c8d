/*
 * Connects AppDatabase to Room. Room calls createInvalidationTracker and createOpenHelper while
 * the builder constructs and initialises the database. The open helper uses a RoomOpenHelper
 * callback that hands table creation and schema checks to AppDatabaseSchemaDelegate, and the
 * tracker lists every table that can be observed for changes. Each DAO is created from a lazy
 * field and receives this database. clearAllTables empties every table at once. Three public
 * members expose RoomDatabase's protected callback list, database field and tracker setup to code
 * outside the subclass.
 */
package com.prinelio.core.data.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.prinelio.core.data.room.dao.CareDao
import com.prinelio.core.data.room.dao.CareDao_Impl
import com.prinelio.core.data.room.dao.ColorDao
import com.prinelio.core.data.room.dao.ColorDao_Impl
import com.prinelio.core.data.room.dao.ConfigDao
import com.prinelio.core.data.room.dao.ConfigDao_Impl
import com.prinelio.core.data.room.dao.CuratedDao
import com.prinelio.core.data.room.dao.CuratedDao_Impl
import com.prinelio.core.data.room.dao.DashboardDao
import com.prinelio.core.data.room.dao.DashboardDao_Impl
import com.prinelio.core.data.room.dao.EnvironmentDao
import com.prinelio.core.data.room.dao.EnvironmentDao_Impl
import com.prinelio.core.data.room.dao.ExploreDao
import com.prinelio.core.data.room.dao.ExploreDao_Impl
import com.prinelio.core.data.room.dao.LabelDao
import com.prinelio.core.data.room.dao.LabelDao_Impl
import com.prinelio.core.data.room.dao.MenuDao
import com.prinelio.core.data.room.dao.MenuDao_Impl
import com.prinelio.core.data.room.dao.NavBarDao
import com.prinelio.core.data.room.dao.NavBarDao_Impl
import com.prinelio.core.data.room.dao.OptionDao
import com.prinelio.core.data.room.dao.OptionDao_Impl
import com.prinelio.core.data.room.dao.PhysicianDao
import com.prinelio.core.data.room.dao.PhysicianDao_Impl
import com.prinelio.core.data.room.dao.PlaceDao
import com.prinelio.core.data.room.dao.PlaceDao_Impl
import com.prinelio.core.data.room.dao.TypeAheadDao
import com.prinelio.core.data.room.dao.TypeAheadDao_Impl
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so two threads asking for the same DAO at the same
     * moment still share one instance.
     */
    private val _typeAheadDao = lazy {
        TypeAheadDao_Impl(this)
    }

    private val _careDao = lazy {
        CareDao_Impl(this)
    }

    private val _optionDao = lazy {
        OptionDao_Impl(this)
    }

    private val _colorDao = lazy {
        ColorDao_Impl(this)
    }

    private val _configDao = lazy {
        ConfigDao_Impl(this)
    }

    private val _curatedDao = lazy {
        CuratedDao_Impl(this)
    }

    private val _dashboardDao = lazy {
        DashboardDao_Impl(this)
    }

    private val _environmentDao = lazy {
        EnvironmentDao_Impl(this)
    }

    private val _exploreDao = lazy {
        ExploreDao_Impl(this)
    }

    private val _labelDao = lazy {
        LabelDao_Impl(this)
    }

    private val _menuDao = lazy {
        MenuDao_Impl(this)
    }

    private val _navBarDao = lazy {
        NavBarDao_Impl(this)
    }

    private val _physicianDao = lazy {
        PhysicianDao_Impl(this)
    }

    private val _placeDao = lazy {
        PlaceDao_Impl(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty, so no shadow-table or view mappings apply and each listed name is
        // tracked as an ordinary table.
        val unusedMap = HashMap<String, String>(0)
	val unusedMap2 = HashMap<String, Set<String>>(0)
        // These are the same 59 tables, in the same order, that clearAllTables empties. Only
        // tables named here can be observed for changes, so a new table must be added to this
        // list.
        return InvalidationTracker(this, unusedMap, unusedMap2, "Config", "About", "DashboardConfig", "IpsConfig",
                "MapDetail", "NavigationApps", "SSOConfig", "BottomNavBar", "BottomNavTabs", "Menu", "ExploreActions",
                "LinkCards", "LinkListCards", "LinkListUnlimitedCards", "LinkListCardActions", "ImageCards",
                "MelreTraCards", "MapAndImageCards", "SavedItemsCards", "CarouselCards", "CarouselCardPages",
                "CycleCards", "CycleCardPages", "HorizontalScrollingCards", "HorizontalScrollingCardItems",
                "NavLinksCards", "NavLinksCardItems", "StackedCards", "EHRCards", "EHRCardLinks", "ModuleCards",
                "Environments", "Colors", "Labels", "CareGroupCollections", "CareGroups", "OptionLists", "Options",
                "Physicians", "PhysiciansConfig", "PracticeLocations", "PhysicianActions", "PhysicianLanguages",
                "PhysicianMedia", "Sites", "Buildings", "Floors", "Pois", "Landmarks", "PlaceHoursExceptions",
                "PlaceHours", "PlaceMedia", "PlaceActions", "PlaceNavigationGeos", "PlaceNavigationApps",
                "TypeAhead", "CuratedPlaces", "CuratedSections", "CuratedList")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper is the open callback. It runs AppDatabaseSchemaDelegate to create and
        // check tables, compares the first hash with the identity hash stored in the file, and
        // also accepts the second as a legacy hash. Both strings must therefore match the current
        // entity list.
        val _openCallback = RoomOpenHelper(config,
                AppDatabaseSchemaDelegate(this), "66c8a770d3ff23031e937d1a29fac89d", "f359268953e5f924e99ee2e8489514f0")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        // config.name is null for an in-memory database, and the helper then opens no file. The
        // helper returned below opens nothing until a connection is first requested.
        _sqliteConfig.name(config.name)
        _sqliteConfig.callback(_openCallback)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
    }

    /**
     * A new empty list on every call: this database defines no automatic migrations, and
     * getRequiredAutoMigrationSpecs below asks for no specs to match.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList<Migration>()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }

    /**
     * Maps each of the 14 DAO interfaces to the converter classes that would have to be supplied
     * as instances on the builder. Every list is empty because RoomTypeConverters works through
     * static functions that need no instance.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map.put(CareDao::class.java, emptyList())
        map.put(OptionDao::class.java, emptyList())
        map.put(ColorDao::class.java, emptyList())
        map.put(ConfigDao::class.java, emptyList())
        map.put(CuratedDao::class.java, emptyList())
        map.put(DashboardDao::class.java, emptyList())
        map.put(EnvironmentDao::class.java, emptyList())
        map.put(ExploreDao::class.java, emptyList())
        map.put(LabelDao::class.java, emptyList())
        map.put(MenuDao::class.java, emptyList())
        map.put(NavBarDao::class.java, emptyList())
        map.put(PhysicianDao::class.java, emptyList())
        map.put(PlaceDao::class.java, emptyList())
        map.put(TypeAheadDao::class.java, emptyList())
        return map
    }

    /**
     * Empties every table in one transaction, then reclaims the freed space unless a transaction is
     * still open.
     */
    override fun clearAllTables() {
        // Room throws here on the main thread unless the builder allowed main-thread queries,
        // because deleting every table and vacuuming block the caller.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // Going through RoomDatabase syncs the invalidation tracker before the transaction
            // starts. The deletes then commit together, or, if one throws before
            // setTransactionSuccessful, endTransaction rolls them all back.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `Config`")
            _db.execSQL("DELETE FROM `About`")
            _db.execSQL("DELETE FROM `DashboardConfig`")
            _db.execSQL("DELETE FROM `IpsConfig`")
            _db.execSQL("DELETE FROM `MapDetail`")
            _db.execSQL("DELETE FROM `NavigationApps`")
            _db.execSQL("DELETE FROM `SSOConfig`")
            _db.execSQL("DELETE FROM `BottomNavBar`")
            _db.execSQL("DELETE FROM `BottomNavTabs`")
            _db.execSQL("DELETE FROM `Menu`")
            _db.execSQL("DELETE FROM `ExploreActions`")
            _db.execSQL("DELETE FROM `LinkCards`")
            _db.execSQL("DELETE FROM `LinkListCards`")
            _db.execSQL("DELETE FROM `LinkListUnlimitedCards`")
            _db.execSQL("DELETE FROM `LinkListCardActions`")
            _db.execSQL("DELETE FROM `ImageCards`")
            _db.execSQL("DELETE FROM `MelreTraCards`")
            _db.execSQL("DELETE FROM `MapAndImageCards`")
            _db.execSQL("DELETE FROM `SavedItemsCards`")
            _db.execSQL("DELETE FROM `CarouselCards`")
            _db.execSQL("DELETE FROM `CarouselCardPages`")
            _db.execSQL("DELETE FROM `CycleCards`")
            _db.execSQL("DELETE FROM `CycleCardPages`")
            _db.execSQL("DELETE FROM `HorizontalScrollingCards`")
            _db.execSQL("DELETE FROM `HorizontalScrollingCardItems`")
            _db.execSQL("DELETE FROM `NavLinksCards`")
            _db.execSQL("DELETE FROM `NavLinksCardItems`")
            _db.execSQL("DELETE FROM `StackedCards`")
            _db.execSQL("DELETE FROM `EHRCards`")
            _db.execSQL("DELETE FROM `EHRCardLinks`")
            _db.execSQL("DELETE FROM `ModuleCards`")
            _db.execSQL("DELETE FROM `Environments`")
            _db.execSQL("DELETE FROM `Colors`")
            _db.execSQL("DELETE FROM `Labels`")
            _db.execSQL("DELETE FROM `CareGroupCollections`")
            _db.execSQL("DELETE FROM `CareGroups`")
            _db.execSQL("DELETE FROM `OptionLists`")
            _db.execSQL("DELETE FROM `Options`")
            _db.execSQL("DELETE FROM `Physicians`")
            _db.execSQL("DELETE FROM `PhysiciansConfig`")
            _db.execSQL("DELETE FROM `PracticeLocations`")
            _db.execSQL("DELETE FROM `PhysicianActions`")
            _db.execSQL("DELETE FROM `PhysicianLanguages`")
            _db.execSQL("DELETE FROM `PhysicianMedia`")
            _db.execSQL("DELETE FROM `Sites`")
            _db.execSQL("DELETE FROM `Buildings`")
            _db.execSQL("DELETE FROM `Floors`")
            _db.execSQL("DELETE FROM `Pois`")
            _db.execSQL("DELETE FROM `Landmarks`")
            _db.execSQL("DELETE FROM `PlaceHoursExceptions`")
            _db.execSQL("DELETE FROM `PlaceHours`")
            _db.execSQL("DELETE FROM `PlaceMedia`")
            _db.execSQL("DELETE FROM `PlaceActions`")
            _db.execSQL("DELETE FROM `PlaceNavigationGeos`")
            _db.execSQL("DELETE FROM `PlaceNavigationApps`")
            _db.execSQL("DELETE FROM `TypeAhead`")
            _db.execSQL("DELETE FROM `CuratedPlaces`")
            _db.execSQL("DELETE FROM `CuratedSections`")
            _db.execSQL("DELETE FROM `CuratedList`")
            super.setTransactionSuccessful()
        } finally {
            // Ending through RoomDatabase lets the tracker notify observers once no transaction is
            // open. Being in finally, it also closes the transaction after a failed delete.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction. If clearAllTables was called within an
            // outer transaction, that transaction is still open here, and the file is not
            // compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Each getter returns its lazy field's value, creating the DAO on the first call and returning
     * that same object afterwards.
     */
    override fun getCareDao(): CareDao_Impl {
        return _careDao.value
    }

    override fun getColorDao(): ColorDao_Impl {
        return _colorDao.value
    }

    override fun getConfigDao(): ConfigDao_Impl {
        return _configDao.value
    }

    override fun getCuratedDao(): CuratedDao_Impl {
        return _curatedDao.value
    }

    override fun getDashboardDao(): DashboardDao_Impl {
        return _dashboardDao.value
    }

    override fun getEnvironmentDao(): EnvironmentDao_Impl {
        return _environmentDao.value
    }

    override fun getExploreDao(): ExploreDao_Impl {
        return _exploreDao.value
    }

    override fun getLabelDao(): LabelDao_Impl {
        return _labelDao.value
    }

    override fun getMenuDao(): MenuDao_Impl {
        return _menuDao.value
    }

    override fun getNavBarDao(): NavBarDao_Impl {
        return _navBarDao.value
    }

    override fun getOptionDao(): OptionDao_Impl {
        return _optionDao.value
    }

    override fun getPhysicianDao(): PhysicianDao_Impl {
        return _physicianDao.value
    }

    override fun getPlaceDao(): PlaceDao_Impl {
        return _placeDao.value
    }

    override fun getTypeAheadDao(): TypeAheadDao_Impl {
        return _typeAheadDao.value
    }

    /**
     * The callbacks registered on the builder, for the schema delegate, which is not a subclass of
     * RoomDatabase and so cannot read the protected list itself.
     */
    val callbacks: List<RoomDatabase.Callback>?
        get() = mCallbacks

    /**
     * The open database, stored by the schema delegate once the helper has opened the file.
     */
    var database: SupportSQLiteDatabase?
        get() = mDatabase
        set(value) {
            // Writes RoomDatabase's protected mDatabase, which RoomDatabase reads when reporting
            // whether the database is open.
            mDatabase = value
        }

    /**
     * Starts the invalidation tracker on the opened database, for the schema delegate.
     */
    fun initInvalidationTracker(db: SupportSQLiteDatabase) {
        // internalInitInvalidationTracker is protected on RoomDatabase; this public wrapper makes
        // it callable from outside the subclass with an already opened database.
        internalInitInvalidationTracker(db)
    }
}
