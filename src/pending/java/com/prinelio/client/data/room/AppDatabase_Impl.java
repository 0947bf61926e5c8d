/*
 * Implements the app's Room database: it defines the SQLite schema and lazily builds the DAO
 * objects that the AppDatabase base type declares. Room calls createOpenHelper once to get a
 * SQLite helper. That helper's delegate creates the 37 entity tables plus room_master_table on a
 * fresh file, drops them for destructive rebuilds, checks the live schema table by table after
 * migrations, and starts the invalidation tracker when the database opens.
 * createInvalidationTracker names the same 37 tables, so a write to any of them can reach
 * observers. Each DAO getter builds its DAO on first use, under double-checked locking on this
 * instance, and hands this database to it.
 */
package com.prinelio.client.data.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.local.db.room.dao.AboutDao;
import app.data.local.db.room.dao.AboutDaoImpl;
import app.data.local.db.room.dao.ActionDao;
import app.data.local.db.room.dao.ActionDaoImpl;
import app.data.local.db.room.dao.BrandDao;
import app.data.local.db.room.dao.BrandDaoImpl;
import app.data.local.db.room.dao.ConfigDao;
import app.data.local.db.room.dao.ConfigDaoImpl;
import app.data.local.db.room.dao.DashboardDao;
import app.data.local.db.room.dao.DashboardDaoImpl;
import app.data.local.db.room.dao.EnvironmentDao;
import app.data.local.db.room.dao.EnvironmentDaoImpl;
import app.data.local.db.room.dao.NavBarDao;
import app.data.local.db.room.dao.NavBarDaoImpl;
import app.data.local.db.room.dao.PhysicianDao;
import app.data.local.db.room.dao.PhysicianDaoImpl;
import app.data.local.db.room.dao.PlaceDao;
import app.data.local.db.room.dao.PlaceDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete Room database: the abstract DAO getters and schema hooks of AppDatabase are all filled
 * in here, and Room's builder instantiates this class rather than AppDatabase itself.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * This field and the eight DAO fields below it stay null until their getter first runs, and are
   * then assigned once under the lock. volatile makes the getters' unlocked fast-path read see a
   * fully constructed DAO even when another thread created it.
   */
  public volatile AboutDao _aboutDao;

  public volatile ConfigDao _configDao;

  public volatile NavBarDao _navBarDao;

  public volatile DashboardDao _dashboardDao;

  public volatile EnvironmentDao _environmentDao;

  public volatile BrandDao _brandDao;

  public volatile PhysicianDao _physicianDao;

  public volatile PlaceDao _placeDao;

  public volatile ActionDao _actionDao;

  /**
   * Builds the tracker Room uses to turn table writes into observer notifications. The 37 names
   * match the tables in createAllTables one for one; a table missing from this list could still be
   * written, but queries observing it would never hear of changes. Both maps are empty because the
   * schema declares no FTS shadow tables and no views, so no name needs redirecting to an
   * underlying table.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker is created here but only becomes usable once onOpen passes the opened database
    // to internalInitInvalidationTracker, so observers can register before the file is opened
    // without touching SQLite.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "About","IpsConfig","MapDetail","Config","BlackListBleDevice","WhiteListBleDevice","BottomNavBar","BottomNavTabs","DrawerMenu","ExploreActionShell","ExploreActions","LinkCards","ExpandableWaitTimeCards","ExpandableWaitTimeCardDetail","Environments","Colors","Images","Physicians","Practices","PracticeLocations","PhysicianActions","PhysicianSpecialties","PhysicianLanguages","PhysicianMedia","Sites","Buildings","Floors","Pois","Landmarks","ExternalPlaces","PlaceHours","PlaceMedia","PlaceActions","TypeAhead","CuratedPlaces","CuratedSections","CuratedList");
  }

  /**
   * Builds the SQLite open helper for the configuration Room supplies; nothing is opened yet. The
   * anonymous delegate carries every schema step. RoomOpenHelper chooses which steps run, based on
   * whether the file is new, what version it carries and whether room_master_table holds the
   * expected identity hash.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 27 is the schema version. A file at a lower version is taken through the migrations
    // configured on the builder, or through dropAllTables and then createAllTables when
    // destructive fallback applies. The version, the table definitions below, onValidateSchema and
    // the identity hash given at the end describe one schema and must change together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(27) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // About uses a plain INTEGER key without AUTOINCREMENT, so the caller supplies id, and a
        // second row with the same id collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `About` (`contentImgUrl` TEXT NOT NULL, `eulaUrl` TEXT NOT NULL, `gozioWebsiteUrl` TEXT NOT NULL, `privacyUrl` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // IpsConfig has no id column; its key is the pair of its only two columns. Storing (100,
        // 50) and then (200, 50) therefore leaves two rows rather than replacing one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IpsConfig` (`beaconsEventLimit` INTEGER NOT NULL, `locationsEventLimit` INTEGER NOT NULL, PRIMARY KEY(`beaconsEventLimit`, `locationsEventLimit`))");
        // MapDetail is keyed on all three REAL columns together, and REAL values compare exactly,
        // so a zoom of 15.0 and one of 15.000001 at the same lat and lon are separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MapDetail` (`lat` REAL NOT NULL, `lon` REAL NOT NULL, `zoom` REAL NOT NULL, PRIMARY KEY(`lat`, `lon`, `zoom`))");
        // Config is keyed on a caller-supplied id, and all six columns are NOT NULL, so an insert
        // missing any value, for example a null defaultPlaceSort, is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`appGooglePlayUrl` TEXT NOT NULL, `locationReminderIntervalSeconds` INTEGER NOT NULL, `networkDirectory` INTEGER NOT NULL, `pushRegistrationPath` TEXT NOT NULL, `defaultPlaceSort` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both device-list tables share this three-column layout and are keyed on every column, so
        // each row is a distinct hardware, manufacturer and model triple, and inserting an exact
        // duplicate hits the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlackListBleDevice` (`hardware` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, PRIMARY KEY(`hardware`, `manufacturer`, `model`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WhiteListBleDevice` (`hardware` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, PRIMARY KEY(`hardware`, `manufacturer`, `model`))");
        // With INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns the id when an insert leaves it
        // NULL, never reuses ids of deleted rows, and records the highest id issued in
        // sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BottomNavBar` (`backgroundColor` TEXT NOT NULL, `tabTintColor` TEXT NOT NULL, `selectedTabTintColor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // BottomNavTabs and DrawerMenu below have identical columns: label and url are required,
        // while shortLabel, iconImageUrl and iconTintColor may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BottomNavTabs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DrawerMenu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` TEXT)");
        // ExploreActionShell is keyed on siteId alone, so it holds at most one title per site.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExploreActionShell` (`siteId` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`siteId`))");
        // ExploreActions carries siteId as an ordinary column with no foreign key, so its rows
        // relate to ExploreActionShell only by matching value, and deleting a shell row does not
        // remove its actions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExploreActions` (`siteId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` TEXT)");
        // LinkCards is keyed on a TEXT id rather than an integer. The twelve columns from sortId
        // through layoutAlignment recur in ExpandableWaitTimeCards with the same types and
        // nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LinkCards` (`id` TEXT NOT NULL, `actionUrl` TEXT NOT NULL, `backgroundImageUrl` TEXT, `linePreTitle` TEXT, `linePostTitle` TEXT, `sortId` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `availableAtSiteIds` TEXT, `cardGroupStart` INTEGER NOT NULL, `dismissible` INTEGER NOT NULL, `lineTitle` TEXT NOT NULL, `iconImageUrl` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `heightFactor` REAL, `layoutAlignment` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExpandableWaitTimeCards` (`id` TEXT NOT NULL, `waitTimeFeedUrl` TEXT, `waitTimeLabel` TEXT, `showWaitTimeWhenCollapsed` INTEGER NOT NULL, `sortId` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `availableAtSiteIds` TEXT, `cardGroupStart` INTEGER NOT NULL, `dismissible` INTEGER NOT NULL, `lineTitle` TEXT NOT NULL, `iconImageUrl` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `heightFactor` REAL, `layoutAlignment` TEXT, PRIMARY KEY(`id`))");
        // The key is destId alone, while cardId is an ordinary required column, so one destId can
        // be stored under only one cardId at a time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExpandableWaitTimeCardDetail` (`cardId` TEXT NOT NULL, `label` TEXT NOT NULL, `waitFeedId` INTEGER NOT NULL, `destId` INTEGER NOT NULL, `distance` INTEGER, `placeId` INTEGER, `waitMinutes` INTEGER, `state` TEXT, PRIMARY KEY(`destId`))");
        // Environments, Colors and Images are each keyed on a TEXT label, so writing an existing
        // label collides with the stored row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Environments` (`label` TEXT NOT NULL, `dataUrl` TEXT NOT NULL, `searchUrl` TEXT NOT NULL, `versionUrl` TEXT NOT NULL, `networkUrl` TEXT NOT NULL, `bannerUrl` TEXT, `availabilityUrl` TEXT, PRIMARY KEY(`label`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Colors` (`label` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`label`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Images` (`label` TEXT NOT NULL, `url` TEXT NOT NULL, `tintColor` TEXT, PRIMARY KEY(`label`))");
        // Physicians takes a caller-supplied id; firstName, lastName and languages are required,
        // and every other column, including rating and ratingCount, may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Physicians` (`id` INTEGER NOT NULL, `title` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `suffix` TEXT, `credentials` TEXT, `imageUrl` TEXT, `description` TEXT, `languages` TEXT NOT NULL, `specialties` TEXT, `rating` REAL, `ratingCount` INTEGER, PRIMARY KEY(`id`))");
        // Practices stores physicianId as an ordinary required column with no foreign key, so
        // SQLite does not check that the physician exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Practices` (`id` INTEGER NOT NULL, `physicianId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // PracticeLocations declares its AUTOINCREMENT id as the last column; the column's place
        // in the list does not affect its role as the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeLocations` (`practiceId` INTEGER NOT NULL, `isPrimary` INTEGER NOT NULL, `name` TEXT NOT NULL, `formattedAddress` TEXT NOT NULL, `phone` TEXT, `sitePlaceId` INTEGER, `displayCoordinates` TEXT NOT NULL, `destinationCoordinates` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // PhysicianActions joins physicianId and a required type to the six action columns used by
        // the navigation and explore tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhysicianActions` (`physicianId` INTEGER NOT NULL, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` TEXT)");
        // PhysicianSpecialties has a single column that is also its key, so each name is stored
        // once, and a repeat insert of the same name collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhysicianSpecialties` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhysicianLanguages` (`code` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // PhysicianMedia and PlaceMedia share one shape: an owner id column, an AUTOINCREMENT id,
        // a required imageUrl and an optional videoUrl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhysicianMedia` (`physicianId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT NOT NULL, `videoUrl` TEXT)");
        // Sites is the widest table, with 42 columns. It shares seventeen columns with Buildings,
        // Pois, Landmarks and ExternalPlaces, from name through the five dashboard_action columns,
        // and the six address columns with Buildings and ExternalPlaces.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sites` (`id` INTEGER NOT NULL, `formattedAddress` TEXT NOT NULL, `siteType` TEXT, `buildingsOnSite` TEXT NOT NULL, `defaultBuildingId` INTEGER NOT NULL, `mapEnabled` INTEGER NOT NULL, `mapRotation` REAL NOT NULL, `parkingType` TEXT NOT NULL, `surfaceParkingPlaceIds` TEXT NOT NULL, `parkingStrictArrival` INTEGER, `navigationEnabled` INTEGER NOT NULL, `outdoorNavigationEnabled` INTEGER NOT NULL, `navigationFallbackEnabled` INTEGER, `name` TEXT NOT NULL, `shortName` TEXT NOT NULL, `description` TEXT NOT NULL, `siteId` INTEGER NOT NULL, `visibleOnMap` TEXT NOT NULL, `departmentIds` TEXT, `imageUrl` TEXT, `scheduleType` TEXT NOT NULL, `mapSiteId` INTEGER, `mapBuildingId` INTEGER, `mapFloorId` INTEGER, `mapKey` TEXT, `dashboard_actionlabel` TEXT, `dashboard_actionshortLabel` TEXT, `dashboard_actionurl` TEXT, `dashboard_actioniconImageUrl` TEXT, `dashboard_actioniconTintColor` TEXT, `streetNumber` TEXT NOT NULL, `streetName` TEXT NOT NULL, `suite` TEXT, `city` TEXT NOT NULL, `state` TEXT, `postalCode` TEXT NOT NULL, `center` TEXT NOT NULL, `radius` REAL NOT NULL, `outdoor_lat` REAL, `outdoor_lon` REAL, `outdoor_x` REAL, `outdoor_y` REAL, PRIMARY KEY(`id`))");
        // Buildings stores destinationCoordinates and displayCoordinates as required TEXT, in the
        // same form PracticeLocations uses for its coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Buildings` (`id` INTEGER NOT NULL, `mapEnabled` INTEGER NOT NULL, `parkingEnabled` INTEGER NOT NULL, `defaultMapFloorId` INTEGER NOT NULL, `defaultDestinationPlaceId` INTEGER NOT NULL, `destinationCoordinates` TEXT NOT NULL, `displayCoordinates` TEXT NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT NOT NULL, `description` TEXT NOT NULL, `siteId` INTEGER NOT NULL, `visibleOnMap` TEXT NOT NULL, `departmentIds` TEXT, `imageUrl` TEXT, `scheduleType` TEXT NOT NULL, `mapSiteId` INTEGER, `mapBuildingId` INTEGER, `mapFloorId` INTEGER, `mapKey` TEXT, `dashboard_actionlabel` TEXT, `dashboard_actionshortLabel` TEXT, `dashboard_actionurl` TEXT, `dashboard_actioniconImageUrl` TEXT, `dashboard_actioniconTintColor` TEXT, `streetNumber` TEXT NOT NULL, `streetName` TEXT NOT NULL, `suite` TEXT, `city` TEXT NOT NULL, `state` TEXT, `postalCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Floors uses an AUTOINCREMENT id, and buildingId is an ordinary column, so several floors
        // with the same mapFloorId can exist, for example under different buildings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Floors` (`buildingId` INTEGER NOT NULL, `mapFloorId` INTEGER NOT NULL, `name` TEXT NOT NULL, `parkingEnabled` INTEGER NOT NULL, `parkingPoiIds` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Pois has the shared place columns but no address block; instead it ends with four
        // nullable nav_instruction columns, so a row may have none of that instruction data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pois` (`id` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `parkingType` TEXT, `disclaimer` TEXT, `arrivalImageUrl` TEXT, `menuFeedUrl` TEXT, `name` TEXT NOT NULL, `shortName` TEXT NOT NULL, `description` TEXT NOT NULL, `siteId` INTEGER NOT NULL, `visibleOnMap` TEXT NOT NULL, `departmentIds` TEXT, `imageUrl` TEXT, `scheduleType` TEXT NOT NULL, `mapSiteId` INTEGER, `mapBuildingId` INTEGER, `mapFloorId` INTEGER, `mapKey` TEXT, `dashboard_actionlabel` TEXT, `dashboard_actionshortLabel` TEXT, `dashboard_actionurl` TEXT, `dashboard_actioniconImageUrl` TEXT, `dashboard_actioniconTintColor` TEXT, `nav_instruction_acceptOnly` INTEGER, `nav_instruction_imageUrl` TEXT, `nav_instruction_message` TEXT, `nav_instruction_redirectPlaceId` INTEGER, PRIMARY KEY(`id`))");
        // Landmarks is exactly the seventeen shared place columns plus its caller-supplied id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Landmarks` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT NOT NULL, `description` TEXT NOT NULL, `siteId` INTEGER NOT NULL, `visibleOnMap` TEXT NOT NULL, `departmentIds` TEXT, `imageUrl` TEXT, `scheduleType` TEXT NOT NULL, `mapSiteId` INTEGER, `mapBuildingId` INTEGER, `mapFloorId` INTEGER, `mapKey` TEXT, `dashboard_actionlabel` TEXT, `dashboard_actionshortLabel` TEXT, `dashboard_actionurl` TEXT, `dashboard_actioniconImageUrl` TEXT, `dashboard_actioniconTintColor` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalPlaces` (`id` INTEGER NOT NULL, `formattedAddress` TEXT NOT NULL, `destinationCoordinates` TEXT NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT NOT NULL, `description` TEXT NOT NULL, `siteId` INTEGER NOT NULL, `visibleOnMap` TEXT NOT NULL, `departmentIds` TEXT, `imageUrl` TEXT, `scheduleType` TEXT NOT NULL, `mapSiteId` INTEGER, `mapBuildingId` INTEGER, `mapFloorId` INTEGER, `mapKey` TEXT, `dashboard_actionlabel` TEXT, `dashboard_actionshortLabel` TEXT, `dashboard_actionurl` TEXT, `dashboard_actioniconImageUrl` TEXT, `dashboard_actioniconTintColor` TEXT, `streetNumber` TEXT NOT NULL, `streetName` TEXT NOT NULL, `suite` TEXT, `city` TEXT NOT NULL, `state` TEXT, `postalCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // PlaceHours is keyed on (placeId, dayIndex): place 12 may have one row for dayIndex 0 and
        // another for dayIndex 1, but a second row for (12, 0) collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceHours` (`placeId` INTEGER NOT NULL, `dayIndex` INTEGER NOT NULL, `hours` TEXT NOT NULL, PRIMARY KEY(`placeId`, `dayIndex`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceMedia` (`placeId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT NOT NULL, `videoUrl` TEXT)");
        // PlaceActions pairs placeId with an AUTOINCREMENT id, so a place can hold any number of
        // actions, including identical ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceActions` (`placeId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` TEXT)");
        // TypeAhead has the same six action columns as BottomNavTabs, but its id is a
        // caller-supplied key without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TypeAhead` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` TEXT, PRIMARY KEY(`id`))");
        // CuratedPlaces is keyed on (placeId, sectionId), so one place can appear in many sections
        // but only once in each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CuratedPlaces` (`placeId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, `children` TEXT, PRIMARY KEY(`placeId`, `sectionId`))");
        // CuratedSections requires parentId on every row, including top-level ones, so the caller
        // must choose a value for sections that have no parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CuratedSections` (`id` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CuratedList` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's bookkeeping table. It appears neither in the tracker list
        // nor in dropAllTables, so it survives destructive rebuilds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under key 42 and overwrites any earlier hash.
        // This string must equal the first hash passed to RoomOpenHelper below, because on later
        // opens Room compares the stored value with it and refuses a file whose hash differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0bb90d8fa77b9fdc1ec2b28fc6121efb')");
      }

      // Removes every entity table for a destructive rebuild; RoomOpenHelper follows it with
      // createAllTables. IF EXISTS lets it run on a file that lacks some of the tables. The drop
      // order has no dependencies, since no table declares a foreign key.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `About`");
        _db.execSQL("DROP TABLE IF EXISTS `IpsConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `MapDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `Config`");
        _db.execSQL("DROP TABLE IF EXISTS `BlackListBleDevice`");
        _db.execSQL("DROP TABLE IF EXISTS `WhiteListBleDevice`");
        _db.execSQL("DROP TABLE IF EXISTS `BottomNavBar`");
        _db.execSQL("DROP TABLE IF EXISTS `BottomNavTabs`");
        _db.execSQL("DROP TABLE IF EXISTS `DrawerMenu`");
        _db.execSQL("DROP TABLE IF EXISTS `ExploreActionShell`");
        _db.execSQL("DROP TABLE IF EXISTS `ExploreActions`");
        _db.execSQL("DROP TABLE IF EXISTS `LinkCards`");
        _db.execSQL("DROP TABLE IF EXISTS `ExpandableWaitTimeCards`");
        _db.execSQL("DROP TABLE IF EXISTS `ExpandableWaitTimeCardDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `Environments`");
        _db.execSQL("DROP TABLE IF EXISTS `Colors`");
        _db.execSQL("DROP TABLE IF EXISTS `Images`");
        _db.execSQL("DROP TABLE IF EXISTS `Physicians`");
        _db.execSQL("DROP TABLE IF EXISTS `Practices`");
        _db.execSQL("DROP TABLE IF EXISTS `PracticeLocations`");
        _db.execSQL("DROP TABLE IF EXISTS `PhysicianActions`");
        _db.execSQL("DROP TABLE IF EXISTS `PhysicianSpecialties`");
        _db.execSQL("DROP TABLE IF EXISTS `PhysicianLanguages`");
        _db.execSQL("DROP TABLE IF EXISTS `PhysicianMedia`");
        _db.execSQL("DROP TABLE IF EXISTS `Sites`");
        _db.execSQL("DROP TABLE IF EXISTS `Buildings`");
        _db.execSQL("DROP TABLE IF EXISTS `Floors`");
        _db.execSQL("DROP TABLE IF EXISTS `Pois`");
        _db.execSQL("DROP TABLE IF EXISTS `Landmarks`");
        _db.execSQL("DROP TABLE IF EXISTS `ExternalPlaces`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceHours`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceMedia`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceActions`");
        _db.execSQL("DROP TABLE IF EXISTS `TypeAhead`");
        _db.execSQL("DROP TABLE IF EXISTS `CuratedPlaces`");
        _db.execSQL("DROP TABLE IF EXISTS `CuratedSections`");
        _db.execSQL("DROP TABLE IF EXISTS `CuratedList`");
        // mCallbacks comes from the base class and holds the callbacks registered on the builder;
        // it is null when none were given, hence the guard.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          // This loop only asserts that each registered callback is non-null, and a null entry
          // throws NullPointerException after the drops above have run. Reading the size once
          // avoids calling size() on every pass.
          for (int _i = 0; _i < _size; _i++) {
            // registered callbacks must not be null
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      // Runs after a fresh schema has been created. Like the loop in dropAllTables, it checks each
      // registered callback for null and invokes nothing on them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // registered callbacks must not be null
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      // Runs on every open, after any creation or migration. mDatabase must be set and the
      // invalidation tracker started before the callbacks run, so a callback that queries tables
      // or registers observers already finds both working.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks run in registration order on the same open database. An exception from one
            // of them ends the loop, so the callbacks after it do not run.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration and removes the triggers Room keeps FTS tables in sync with, so
      // migrations can alter tables without them firing. This schema declares no FTS tables, since
      // the shadow-table map is empty, but the call still runs on every migration.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the schema Room expects with the one in the file, table by table, in the same
      // order as createAllTables. For each table it builds a TableInfo from hard-coded columns and
      // empty foreign-key and index sets, reads the live table with TableInfo.read, and returns at
      // the first mismatch. RoomOpenHelper checks this after migrations and rejects the file on a
      // false result, so any column left with the wrong type, nullability or key position is
      // caught here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column gives the name, declared type, NOT NULL flag and position in the
        // primary key (0 for columns outside it), then a null default meaning no DEFAULT clause is
        // expected. The map's initial capacity equals the table's column count, 5 here.
        final HashMap<String, TableInfo.Column> _columnsAbout = new HashMap<String, TableInfo.Column>(5);
        _columnsAbout.put("contentImgUrl", new TableInfo.Column("contentImgUrl", "TEXT", true, 0, null, 1));
        _columnsAbout.put("eulaUrl", new TableInfo.Column("eulaUrl", "TEXT", true, 0, null, 1));
        _columnsAbout.put("gozioWebsiteUrl", new TableInfo.Column("gozioWebsiteUrl", "TEXT", true, 0, null, 1));
        _columnsAbout.put("privacyUrl", new TableInfo.Column("privacyUrl", "TEXT", true, 0, null, 1));
        // id is the table's only key column, so its key position is 1.
        _columnsAbout.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The raw HashSet stays empty: the expected table declares no foreign keys, and the index
        // set on the next line is empty as well.
        final HashSet _foreignKeysAbout = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAbout = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbout = new TableInfo("About", _columnsAbout, _foreignKeysAbout, _indicesAbout);
        final TableInfo _existingAbout = TableInfo.read(_db, "About");
        // Columns are compared as a map, so their order in the file does not matter. A changed
        // type, a dropped NOT NULL or a different key position does cause a mismatch.
        if (! _infoAbout.equals(_existingAbout)) {
          // Returning here skips every later table, so a broken migration reports only the first
          // mismatch in this order. The message holds the table name, the entity class and both
          // descriptions printed through TableInfo's toString.
          return new RoomOpenHelper.ValidationResult(false, "About(com.prinelio.client.data.model.db.config.About).\n"
                  + " Expected:\n" + _infoAbout + "\n"
                  + " Found:\n" + _existingAbout);
        }
        // Key positions 1 and 2 record the order of the composite key. A file keyed as
        // (locationsEventLimit, beaconsEventLimit) would give positions 2 and 1 and fail even
        // though both columns are present.
        final HashMap<String, TableInfo.Column> _columnsIpsConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsIpsConfig.put("beaconsEventLimit", new TableInfo.Column("beaconsEventLimit", "INTEGER", true, 1, null, 1));
        _columnsIpsConfig.put("locationsEventLimit", new TableInfo.Column("locationsEventLimit", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysIpsConfig = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesIpsConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIpsConfig = new TableInfo("IpsConfig", _columnsIpsConfig, _foreignKeysIpsConfig, _indicesIpsConfig);
        final TableInfo _existingIpsConfig = TableInfo.read(_db, "IpsConfig");
        if (! _infoIpsConfig.equals(_existingIpsConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "IpsConfig(com.prinelio.client.data.model.db.config.IpsConfig).\n"
                  + " Expected:\n" + _infoIpsConfig + "\n"
                  + " Found:\n" + _existingIpsConfig);
        }
        // All three REAL columns carry key positions 1 to 3, matching PRIMARY KEY(lat, lon, zoom);
        // no column of this table lies outside the key.
        final HashMap<String, TableInfo.Column> _columnsMapDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsMapDetail.put("lat", new TableInfo.Column("lat", "REAL", true, 1, null, 1));
        _columnsMapDetail.put("lon", new TableInfo.Column("lon", "REAL", true, 2, null, 1));
        _columnsMapDetail.put("zoom", new TableInfo.Column("zoom", "REAL", true, 3, null, 1));
        final HashSet _foreignKeysMapDetail = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMapDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapDetail = new TableInfo("MapDetail", _columnsMapDetail, _foreignKeysMapDetail, _indicesMapDetail);
        final TableInfo _existingMapDetail = TableInfo.read(_db, "MapDetail");
        if (! _infoMapDetail.equals(_existingMapDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "MapDetail(com.prinelio.client.data.model.db.map.MapDetail).\n"
                  + " Expected:\n" + _infoMapDetail + "\n"
                  + " Found:\n" + _existingMapDetail);
        }
        // Only id has a key position; the other five columns have 0 and must be NOT NULL in the
        // file. A migration that added defaultPlaceSort as a nullable column would therefore fail
        // right here.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(6);
        _columnsConfig.put("appGooglePlayUrl", new TableInfo.Column("appGooglePlayUrl", "TEXT", true, 0, null, 1));
        _columnsConfig.put("locationReminderIntervalSeconds", new TableInfo.Column("locationReminderIntervalSeconds", "INTEGER", true, 0, null, 1));
        _columnsConfig.put("networkDirectory", new TableInfo.Column("networkDirectory", "INTEGER", true, 0, null, 1));
        _columnsConfig.put("pushRegistrationPath", new TableInfo.Column("pushRegistrationPath", "TEXT", true, 0, null, 1));
        _columnsConfig.put("defaultPlaceSort", new TableInfo.Column("defaultPlaceSort", "TEXT", true, 0, null, 1));
        _columnsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysConfig = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, "Config");
        if (! _infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "Config(com.prinelio.client.data.model.db.config.Config).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // This expected layout matches WhiteListBleDevice below, but each table is read and
        // compared separately, so both must carry the three-column key in positions 1, 2 and 3.
        final HashMap<String, TableInfo.Column> _columnsBlackListBleDevice = new HashMap<String, TableInfo.Column>(3);
        _columnsBlackListBleDevice.put("hardware", new TableInfo.Column("hardware", "TEXT", true, 1, null, 1));
        _columnsBlackListBleDevice.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 2, null, 1));
        _columnsBlackListBleDevice.put("model", new TableInfo.Column("model", "TEXT", true, 3, null, 1));
        final HashSet _foreignKeysBlackListBleDevice = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBlackListBleDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlackListBleDevice = new TableInfo("BlackListBleDevice", _columnsBlackListBleDevice, _foreignKeysBlackListBleDevice, _indicesBlackListBleDevice);
        final TableInfo _existingBlackListBleDevice = TableInfo.read(_db, "BlackListBleDevice");
        if (! _infoBlackListBleDevice.equals(_existingBlackListBleDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "BlackListBleDevice(com.prinelio.client.data.model.db.ble.BlackListedBleDevice).\n"
                  + " Expected:\n" + _infoBlackListBleDevice + "\n"
                  + " Found:\n" + _existingBlackListBleDevice);
        }
        // The hardware, manufacturer and model key is checked again for the second device-list
        // table, in the same positions as above.
        final HashMap<String, TableInfo.Column> _columnsWhiteListBleDevice = new HashMap<String, TableInfo.Column>(3);
        _columnsWhiteListBleDevice.put("hardware", new TableInfo.Column("hardware", "TEXT", true, 1, null, 1));
        _columnsWhiteListBleDevice.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 2, null, 1));
        _columnsWhiteListBleDevice.put("model", new TableInfo.Column("model", "TEXT", true, 3, null, 1));
        final HashSet _foreignKeysWhiteListBleDevice = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesWhiteListBleDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWhiteListBleDevice = new TableInfo("WhiteListBleDevice", _columnsWhiteListBleDevice, _foreignKeysWhiteListBleDevice, _indicesWhiteListBleDevice);
        final TableInfo _existingWhiteListBleDevice = TableInfo.read(_db, "WhiteListBleDevice");
        if (! _infoWhiteListBleDevice.equals(_existingWhiteListBleDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "WhiteListBleDevice(com.prinelio.client.data.model.db.ble.WhiteListedBleDevice).\n"
                  + " Expected:\n" + _infoWhiteListBleDevice + "\n"
                  + " Found:\n" + _existingWhiteListBleDevice);
        }
        // id is expected at key position 1. TableInfo records the key position but not the
        // AUTOINCREMENT keyword, so this check cannot tell whether the file's id column
        // autoincrements.
        final HashMap<String, TableInfo.Column> _columnsBottomNavBar = new HashMap<String, TableInfo.Column>(4);
        _columnsBottomNavBar.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", true, 0, null, 1));
        _columnsBottomNavBar.put("tabTintColor", new TableInfo.Column("tabTintColor", "TEXT", true, 0, null, 1));
        _columnsBottomNavBar.put("selectedTabTintColor", new TableInfo.Column("selectedTabTintColor", "TEXT", true, 0, null, 1));
        _columnsBottomNavBar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysBottomNavBar = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBottomNavBar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBottomNavBar = new TableInfo("BottomNavBar", _columnsBottomNavBar, _foreignKeysBottomNavBar, _indicesBottomNavBar);
        final TableInfo _existingBottomNavBar = TableInfo.read(_db, "BottomNavBar");
        if (! _infoBottomNavBar.equals(_existingBottomNavBar)) {
          return new RoomOpenHelper.ValidationResult(false, "BottomNavBar(com.prinelio.client.data.model.db.navbar.BottomNavBarStyle).\n"
                  + " Expected:\n" + _infoBottomNavBar + "\n"
                  + " Found:\n" + _existingBottomNavBar);
        }
        // The three optional columns are expected with notNull false. A file that declares any of
        // them NOT NULL fails just as one that leaves label or url nullable.
        final HashMap<String, TableInfo.Column> _columnsBottomNavTabs = new HashMap<String, TableInfo.Column>(6);
        _columnsBottomNavTabs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBottomNavTabs.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsBottomNavTabs.put("shortLabel", new TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1));
        _columnsBottomNavTabs.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsBottomNavTabs.put("iconImageUrl", new TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1));
        _columnsBottomNavTabs.put("iconTintColor", new TableInfo.Column("iconTintColor", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBottomNavTabs = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBottomNavTabs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBottomNavTabs = new TableInfo("BottomNavTabs", _columnsBottomNavTabs, _foreignKeysBottomNavTabs, _indicesBottomNavTabs);
        final TableInfo _existingBottomNavTabs = TableInfo.read(_db, "BottomNavTabs");
        if (! _infoBottomNavTabs.equals(_existingBottomNavTabs)) {
          return new RoomOpenHelper.ValidationResult(false, "BottomNavTabs(com.prinelio.client.data.model.db.navbar.BottomNavBarTab).\n"
                  + " Expected:\n" + _infoBottomNavTabs + "\n"
                  + " Found:\n" + _existingBottomNavTabs);
        }
        // The expected columns match BottomNavTabs exactly; only the table name and the entity
        // class in the message differ.
        final HashMap<String, TableInfo.Column> _columnsDrawerMenu = new HashMap<String, TableInfo.Column>(6);
        _columnsDrawerMenu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDrawerMenu.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsDrawerMenu.put("shortLabel", new TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1));
        _columnsDrawerMenu.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsDrawerMenu.put("iconImageUrl", new TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1));
        _columnsDrawerMenu.put("iconTintColor", new TableInfo.Column("iconTintColor", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysDrawerMenu = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDrawerMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrawerMenu = new TableInfo("DrawerMenu", _columnsDrawerMenu, _foreignKeysDrawerMenu, _indicesDrawerMenu);
        final TableInfo _existingDrawerMenu = TableInfo.read(_db, "DrawerMenu");
        if (! _infoDrawerMenu.equals(_existingDrawerMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "DrawerMenu(com.prinelio.client.data.model.db.config.DrawerMenuAction).\n"
                  + " Expected:\n" + _infoDrawerMenu + "\n"
                  + " Found:\n" + _existingDrawerMenu);
        }
        // Here siteId is the table's only key column. In ExploreActions below, siteId has position
        // 0 and the AUTOINCREMENT id holds the key.
        final HashMap<String, TableInfo.Column> _columnsExploreActionShell = new HashMap<String, TableInfo.Column>(2);
        _columnsExploreActionShell.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 1, null, 1));
        _columnsExploreActionShell.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysExploreActionShell = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesExploreActionShell = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExploreActionShell = new TableInfo("ExploreActionShell", _columnsExploreActionShell, _foreignKeysExploreActionShell, _indicesExploreActionShell);
        final TableInfo _existingExploreActionShell = TableInfo.read(_db, "ExploreActionShell");
        if (! _infoExploreActionShell.equals(_existingExploreActionShell)) {
          return new RoomOpenHelper.ValidationResult(false, "ExploreActionShell(com.prinelio.client.data.model.db.action.ExploreActionsData).\n"
                  + " Expected:\n" + _infoExploreActionShell + "\n"
                  + " Found:\n" + _existingExploreActionShell);
        }
        // Seven columns: siteId is required but outside the key, id holds position 1, and the
        // remaining five follow the action layout of BottomNavTabs.
        final HashMap<String, TableInfo.Column> _columnsExploreActions = new HashMap<String, TableInfo.Column>(7);
        _columnsExploreActions.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
        _columnsExploreActions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsExploreActions.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsExploreActions.put("shortLabel", new TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1));
        _columnsExploreActions.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsExploreActions.put("iconImageUrl", new TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1));
        _columnsExploreActions.put("iconTintColor", new TableInfo.Column("iconTintColor", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysExploreActions = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesExploreActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExploreActions = new TableInfo("ExploreActions", _columnsExploreActions, _foreignKeysExploreActions, _indicesExploreActions);
        final TableInfo _existingExploreActions = TableInfo.read(_db, "ExploreActions");
        if (! _infoExploreActions.equals(_existingExploreActions)) {
          return new RoomOpenHelper.ValidationResult(false, "ExploreActions(com.prinelio.client.data.model.db.action.ExploreAction).\n"
                  + " Expected:\n" + _infoExploreActions + "\n"
                  + " Found:\n" + _existingExploreActions);
        }
        // Seventeen columns with a TEXT key at position 1. backgroundColor and textColor are
        // expected as INTEGER here, whereas BottomNavBar stores its colour columns as TEXT, so a
        // migration copying between them must convert.
        final HashMap<String, TableInfo.Column> _columnsLinkCards = new HashMap<String, TableInfo.Column>(17);
        _columnsLinkCards.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLinkCards.put("actionUrl", new TableInfo.Column("actionUrl", "TEXT", true, 0, null, 1));
        _columnsLinkCards.put("backgroundImageUrl", new TableInfo.Column("backgroundImageUrl", "TEXT", false, 0, null, 1));
        _columnsLinkCards.put("linePreTitle", new TableInfo.Column("linePreTitle", "TEXT", false, 0, null, 1));
        _columnsLinkCards.put("linePostTitle", new TableInfo.Column("linePostTitle", "TEXT", false, 0, null, 1));
        _columnsLinkCards.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, 1));
        _columnsLinkCards.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsLinkCards.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        _columnsLinkCards.put("availableAtSiteIds", new TableInfo.Column("availableAtSiteIds", "TEXT", false, 0, null, 1));
        _columnsLinkCards.put("cardGroupStart", new TableInfo.Column("cardGroupStart", "INTEGER", true, 0, null, 1));
        _columnsLinkCards.put("dismissible", new TableInfo.Column("dismissible", "INTEGER", true, 0, null, 1));
        _columnsLinkCards.put("lineTitle", new TableInfo.Column("lineTitle", "TEXT", true, 0, null, 1));
        _columnsLinkCards.put("iconImageUrl", new TableInfo.Column("iconImageUrl", "TEXT", true, 0, null, 1));
        _columnsLinkCards.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsLinkCards.put("textColor", new TableInfo.Column("textColor", "INTEGER", true, 0, null, 1));
        _columnsLinkCards.put("heightFactor", new TableInfo.Column("heightFactor", "REAL", false, 0, null, 1));
        _columnsLinkCards.put("layoutAlignment", new TableInfo.Column("layoutAlignment", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLinkCards = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesLinkCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLinkCards = new TableInfo("LinkCards", _columnsLinkCards, _foreignKeysLinkCards, _indicesLinkCards);
        final TableInfo _existingLinkCards = TableInfo.read(_db, "LinkCards");
        if (! _infoLinkCards.equals(_existingLinkCards)) {
          return new RoomOpenHelper.ValidationResult(false, "LinkCards(com.prinelio.client.data.model.db.dashboard.LinkCard).\n"
                  + " Expected:\n" + _infoLinkCards + "\n"
                  + " Found:\n" + _existingLinkCards);
        }
        // Sixteen columns: the four specific to this table (id, waitTimeFeedUrl, waitTimeLabel,
        // showWaitTimeWhenCollapsed) plus the twelve it shares with LinkCards. 4 + 12 gives the
        // capacity of 16.
        final HashMap<String, TableInfo.Column> _columnsExpandableWaitTimeCards = new HashMap<String, TableInfo.Column>(16);
        _columnsExpandableWaitTimeCards.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsExpandableWaitTimeCards.put("waitTimeFeedUrl", new TableInfo.Column("waitTimeFeedUrl", "TEXT", false, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("waitTimeLabel", new TableInfo.Column("waitTimeLabel", "TEXT", false, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("showWaitTimeWhenCollapsed", new TableInfo.Column("showWaitTimeWhenCollapsed", "INTEGER", true, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("availableAtSiteIds", new TableInfo.Column("availableAtSiteIds", "TEXT", false, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("cardGroupStart", new TableInfo.Column("cardGroupStart", "INTEGER", true, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("dismissible", new TableInfo.Column("dismissible", "INTEGER", true, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("lineTitle", new TableInfo.Column("lineTitle", "TEXT", true, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("iconImageUrl", new TableInfo.Column("iconImageUrl", "TEXT", true, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("textColor", new TableInfo.Column("textColor", "INTEGER", true, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("heightFactor", new TableInfo.Column("heightFactor", "REAL", false, 0, null, 1));
        _columnsExpandableWaitTimeCards.put("layoutAlignment", new TableInfo.Column("layoutAlignment", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysExpandableWaitTimeCards = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesExpandableWaitTimeCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpandableWaitTimeCards = new TableInfo("ExpandableWaitTimeCards", _columnsExpandableWaitTimeCards, _foreignKeysExpandableWaitTimeCards, _indicesExpandableWaitTimeCards);
        final TableInfo _existingExpandableWaitTimeCards = TableInfo.read(_db, "ExpandableWaitTimeCards");
        if (! _infoExpandableWaitTimeCards.equals(_existingExpandableWaitTimeCards)) {
          return new RoomOpenHelper.ValidationResult(false, "ExpandableWaitTimeCards(com.prinelio.client.data.model.db.dashboard.WaitTimeCard).\n"
                  + " Expected:\n" + _infoExpandableWaitTimeCards + "\n"
                  + " Found:\n" + _existingExpandableWaitTimeCards);
        }
        // Only destId has a key position; cardId, label and waitFeedId are required, and the last
        // four columns accept NULL.
        final HashMap<String, TableInfo.Column> _columnsExpandableWaitTimeCardDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsExpandableWaitTimeCardDetail.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0, null, 1));
        _columnsExpandableWaitTimeCardDetail.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsExpandableWaitTimeCardDetail.put("waitFeedId", new TableInfo.Column("waitFeedId", "INTEGER", true, 0, null, 1));
        _columnsExpandableWaitTimeCardDetail.put("destId", new TableInfo.Column("destId", "INTEGER", true, 1, null, 1));
        _columnsExpandableWaitTimeCardDetail.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, 1));
        _columnsExpandableWaitTimeCardDetail.put("placeId", new TableInfo.Column("placeId", "INTEGER", false, 0, null, 1));
        _columnsExpandableWaitTimeCardDetail.put("waitMinutes", new TableInfo.Column("waitMinutes", "INTEGER", false, 0, null, 1));
        _columnsExpandableWaitTimeCardDetail.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysExpandableWaitTimeCardDetail = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesExpandableWaitTimeCardDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpandableWaitTimeCardDetail = new TableInfo("ExpandableWaitTimeCardDetail", _columnsExpandableWaitTimeCardDetail, _foreignKeysExpandableWaitTimeCardDetail, _indicesExpandableWaitTimeCardDetail);
        final TableInfo _existingExpandableWaitTimeCardDetail = TableInfo.read(_db, "ExpandableWaitTimeCardDetail");
        if (! _infoExpandableWaitTimeCardDetail.equals(_existingExpandableWaitTimeCardDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ExpandableWaitTimeCardDetail(com.prinelio.client.data.model.db.dashboard.WaitTimeCardPlaceDetail).\n"
                  + " Expected:\n" + _infoExpandableWaitTimeCardDetail + "\n"
                  + " Found:\n" + _existingExpandableWaitTimeCardDetail);
        }
        // label is the TEXT key. dataUrl, searchUrl, versionUrl and networkUrl must be NOT NULL,
        // while bannerUrl and availabilityUrl may be NULL.
        final HashMap<String, TableInfo.Column> _columnsEnvironments = new HashMap<String, TableInfo.Column>(7);
        _columnsEnvironments.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, 1));
        _columnsEnvironments.put("dataUrl", new TableInfo.Column("dataUrl", "TEXT", true, 0, null, 1));
        _columnsEnvironments.put("searchUrl", new TableInfo.Column("searchUrl", "TEXT", true, 0, null, 1));
        _columnsEnvironments.put("versionUrl", new TableInfo.Column("versionUrl", "TEXT", true, 0, null, 1));
        _columnsEnvironments.put("networkUrl", new TableInfo.Column("networkUrl", "TEXT", true, 0, null, 1));
        _columnsEnvironments.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, 1));
        _columnsEnvironments.put("availabilityUrl", new TableInfo.Column("availabilityUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysEnvironments = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesEnvironments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnvironments = new TableInfo("Environments", _columnsEnvironments, _foreignKeysEnvironments, _indicesEnvironments);
        final TableInfo _existingEnvironments = TableInfo.read(_db, "Environments");
        if (! _infoEnvironments.equals(_existingEnvironments)) {
          return new RoomOpenHelper.ValidationResult(false, "Environments(com.prinelio.client.data.model.db.environment.Environment).\n"
                  + " Expected:\n" + _infoEnvironments + "\n"
                  + " Found:\n" + _existingEnvironments);
        }
        // Two columns: label as the TEXT key and value as a required INTEGER, so a file storing
        // value as TEXT would fail on type.
        final HashMap<String, TableInfo.Column> _columnsColors = new HashMap<String, TableInfo.Column>(2);
        _columnsColors.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, 1));
        _columnsColors.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysColors = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesColors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColors = new TableInfo("Colors", _columnsColors, _foreignKeysColors, _indicesColors);
        final TableInfo _existingColors = TableInfo.read(_db, "Colors");
        if (! _infoColors.equals(_existingColors)) {
          return new RoomOpenHelper.ValidationResult(false, "Colors(com.prinelio.client.data.model.db.brand.BrandColor).\n"
                  + " Expected:\n" + _infoColors + "\n"
                  + " Found:\n" + _existingColors);
        }
        // Three columns keyed on label: url is required and tintColor is optional.
        final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(3);
        _columnsImages.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, 1));
        _columnsImages.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsImages.put("tintColor", new TableInfo.Column("tintColor", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysImages = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImages = new TableInfo("Images", _columnsImages, _foreignKeysImages, _indicesImages);
        final TableInfo _existingImages = TableInfo.read(_db, "Images");
        if (! _infoImages.equals(_existingImages)) {
          return new RoomOpenHelper.ValidationResult(false, "Images(com.prinelio.client.data.model.db.brand.BrandImage).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        // Twelve columns keyed on id; of the rest, only firstName, lastName and languages are
        // expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPhysicians = new HashMap<String, TableInfo.Column>(12);
        _columnsPhysicians.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPhysicians.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPhysicians.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsPhysicians.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsPhysicians.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, 1));
        _columnsPhysicians.put("credentials", new TableInfo.Column("credentials", "TEXT", false, 0, null, 1));
        _columnsPhysicians.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPhysicians.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPhysicians.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, 1));
        _columnsPhysicians.put("specialties", new TableInfo.Column("specialties", "TEXT", false, 0, null, 1));
        _columnsPhysicians.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, 1));
        _columnsPhysicians.put("ratingCount", new TableInfo.Column("ratingCount", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysPhysicians = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPhysicians = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhysicians = new TableInfo("Physicians", _columnsPhysicians, _foreignKeysPhysicians, _indicesPhysicians);
        final TableInfo _existingPhysicians = TableInfo.read(_db, "Physicians");
        if (! _infoPhysicians.equals(_existingPhysicians)) {
          return new RoomOpenHelper.ValidationResult(false, "Physicians(com.prinelio.client.data.model.db.physician.Physician).\n"
                  + " Expected:\n" + _infoPhysicians + "\n"
                  + " Found:\n" + _existingPhysicians);
        }
        // id is the key; physicianId and name are required but not part of it.
        final HashMap<String, TableInfo.Column> _columnsPractices = new HashMap<String, TableInfo.Column>(3);
        _columnsPractices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPractices.put("physicianId", new TableInfo.Column("physicianId", "INTEGER", true, 0, null, 1));
        _columnsPractices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPractices = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPractices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPractices = new TableInfo("Practices", _columnsPractices, _foreignKeysPractices, _indicesPractices);
        final TableInfo _existingPractices = TableInfo.read(_db, "Practices");
        if (! _infoPractices.equals(_existingPractices)) {
          return new RoomOpenHelper.ValidationResult(false, "Practices(com.prinelio.client.data.model.db.physician.Practice).\n"
                  + " Expected:\n" + _infoPractices + "\n"
                  + " Found:\n" + _existingPractices);
        }
        // id is the ninth and last column yet still holds key position 1, since the position
        // counts places within the key rather than within the column list.
        final HashMap<String, TableInfo.Column> _columnsPracticeLocations = new HashMap<String, TableInfo.Column>(9);
        _columnsPracticeLocations.put("practiceId", new TableInfo.Column("practiceId", "INTEGER", true, 0, null, 1));
        _columnsPracticeLocations.put("isPrimary", new TableInfo.Column("isPrimary", "INTEGER", true, 0, null, 1));
        _columnsPracticeLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPracticeLocations.put("formattedAddress", new TableInfo.Column("formattedAddress", "TEXT", true, 0, null, 1));
        _columnsPracticeLocations.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsPracticeLocations.put("sitePlaceId", new TableInfo.Column("sitePlaceId", "INTEGER", false, 0, null, 1));
        _columnsPracticeLocations.put("displayCoordinates", new TableInfo.Column("displayCoordinates", "TEXT", true, 0, null, 1));
        _columnsPracticeLocations.put("destinationCoordinates", new TableInfo.Column("destinationCoordinates", "TEXT", true, 0, null, 1));
        _columnsPracticeLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPracticeLocations = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPracticeLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeLocations = new TableInfo("PracticeLocations", _columnsPracticeLocations, _foreignKeysPracticeLocations, _indicesPracticeLocations);
        final TableInfo _existingPracticeLocations = TableInfo.read(_db, "PracticeLocations");
        if (! _infoPracticeLocations.equals(_existingPracticeLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeLocations(com.prinelio.client.data.model.db.physician.PracticeLocation).\n"
                  + " Expected:\n" + _infoPracticeLocations + "\n"
                  + " Found:\n" + _existingPracticeLocations);
        }
        // Eight columns: physicianId and type come before the AUTOINCREMENT id, and the remaining
        // five follow the shared action layout.
        final HashMap<String, TableInfo.Column> _columnsPhysicianActions = new HashMap<String, TableInfo.Column>(8);
        _columnsPhysicianActions.put("physicianId", new TableInfo.Column("physicianId", "INTEGER", true, 0, null, 1));
        _columnsPhysicianActions.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPhysicianActions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPhysicianActions.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsPhysicianActions.put("shortLabel", new TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1));
        _columnsPhysicianActions.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsPhysicianActions.put("iconImageUrl", new TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1));
        _columnsPhysicianActions.put("iconTintColor", new TableInfo.Column("iconTintColor", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPhysicianActions = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPhysicianActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhysicianActions = new TableInfo("PhysicianActions", _columnsPhysicianActions, _foreignKeysPhysicianActions, _indicesPhysicianActions);
        final TableInfo _existingPhysicianActions = TableInfo.read(_db, "PhysicianActions");
        if (! _infoPhysicianActions.equals(_existingPhysicianActions)) {
          return new RoomOpenHelper.ValidationResult(false, "PhysicianActions(com.prinelio.client.data.model.db.physician.PhysicianAction).\n"
                  + " Expected:\n" + _infoPhysicianActions + "\n"
                  + " Found:\n" + _existingPhysicianActions);
        }
        // A one-column table, so the map is sized 1 and its only column is also the entire key.
        final HashMap<String, TableInfo.Column> _columnsPhysicianSpecialties = new HashMap<String, TableInfo.Column>(1);
        _columnsPhysicianSpecialties.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysPhysicianSpecialties = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPhysicianSpecialties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhysicianSpecialties = new TableInfo("PhysicianSpecialties", _columnsPhysicianSpecialties, _foreignKeysPhysicianSpecialties, _indicesPhysicianSpecialties);
        final TableInfo _existingPhysicianSpecialties = TableInfo.read(_db, "PhysicianSpecialties");
        if (! _infoPhysicianSpecialties.equals(_existingPhysicianSpecialties)) {
          return new RoomOpenHelper.ValidationResult(false, "PhysicianSpecialties(com.prinelio.client.data.model.db.physician.PhysicianSpecialty).\n"
                  + " Expected:\n" + _infoPhysicianSpecialties + "\n"
                  + " Found:\n" + _existingPhysicianSpecialties);
        }
        // code is the TEXT key and label is required; the file must not mark label as part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsPhysicianLanguages = new HashMap<String, TableInfo.Column>(2);
        _columnsPhysicianLanguages.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsPhysicianLanguages.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPhysicianLanguages = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPhysicianLanguages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhysicianLanguages = new TableInfo("PhysicianLanguages", _columnsPhysicianLanguages, _foreignKeysPhysicianLanguages, _indicesPhysicianLanguages);
        final TableInfo _existingPhysicianLanguages = TableInfo.read(_db, "PhysicianLanguages");
        if (! _infoPhysicianLanguages.equals(_existingPhysicianLanguages)) {
          return new RoomOpenHelper.ValidationResult(false, "PhysicianLanguages(com.prinelio.client.data.model.db.physician.PhysicianLanguage).\n"
                  + " Expected:\n" + _infoPhysicianLanguages + "\n"
                  + " Found:\n" + _existingPhysicianLanguages);
        }
        // The same four-column layout as PlaceMedia, with physicianId in place of placeId.
        final HashMap<String, TableInfo.Column> _columnsPhysicianMedia = new HashMap<String, TableInfo.Column>(4);
        _columnsPhysicianMedia.put("physicianId", new TableInfo.Column("physicianId", "INTEGER", true, 0, null, 1));
        _columnsPhysicianMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPhysicianMedia.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsPhysicianMedia.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPhysicianMedia = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPhysicianMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhysicianMedia = new TableInfo("PhysicianMedia", _columnsPhysicianMedia, _foreignKeysPhysicianMedia, _indicesPhysicianMedia);
        final TableInfo _existingPhysicianMedia = TableInfo.read(_db, "PhysicianMedia");
        if (! _infoPhysicianMedia.equals(_existingPhysicianMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "PhysicianMedia(com.prinelio.client.data.model.db.physician.PhysicianMedia).\n"
                  + " Expected:\n" + _infoPhysicianMedia + "\n"
                  + " Found:\n" + _existingPhysicianMedia);
        }
        // 42 entries, one per column of the CREATE statement: 13 site-specific columns, the 17
        // shared place columns, the 6 address columns, then center, radius and the four nullable
        // outdoor coordinates (13 + 17 + 6 + 2 + 4 = 42).
        final HashMap<String, TableInfo.Column> _columnsSites = new HashMap<String, TableInfo.Column>(42);
        _columnsSites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSites.put("formattedAddress", new TableInfo.Column("formattedAddress", "TEXT", true, 0, null, 1));
        _columnsSites.put("siteType", new TableInfo.Column("siteType", "TEXT", false, 0, null, 1));
        _columnsSites.put("buildingsOnSite", new TableInfo.Column("buildingsOnSite", "TEXT", true, 0, null, 1));
        _columnsSites.put("defaultBuildingId", new TableInfo.Column("defaultBuildingId", "INTEGER", true, 0, null, 1));
        _columnsSites.put("mapEnabled", new TableInfo.Column("mapEnabled", "INTEGER", true, 0, null, 1));
        _columnsSites.put("mapRotation", new TableInfo.Column("mapRotation", "REAL", true, 0, null, 1));
        _columnsSites.put("parkingType", new TableInfo.Column("parkingType", "TEXT", true, 0, null, 1));
        _columnsSites.put("surfaceParkingPlaceIds", new TableInfo.Column("surfaceParkingPlaceIds", "TEXT", true, 0, null, 1));
        _columnsSites.put("parkingStrictArrival", new TableInfo.Column("parkingStrictArrival", "INTEGER", false, 0, null, 1));
        _columnsSites.put("navigationEnabled", new TableInfo.Column("navigationEnabled", "INTEGER", true, 0, null, 1));
        _columnsSites.put("outdoorNavigationEnabled", new TableInfo.Column("outdoorNavigationEnabled", "INTEGER", true, 0, null, 1));
        _columnsSites.put("navigationFallbackEnabled", new TableInfo.Column("navigationFallbackEnabled", "INTEGER", false, 0, null, 1));
        _columnsSites.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSites.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, 1));
        _columnsSites.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsSites.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
        _columnsSites.put("visibleOnMap", new TableInfo.Column("visibleOnMap", "TEXT", true, 0, null, 1));
        _columnsSites.put("departmentIds", new TableInfo.Column("departmentIds", "TEXT", false, 0, null, 1));
        _columnsSites.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsSites.put("scheduleType", new TableInfo.Column("scheduleType", "TEXT", true, 0, null, 1));
        _columnsSites.put("mapSiteId", new TableInfo.Column("mapSiteId", "INTEGER", false, 0, null, 1));
        _columnsSites.put("mapBuildingId", new TableInfo.Column("mapBuildingId", "INTEGER", false, 0, null, 1));
        _columnsSites.put("mapFloorId", new TableInfo.Column("mapFloorId", "INTEGER", false, 0, null, 1));
        _columnsSites.put("mapKey", new TableInfo.Column("mapKey", "TEXT", false, 0, null, 1));
        _columnsSites.put("dashboard_actionlabel", new TableInfo.Column("dashboard_actionlabel", "TEXT", false, 0, null, 1));
        _columnsSites.put("dashboard_actionshortLabel", new TableInfo.Column("dashboard_actionshortLabel", "TEXT", false, 0, null, 1));
        _columnsSites.put("dashboard_actionurl", new TableInfo.Column("dashboard_actionurl", "TEXT", false, 0, null, 1));
        _columnsSites.put("dashboard_actioniconImageUrl", new TableInfo.Column("dashboard_actioniconImageUrl", "TEXT", false, 0, null, 1));
        _columnsSites.put("dashboard_actioniconTintColor", new TableInfo.Column("dashboard_actioniconTintColor", "TEXT", false, 0, null, 1));
        _columnsSites.put("streetNumber", new TableInfo.Column("streetNumber", "TEXT", true, 0, null, 1));
        _columnsSites.put("streetName", new TableInfo.Column("streetName", "TEXT", true, 0, null, 1));
        _columnsSites.put("suite", new TableInfo.Column("suite", "TEXT", false, 0, null, 1));
        _columnsSites.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsSites.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsSites.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, 1));
        _columnsSites.put("center", new TableInfo.Column("center", "TEXT", true, 0, null, 1));
        _columnsSites.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, 1));
        _columnsSites.put("outdoor_lat", new TableInfo.Column("outdoor_lat", "REAL", false, 0, null, 1));
        _columnsSites.put("outdoor_lon", new TableInfo.Column("outdoor_lon", "REAL", false, 0, null, 1));
        _columnsSites.put("outdoor_x", new TableInfo.Column("outdoor_x", "REAL", false, 0, null, 1));
        _columnsSites.put("outdoor_y", new TableInfo.Column("outdoor_y", "REAL", false, 0, null, 1));
        final HashSet _foreignKeysSites = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSites = new TableInfo("Sites", _columnsSites, _foreignKeysSites, _indicesSites);
        final TableInfo _existingSites = TableInfo.read(_db, "Sites");
        if (! _infoSites.equals(_existingSites)) {
          return new RoomOpenHelper.ValidationResult(false, "Sites(com.prinelio.client.data.model.db.place.Site).\n"
                  + " Expected:\n" + _infoSites + "\n"
                  + " Found:\n" + _existingSites);
        }
        // 30 entries: seven building-specific columns, the 17 shared place columns and the 6
        // address columns (7 + 17 + 6 = 30).
        final HashMap<String, TableInfo.Column> _columnsBuildings = new HashMap<String, TableInfo.Column>(30);
        _columnsBuildings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBuildings.put("mapEnabled", new TableInfo.Column("mapEnabled", "INTEGER", true, 0, null, 1));
        _columnsBuildings.put("parkingEnabled", new TableInfo.Column("parkingEnabled", "INTEGER", true, 0, null, 1));
        _columnsBuildings.put("defaultMapFloorId", new TableInfo.Column("defaultMapFloorId", "INTEGER", true, 0, null, 1));
        _columnsBuildings.put("defaultDestinationPlaceId", new TableInfo.Column("defaultDestinationPlaceId", "INTEGER", true, 0, null, 1));
        _columnsBuildings.put("destinationCoordinates", new TableInfo.Column("destinationCoordinates", "TEXT", true, 0, null, 1));
        _columnsBuildings.put("displayCoordinates", new TableInfo.Column("displayCoordinates", "TEXT", true, 0, null, 1));
        _columnsBuildings.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBuildings.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, 1));
        _columnsBuildings.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsBuildings.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
        _columnsBuildings.put("visibleOnMap", new TableInfo.Column("visibleOnMap", "TEXT", true, 0, null, 1));
        _columnsBuildings.put("departmentIds", new TableInfo.Column("departmentIds", "TEXT", false, 0, null, 1));
        _columnsBuildings.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsBuildings.put("scheduleType", new TableInfo.Column("scheduleType", "TEXT", true, 0, null, 1));
        _columnsBuildings.put("mapSiteId", new TableInfo.Column("mapSiteId", "INTEGER", false, 0, null, 1));
        _columnsBuildings.put("mapBuildingId", new TableInfo.Column("mapBuildingId", "INTEGER", false, 0, null, 1));
        _columnsBuildings.put("mapFloorId", new TableInfo.Column("mapFloorId", "INTEGER", false, 0, null, 1));
        _columnsBuildings.put("mapKey", new TableInfo.Column("mapKey", "TEXT", false, 0, null, 1));
        _columnsBuildings.put("dashboard_actionlabel", new TableInfo.Column("dashboard_actionlabel", "TEXT", false, 0, null, 1));
        _columnsBuildings.put("dashboard_actionshortLabel", new TableInfo.Column("dashboard_actionshortLabel", "TEXT", false, 0, null, 1));
        _columnsBuildings.put("dashboard_actionurl", new TableInfo.Column("dashboard_actionurl", "TEXT", false, 0, null, 1));
        _columnsBuildings.put("dashboard_actioniconImageUrl", new TableInfo.Column("dashboard_actioniconImageUrl", "TEXT", false, 0, null, 1));
        _columnsBuildings.put("dashboard_actioniconTintColor", new TableInfo.Column("dashboard_actioniconTintColor", "TEXT", false, 0, null, 1));
        _columnsBuildings.put("streetNumber", new TableInfo.Column("streetNumber", "TEXT", true, 0, null, 1));
        _columnsBuildings.put("streetName", new TableInfo.Column("streetName", "TEXT", true, 0, null, 1));
        _columnsBuildings.put("suite", new TableInfo.Column("suite", "TEXT", false, 0, null, 1));
        _columnsBuildings.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsBuildings.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsBuildings.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBuildings = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBuildings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildings = new TableInfo("Buildings", _columnsBuildings, _foreignKeysBuildings, _indicesBuildings);
        final TableInfo _existingBuildings = TableInfo.read(_db, "Buildings");
        if (! _infoBuildings.equals(_existingBuildings)) {
          return new RoomOpenHelper.ValidationResult(false, "Buildings(com.prinelio.client.data.model.db.place.Building).\n"
                  + " Expected:\n" + _infoBuildings + "\n"
                  + " Found:\n" + _existingBuildings);
        }
        // Here mapFloorId is expected NOT NULL, while the place tables declare their mapFloorId
        // nullable. parkingPoiIds may be NULL.
        final HashMap<String, TableInfo.Column> _columnsFloors = new HashMap<String, TableInfo.Column>(6);
        _columnsFloors.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, 1));
        _columnsFloors.put("mapFloorId", new TableInfo.Column("mapFloorId", "INTEGER", true, 0, null, 1));
        _columnsFloors.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFloors.put("parkingEnabled", new TableInfo.Column("parkingEnabled", "INTEGER", true, 0, null, 1));
        _columnsFloors.put("parkingPoiIds", new TableInfo.Column("parkingPoiIds", "TEXT", false, 0, null, 1));
        _columnsFloors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysFloors = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFloors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFloors = new TableInfo("Floors", _columnsFloors, _foreignKeysFloors, _indicesFloors);
        final TableInfo _existingFloors = TableInfo.read(_db, "Floors");
        if (! _infoFloors.equals(_existingFloors)) {
          return new RoomOpenHelper.ValidationResult(false, "Floors(com.prinelio.client.data.model.db.place.Floor).\n"
                  + " Expected:\n" + _infoFloors + "\n"
                  + " Found:\n" + _existingFloors);
        }
        // 28 entries: seven POI-specific columns, the 17 shared place columns and the four
        // nullable nav_instruction columns (7 + 17 + 4 = 28).
        final HashMap<String, TableInfo.Column> _columnsPois = new HashMap<String, TableInfo.Column>(28);
        _columnsPois.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPois.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, 1));
        _columnsPois.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsPois.put("parkingType", new TableInfo.Column("parkingType", "TEXT", false, 0, null, 1));
        _columnsPois.put("disclaimer", new TableInfo.Column("disclaimer", "TEXT", false, 0, null, 1));
        _columnsPois.put("arrivalImageUrl", new TableInfo.Column("arrivalImageUrl", "TEXT", false, 0, null, 1));
        _columnsPois.put("menuFeedUrl", new TableInfo.Column("menuFeedUrl", "TEXT", false, 0, null, 1));
        _columnsPois.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPois.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, 1));
        _columnsPois.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsPois.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
        _columnsPois.put("visibleOnMap", new TableInfo.Column("visibleOnMap", "TEXT", true, 0, null, 1));
        _columnsPois.put("departmentIds", new TableInfo.Column("departmentIds", "TEXT", false, 0, null, 1));
        _columnsPois.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPois.put("scheduleType", new TableInfo.Column("scheduleType", "TEXT", true, 0, null, 1));
        _columnsPois.put("mapSiteId", new TableInfo.Column("mapSiteId", "INTEGER", false, 0, null, 1));
        _columnsPois.put("mapBuildingId", new TableInfo.Column("mapBuildingId", "INTEGER", false, 0, null, 1));
        _columnsPois.put("mapFloorId", new TableInfo.Column("mapFloorId", "INTEGER", false, 0, null, 1));
        _columnsPois.put("mapKey", new TableInfo.Column("mapKey", "TEXT", false, 0, null, 1));
        _columnsPois.put("dashboard_actionlabel", new TableInfo.Column("dashboard_actionlabel", "TEXT", false, 0, null, 1));
        _columnsPois.put("dashboard_actionshortLabel", new TableInfo.Column("dashboard_actionshortLabel", "TEXT", false, 0, null, 1));
        _columnsPois.put("dashboard_actionurl", new TableInfo.Column("dashboard_actionurl", "TEXT", false, 0, null, 1));
        _columnsPois.put("dashboard_actioniconImageUrl", new TableInfo.Column("dashboard_actioniconImageUrl", "TEXT", false, 0, null, 1));
        _columnsPois.put("dashboard_actioniconTintColor", new TableInfo.Column("dashboard_actioniconTintColor", "TEXT", false, 0, null, 1));
        _columnsPois.put("nav_instruction_acceptOnly", new TableInfo.Column("nav_instruction_acceptOnly", "INTEGER", false, 0, null, 1));
        _columnsPois.put("nav_instruction_imageUrl", new TableInfo.Column("nav_instruction_imageUrl", "TEXT", false, 0, null, 1));
        _columnsPois.put("nav_instruction_message", new TableInfo.Column("nav_instruction_message", "TEXT", false, 0, null, 1));
        _columnsPois.put("nav_instruction_redirectPlaceId", new TableInfo.Column("nav_instruction_redirectPlaceId", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysPois = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPois = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPois = new TableInfo("Pois", _columnsPois, _foreignKeysPois, _indicesPois);
        final TableInfo _existingPois = TableInfo.read(_db, "Pois");
        if (! _infoPois.equals(_existingPois)) {
          return new RoomOpenHelper.ValidationResult(false, "Pois(com.prinelio.client.data.model.db.place.Poi).\n"
                  + " Expected:\n" + _infoPois + "\n"
                  + " Found:\n" + _existingPois);
        }
        // 18 entries: the key plus the 17 shared place columns, with no address or other
        // table-specific columns.
        final HashMap<String, TableInfo.Column> _columnsLandmarks = new HashMap<String, TableInfo.Column>(18);
        _columnsLandmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLandmarks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsLandmarks.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, 1));
        _columnsLandmarks.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsLandmarks.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
        _columnsLandmarks.put("visibleOnMap", new TableInfo.Column("visibleOnMap", "TEXT", true, 0, null, 1));
        _columnsLandmarks.put("departmentIds", new TableInfo.Column("departmentIds", "TEXT", false, 0, null, 1));
        _columnsLandmarks.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsLandmarks.put("scheduleType", new TableInfo.Column("scheduleType", "TEXT", true, 0, null, 1));
        _columnsLandmarks.put("mapSiteId", new TableInfo.Column("mapSiteId", "INTEGER", false, 0, null, 1));
        _columnsLandmarks.put("mapBuildingId", new TableInfo.Column("mapBuildingId", "INTEGER", false, 0, null, 1));
        _columnsLandmarks.put("mapFloorId", new TableInfo.Column("mapFloorId", "INTEGER", false, 0, null, 1));
        _columnsLandmarks.put("mapKey", new TableInfo.Column("mapKey", "TEXT", false, 0, null, 1));
        _columnsLandmarks.put("dashboard_actionlabel", new TableInfo.Column("dashboard_actionlabel", "TEXT", false, 0, null, 1));
        _columnsLandmarks.put("dashboard_actionshortLabel", new TableInfo.Column("dashboard_actionshortLabel", "TEXT", false, 0, null, 1));
        _columnsLandmarks.put("dashboard_actionurl", new TableInfo.Column("dashboard_actionurl", "TEXT", false, 0, null, 1));
        _columnsLandmarks.put("dashboard_actioniconImageUrl", new TableInfo.Column("dashboard_actioniconImageUrl", "TEXT", false, 0, null, 1));
        _columnsLandmarks.put("dashboard_actioniconTintColor", new TableInfo.Column("dashboard_actioniconTintColor", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLandmarks = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesLandmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLandmarks = new TableInfo("Landmarks", _columnsLandmarks, _foreignKeysLandmarks, _indicesLandmarks);
        final TableInfo _existingLandmarks = TableInfo.read(_db, "Landmarks");
        if (! _infoLandmarks.equals(_existingLandmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "Landmarks(com.prinelio.client.data.model.db.place.Landmark).\n"
                  + " Expected:\n" + _infoLandmarks + "\n"
                  + " Found:\n" + _existingLandmarks);
        }
        // 26 entries: id, formattedAddress and destinationCoordinates, then the 17 shared columns
        // and the 6 address columns (3 + 17 + 6 = 26).
        final HashMap<String, TableInfo.Column> _columnsExternalPlaces = new HashMap<String, TableInfo.Column>(26);
        _columnsExternalPlaces.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsExternalPlaces.put("formattedAddress", new TableInfo.Column("formattedAddress", "TEXT", true, 0, null, 1));
        _columnsExternalPlaces.put("destinationCoordinates", new TableInfo.Column("destinationCoordinates", "TEXT", true, 0, null, 1));
        _columnsExternalPlaces.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsExternalPlaces.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, 1));
        _columnsExternalPlaces.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsExternalPlaces.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
        _columnsExternalPlaces.put("visibleOnMap", new TableInfo.Column("visibleOnMap", "TEXT", true, 0, null, 1));
        _columnsExternalPlaces.put("departmentIds", new TableInfo.Column("departmentIds", "TEXT", false, 0, null, 1));
        _columnsExternalPlaces.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsExternalPlaces.put("scheduleType", new TableInfo.Column("scheduleType", "TEXT", true, 0, null, 1));
        _columnsExternalPlaces.put("mapSiteId", new TableInfo.Column("mapSiteId", "INTEGER", false, 0, null, 1));
        _columnsExternalPlaces.put("mapBuildingId", new TableInfo.Column("mapBuildingId", "INTEGER", false, 0, null, 1));
        _columnsExternalPlaces.put("mapFloorId", new TableInfo.Column("mapFloorId", "INTEGER", false, 0, null, 1));
        _columnsExternalPlaces.put("mapKey", new TableInfo.Column("mapKey", "TEXT", false, 0, null, 1));
        _columnsExternalPlaces.put("dashboard_actionlabel", new TableInfo.Column("dashboard_actionlabel", "TEXT", false, 0, null, 1));
        _columnsExternalPlaces.put("dashboard_actionshortLabel", new TableInfo.Column("dashboard_actionshortLabel", "TEXT", false, 0, null, 1));
        _columnsExternalPlaces.put("dashboard_actionurl", new TableInfo.Column("dashboard_actionurl", "TEXT", false, 0, null, 1));
        _columnsExternalPlaces.put("dashboard_actioniconImageUrl", new TableInfo.Column("dashboard_actioniconImageUrl", "TEXT", false, 0, null, 1));
        _columnsExternalPlaces.put("dashboard_actioniconTintColor", new TableInfo.Column("dashboard_actioniconTintColor", "TEXT", false, 0, null, 1));
        _columnsExternalPlaces.put("streetNumber", new TableInfo.Column("streetNumber", "TEXT", true, 0, null, 1));
        _columnsExternalPlaces.put("streetName", new TableInfo.Column("streetName", "TEXT", true, 0, null, 1));
        _columnsExternalPlaces.put("suite", new TableInfo.Column("suite", "TEXT", false, 0, null, 1));
        _columnsExternalPlaces.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsExternalPlaces.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsExternalPlaces.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysExternalPlaces = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesExternalPlaces = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalPlaces = new TableInfo("ExternalPlaces", _columnsExternalPlaces, _foreignKeysExternalPlaces, _indicesExternalPlaces);
        final TableInfo _existingExternalPlaces = TableInfo.read(_db, "ExternalPlaces");
        if (! _infoExternalPlaces.equals(_existingExternalPlaces)) {
          return new RoomOpenHelper.ValidationResult(false, "ExternalPlaces(com.prinelio.client.data.model.db.place.ExternalPlace).\n"
                  + " Expected:\n" + _infoExternalPlaces + "\n"
                  + " Found:\n" + _existingExternalPlaces);
        }
        // placeId and dayIndex hold key positions 1 and 2, and hours is required, so every stored
        // day needs an hours value.
        final HashMap<String, TableInfo.Column> _columnsPlaceHours = new HashMap<String, TableInfo.Column>(3);
        _columnsPlaceHours.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 1, null, 1));
        _columnsPlaceHours.put("dayIndex", new TableInfo.Column("dayIndex", "INTEGER", true, 2, null, 1));
        _columnsPlaceHours.put("hours", new TableInfo.Column("hours", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPlaceHours = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPlaceHours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceHours = new TableInfo("PlaceHours", _columnsPlaceHours, _foreignKeysPlaceHours, _indicesPlaceHours);
        final TableInfo _existingPlaceHours = TableInfo.read(_db, "PlaceHours");
        if (! _infoPlaceHours.equals(_existingPlaceHours)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaceHours(com.prinelio.client.data.model.db.place.DailyHours).\n"
                  + " Expected:\n" + _infoPlaceHours + "\n"
                  + " Found:\n" + _existingPlaceHours);
        }
        // placeId is required but outside the key, and the AUTOINCREMENT id holds position 1.
        final HashMap<String, TableInfo.Column> _columnsPlaceMedia = new HashMap<String, TableInfo.Column>(4);
        _columnsPlaceMedia.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, 1));
        _columnsPlaceMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlaceMedia.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsPlaceMedia.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPlaceMedia = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPlaceMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceMedia = new TableInfo("PlaceMedia", _columnsPlaceMedia, _foreignKeysPlaceMedia, _indicesPlaceMedia);
        final TableInfo _existingPlaceMedia = TableInfo.read(_db, "PlaceMedia");
        if (! _infoPlaceMedia.equals(_existingPlaceMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaceMedia(com.prinelio.client.data.model.db.place.PlaceMedia).\n"
                  + " Expected:\n" + _infoPlaceMedia + "\n"
                  + " Found:\n" + _existingPlaceMedia);
        }
        // The action layout again, headed by placeId as an ordinary required column.
        final HashMap<String, TableInfo.Column> _columnsPlaceActions = new HashMap<String, TableInfo.Column>(7);
        _columnsPlaceActions.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, 1));
        _columnsPlaceActions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlaceActions.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsPlaceActions.put("shortLabel", new TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1));
        _columnsPlaceActions.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsPlaceActions.put("iconImageUrl", new TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1));
        _columnsPlaceActions.put("iconTintColor", new TableInfo.Column("iconTintColor", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPlaceActions = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPlaceActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceActions = new TableInfo("PlaceActions", _columnsPlaceActions, _foreignKeysPlaceActions, _indicesPlaceActions);
        final TableInfo _existingPlaceActions = TableInfo.read(_db, "PlaceActions");
        if (! _infoPlaceActions.equals(_existingPlaceActions)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaceActions(com.prinelio.client.data.model.db.place.PlaceAction).\n"
                  + " Expected:\n" + _infoPlaceActions + "\n"
                  + " Found:\n" + _existingPlaceActions);
        }
        // id holds key position 1. This check does not cover the missing AUTOINCREMENT that sets
        // TypeAhead apart from the other action tables.
        final HashMap<String, TableInfo.Column> _columnsTypeAhead = new HashMap<String, TableInfo.Column>(6);
        _columnsTypeAhead.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTypeAhead.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsTypeAhead.put("shortLabel", new TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1));
        _columnsTypeAhead.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsTypeAhead.put("iconImageUrl", new TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1));
        _columnsTypeAhead.put("iconTintColor", new TableInfo.Column("iconTintColor", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTypeAhead = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTypeAhead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypeAhead = new TableInfo("TypeAhead", _columnsTypeAhead, _foreignKeysTypeAhead, _indicesTypeAhead);
        final TableInfo _existingTypeAhead = TableInfo.read(_db, "TypeAhead");
        if (! _infoTypeAhead.equals(_existingTypeAhead)) {
          return new RoomOpenHelper.ValidationResult(false, "TypeAhead(com.prinelio.client.data.model.db.action.TypeAheadSuggestion).\n"
                  + " Expected:\n" + _infoTypeAhead + "\n"
                  + " Found:\n" + _existingTypeAhead);
        }
        // placeId and sectionId form the key at positions 1 and 2, and children is the only column
        // that may be NULL.
        final HashMap<String, TableInfo.Column> _columnsCuratedPlaces = new HashMap<String, TableInfo.Column>(3);
        _columnsCuratedPlaces.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 1, null, 1));
        _columnsCuratedPlaces.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 2, null, 1));
        _columnsCuratedPlaces.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCuratedPlaces = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCuratedPlaces = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCuratedPlaces = new TableInfo("CuratedPlaces", _columnsCuratedPlaces, _foreignKeysCuratedPlaces, _indicesCuratedPlaces);
        final TableInfo _existingCuratedPlaces = TableInfo.read(_db, "CuratedPlaces");
        if (! _infoCuratedPlaces.equals(_existingCuratedPlaces)) {
          return new RoomOpenHelper.ValidationResult(false, "CuratedPlaces(com.prinelio.client.data.model.db.place.CuratedPlace).\n"
                  + " Expected:\n" + _infoCuratedPlaces + "\n"
                  + " Found:\n" + _existingCuratedPlaces);
        }
        // Three required columns keyed on id; parentId is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCuratedSections = new HashMap<String, TableInfo.Column>(3);
        _columnsCuratedSections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCuratedSections.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, 1));
        _columnsCuratedSections.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCuratedSections = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCuratedSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCuratedSections = new TableInfo("CuratedSections", _columnsCuratedSections, _foreignKeysCuratedSections, _indicesCuratedSections);
        final TableInfo _existingCuratedSections = TableInfo.read(_db, "CuratedSections");
        if (! _infoCuratedSections.equals(_existingCuratedSections)) {
          return new RoomOpenHelper.ValidationResult(false, "CuratedSections(com.prinelio.client.data.model.db.place.CuratedSection).\n"
                  + " Expected:\n" + _infoCuratedSections + "\n"
                  + " Found:\n" + _existingCuratedSections);
        }
        // The last of the 37 checks: two required columns keyed on id.
        final HashMap<String, TableInfo.Column> _columnsCuratedList = new HashMap<String, TableInfo.Column>(2);
        _columnsCuratedList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCuratedList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCuratedList = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCuratedList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCuratedList = new TableInfo("CuratedList", _columnsCuratedList, _foreignKeysCuratedList, _indicesCuratedList);
        final TableInfo _existingCuratedList = TableInfo.read(_db, "CuratedList");
        if (! _infoCuratedList.equals(_existingCuratedList)) {
          return new RoomOpenHelper.ValidationResult(false, "CuratedList(com.prinelio.client.data.model.db.place.CuratedList).\n"
                  + " Expected:\n" + _infoCuratedList + "\n"
                  + " Found:\n" + _existingCuratedList);
        }
        // Reached only when every table has matched; success carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: with no FTS tables in this schema there are no sync triggers to rebuild after
      // a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "0bb90d8fa77b9fdc1ec2b28fc6121efb", "f4e6879041f0bc81ccf140ac83d53389");
    // Context and name come from the configuration assembled by Room's database builder.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected with IllegalArgumentException before any SQLite configuration is
    // built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The RoomOpenHelper is the callback here, so every create, upgrade, downgrade and open event
    // from the SQLite layer passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    // The factory carried in the configuration chooses the concrete helper; this method returns
    // whatever it builds, without opening it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells Room which type converter classes each DAO needs. All nine DAOs map to an empty list, so
   * none of them requires a converter. A fresh map is built on each call.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AboutDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConfigDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NavBarDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DashboardDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EnvironmentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BrandDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PhysicianDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlaceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActionDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. Once the DAO exists, the unlocked read returns it without
   * locking; otherwise the method locks this database and checks again, because another thread may
   * have built it meanwhile. Without the second check, two threads could each build an
   * AboutDaoImpl and get different instances.
   */
  @Override
  public AboutDao getAboutDao() {
    if (_aboutDao != null) {
      return _aboutDao;
    } else {
      synchronized(this) {
        if(_aboutDao == null) {
          // The DAO receives this database, so it runs its queries against the helper and
          // invalidation tracker set up above.
          _aboutDao = new AboutDaoImpl(this);
        }
        return _aboutDao;
      }
    }
  }

  /**
   * All nine getters lock on this same instance, so a first call to one briefly waits while
   * another DAO is being built. Calls served by the unlocked fast path never wait.
   */
  @Override
  public ConfigDao getConfigDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDaoImpl(this);
        }
        return _configDao;
      }
    }
  }

  /**
   * Once the field is set, the only cost of this getter is one volatile read, which sees the
   * NavBarDaoImpl only after its constructor has finished.
   */
  @Override
  public NavBarDao getNavBarDao() {
    if (_navBarDao != null) {
      return _navBarDao;
    } else {
      synchronized(this) {
        if(_navBarDao == null) {
          _navBarDao = new NavBarDaoImpl(this);
        }
        return _navBarDao;
      }
    }
  }

  /**
   * The return inside the synchronized block reads the field under the lock, so it yields the one
   * DashboardDaoImpl ever assigned, whichever thread built it.
   */
  @Override
  public DashboardDao getDashboardDao() {
    if (_dashboardDao != null) {
      return _dashboardDao;
    } else {
      synchronized(this) {
        if(_dashboardDao == null) {
          _dashboardDao = new DashboardDaoImpl(this);
        }
        return _dashboardDao;
      }
    }
  }

  /**
   * Created at most once per database instance. A second AppDatabase_Impl built for the same file
   * gets its own EnvironmentDaoImpl.
   */
  @Override
  public EnvironmentDao getEnvironmentDao() {
    if (_environmentDao != null) {
      return _environmentDao;
    } else {
      synchronized(this) {
        if(_environmentDao == null) {
          _environmentDao = new EnvironmentDaoImpl(this);
        }
        return _environmentDao;
      }
    }
  }

  /**
   * The null check under the lock guards against two threads passing the unlocked read at the same
   * moment; only the first to enter builds a BrandDaoImpl.
   */
  @Override
  public BrandDao getBrandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDaoImpl(this);
        }
        return _brandDao;
      }
    }
  }

  /**
   * Nothing clears this field afterwards, so the same PhysicianDaoImpl serves every caller for the
   * life of this database object.
   */
  @Override
  public PhysicianDao getPhysicianDao() {
    if (_physicianDao != null) {
      return _physicianDao;
    } else {
      synchronized(this) {
        if(_physicianDao == null) {
          _physicianDao = new PhysicianDaoImpl(this);
        }
        return _physicianDao;
      }
    }
  }

  /**
   * The same lock-and-recheck sequence, here creating PlaceDaoImpl against this database on first
   * use.
   */
  @Override
  public PlaceDao getPlaceDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDaoImpl(this);
        }
        return _placeDao;
      }
    }
  }

  /**
   * The last of the nine DAO getters. Like the others, it never returns null, because the field is
   * assigned before the locked return reads it.
   */
  @Override
  public ActionDao getActionDao() {
    if (_actionDao != null) {
      return _actionDao;
    } else {
      synchronized(this) {
        if(_actionDao == null) {
          _actionDao = new ActionDaoImpl(this);
        }
        return _actionDao;
      }
    }
  }
}
