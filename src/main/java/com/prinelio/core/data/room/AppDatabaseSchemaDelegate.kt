/*
 * Creates, drops and checks the SQLite schema behind AppDatabase_Impl, acting as the Room
 * open-helper delegate. createAllTables issues CREATE TABLE IF NOT EXISTS for each application
 * table and for room_master_table, then writes one identity row. dropAllTables drops the same
 * application tables in the same order but leaves room_master_table in place. onValidateSchema
 * builds an expected TableInfo for each table, reads the live one from the same db, and stops at
 * the first difference with a failure message. onCreate and onOpen pass the connection to the
 * callbacks held by appDatabase, and onOpen first stores it on appDatabase and starts its
 * invalidation tracker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.data.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import room.schema.ColumnMaps
import room.schema.DatabaseStatements
import room.schema.TableInfoMessageBuilder

/**
 * Keeps appDatabase for the lifetime of the delegate: onOpen writes its database field and every
 * callback loop reads its callbacks field, so the instance passed in must be the database object
 * that is being opened. The value 84 goes to the RoomOpenHelper.Delegate constructor, which takes
 * it as the delegate's version. The file-level Suppress of INVISIBLE_MEMBER and
 * INVISIBLE_REFERENCE turns off Kotlin's visibility errors for this whole file. That lets
 * references such as appDatabase.callbacks, appDatabase.database and initInvalidationTracker
 * compile even where their declarations would not otherwise be reachable from this package.
 */
class AppDatabaseSchemaDelegate(val appDatabase: com.prinelio.core.data.room.AppDatabase_Impl) :
  androidx.room.RoomOpenHelper.Delegate(84) {
  /**
   * Builds the schema on db or tops it up. Because every statement uses IF NOT EXISTS, running
   * this on a database that already holds some tables creates only the missing ones and leaves
   * existing tables as they are, including any that still have an older column set; such leftovers
   * only show up later in onValidateSchema. The statements go out in groups of four through
   * DatabaseStatements.executeStatements and end with the room_master_table row. The table list
   * and its order must stay in step with dropAllTables and with the blocks in onValidateSchema,
   * which describe the same columns a second time.
   */
  public override fun createAllTables(db: SupportSQLiteDatabase) {
      // Config, About and DashboardConfig each key on a plain id INTEGER column declared without
      // AUTOINCREMENT, while IpsConfig has no id column at all and keys on the pair of its two
      // INTEGER columns. Every identifier is wrapped in backticks, which is what lets column names
      // that are SQL keywords, such as `order` and `key` further down, be used as ordinary column
      // names. None of these statements, nor any later one, declares a foreign key or an index.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `Config` (`appGooglePlayUrl` TEXT NOT NULL, `defaultPlaceSort` TEXT NOT NULL, `locationReminderIntervalSeconds` INTEGER NOT NULL, `pushRegistrationPath` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `About` (`imageUrl` TEXT NOT NULL, `imageContentDescription` TEXT, `eulaUrl` TEXT NOT NULL, `gozioWebsiteUrl` TEXT NOT NULL, `privacyUrl` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `DashboardConfig` (`dynamicHeader` INTEGER NOT NULL, `cardHeaderCount` INTEGER NOT NULL, `headerColor` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `IpsConfig` (`beaconsEventLimit` INTEGER NOT NULL, `locationsEventLimit` INTEGER NOT NULL, PRIMARY KEY(`beaconsEventLimit`, `locationsEventLimit`))")
      // MapDetail keys on two REAL columns, lat and lng, so two rows clash only when both
      // coordinates compare equal as floating-point values; zoom and defaultPlaceIds are outside
      // the key. BottomNavBar is the first table here whose id is declared inline as INTEGER
      // PRIMARY KEY AUTOINCREMENT, and it places that column last. SQLite keeps an entry in
      // sqlite_sequence for each AUTOINCREMENT table, and that bookkeeping table is not named
      // anywhere in this file.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `MapDetail` (`defaultPlaceIds` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `zoom` REAL NOT NULL, PRIMARY KEY(`lat`, `lng`))",
      "CREATE TABLE IF NOT EXISTS `NavigationApps` (`key` TEXT NOT NULL, `geoTypes` TEXT NOT NULL, `appId` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`key`))",
      "CREATE TABLE IF NOT EXISTS `SSOConfig` (`clientId` TEXT NOT NULL, `domain` TEXT NOT NULL, `inactivityPeriodSeconds` INTEGER, PRIMARY KEY(`clientId`))",
      "CREATE TABLE IF NOT EXISTS `BottomNavBar` (`backgroundColor` INTEGER NOT NULL, `tabTintColor` INTEGER NOT NULL, `selectedTabTintColor` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
      // BottomNavTabs and Menu have the same eight columns in the same order: an AUTOINCREMENT id,
      // label and url required, and five nullable columns. LinkCards opens the card tables, which
      // all end with the columns type, order, visibilityRule, startTimeMillis and endTimeMillis;
      // type and order are NOT NULL, the other three may be null. ExploreActions carries a
      // required siteId that is not part of any key, so many rows can share one siteId.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `BottomNavTabs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `type` TEXT, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` INTEGER, `visibilityRule` TEXT)",
      "CREATE TABLE IF NOT EXISTS `Menu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `type` TEXT, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` INTEGER, `visibilityRule` TEXT)",
      "CREATE TABLE IF NOT EXISTS `ExploreActions` (`siteId` INTEGER NOT NULL, `label` TEXT NOT NULL, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `LinkCards` (`cardId` TEXT NOT NULL, `groupStart` INTEGER NOT NULL, `height` TEXT, `layoutAlignment` TEXT, `iconImageUrl` TEXT, `actionUrl` TEXT NOT NULL, `backgroundImageUrl` TEXT, `linePreTitle` TEXT, `lineTitle` TEXT NOT NULL, `linePostTitle` TEXT, `dismissible` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))")
      // LinkListCards and LinkListUnlimitedCards differ only in actionUrl, which exists, and may
      // be null, in the first table alone. LinkListCardActions repeats the eight-column action
      // layout of BottomNavTabs with a required cardId in front; cardId is not a key column, so
      // many action rows may hold the same card id. ImageCards requires each of its text columns,
      // including subtitle and buttonText.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `LinkListCards` (`cardId` TEXT NOT NULL, `title` TEXT NOT NULL, `actionUrl` TEXT, `backgroundColor` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))",
      "CREATE TABLE IF NOT EXISTS `LinkListUnlimitedCards` (`cardId` TEXT NOT NULL, `title` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))",
      "CREATE TABLE IF NOT EXISTS `LinkListCardActions` (`cardId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `type` TEXT, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` INTEGER, `visibilityRule` TEXT)",
      "CREATE TABLE IF NOT EXISTS `ImageCards` (`cardId` TEXT NOT NULL, `buttonBackgroundColor` INTEGER NOT NULL, `buttonTextColor` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `buttonText` TEXT NOT NULL, `actionUrl` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))")
      // MelreTraCards and MapAndImageCards both require a careGroupCollectionId TEXT value, but
      // with no foreign key declared SQLite does not check that value against
      // CareGroupCollections. CarouselCards requires layoutAlignment, which LinkCards allows to be
      // null, and requires pageIndicatorColor while leaving title and both title colors nullable.
      // SavedItemsCards has no title or URL column, only colors, its key and the shared card
      // columns.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `MelreTraCards` (`cardId` TEXT NOT NULL, `careGroupCollectionId` TEXT NOT NULL, `title` TEXT NOT NULL, `actionUrl` TEXT NOT NULL, `placeActionUrl` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))",
      "CREATE TABLE IF NOT EXISTS `MapAndImageCards` (`cardId` TEXT NOT NULL, `careGroupCollectionId` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `mapLabel` TEXT NOT NULL, `imageLabel` TEXT NOT NULL, `mapActionUrl` TEXT NOT NULL, `imageActionUrl` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))",
      "CREATE TABLE IF NOT EXISTS `SavedItemsCards` (`cardId` TEXT NOT NULL, `buttonBackgroundColor` INTEGER NOT NULL, `buttonTextColor` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))",
      "CREATE TABLE IF NOT EXISTS `CarouselCards` (`cardId` TEXT NOT NULL, `cardName` TEXT NOT NULL, `titleTextColor` INTEGER, `overlayTitleTextColor` INTEGER, `title` TEXT, `pageIndicatorColor` INTEGER NOT NULL, `layoutAlignment` TEXT NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))")
      // CarouselCardPages and CycleCardPages are child rows keyed by their own AUTOINCREMENT id
      // and tied to a card only by the non-key cardId column. In CarouselCardPages only cardId,
      // actionUrl and id are required, while CycleCardPages also requires backgroundColor,
      // textColor, imageUrl and title. CycleCards and HorizontalScrollingCards share the same
      // ten-column layout, with cardName required and title nullable.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `CarouselCardPages` (`cardId` TEXT NOT NULL, `backgroundImageUrl` TEXT, `imageContentDescription` TEXT, `backgroundOverlayColor` INTEGER, `textColor` INTEGER, `title` TEXT, `subtitle` TEXT, `buttonBackgroundColor` INTEGER, `buttonTextColor` INTEGER, `buttonText` TEXT, `actionUrl` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `CycleCards` (`cardId` TEXT NOT NULL, `cardName` TEXT NOT NULL, `titleTextColor` INTEGER, `overlayTitleTextColor` INTEGER, `title` TEXT, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))",
      "CREATE TABLE IF NOT EXISTS `CycleCardPages` (`cardId` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageContentDescription` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT, `buttonBackgroundColor` INTEGER, `buttonTextColor` INTEGER, `buttonText` TEXT, `actionUrl` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `HorizontalScrollingCards` (`cardId` TEXT NOT NULL, `cardName` TEXT NOT NULL, `titleTextColor` INTEGER, `overlayTitleTextColor` INTEGER, `title` TEXT, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))")
      // HorizontalScrollingCardItems and NavLinksCardItems differ only by the nullable
      // iconTintColor column that the second one adds. NavLinksCards has the same ten columns as
      // CycleCards, and StackedCards adds three required item color columns to that layout, giving
      // thirteen columns in all.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `HorizontalScrollingCardItems` (`cardId` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `imageContentDescription` TEXT, `textColor` INTEGER NOT NULL, `overlayTextColor` INTEGER NOT NULL, `label` TEXT NOT NULL, `actionUrl` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `NavLinksCards` (`cardId` TEXT NOT NULL, `cardName` TEXT NOT NULL, `titleTextColor` INTEGER, `overlayTitleTextColor` INTEGER, `title` TEXT, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))",
      "CREATE TABLE IF NOT EXISTS `NavLinksCardItems` (`cardId` TEXT NOT NULL, `iconTintColor` INTEGER, `imageUrl` TEXT NOT NULL, `imageContentDescription` TEXT, `textColor` INTEGER NOT NULL, `overlayTextColor` INTEGER NOT NULL, `label` TEXT NOT NULL, `actionUrl` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `StackedCards` (`cardId` TEXT NOT NULL, `cardName` TEXT NOT NULL, `titleTextColor` INTEGER, `overlayTitleTextColor` INTEGER, `title` TEXT, `itemBackgroundColor` INTEGER NOT NULL, `itemBorderColor` INTEGER NOT NULL, `itemTextColor` INTEGER NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))")
      // EHRCardLinks names its tint column iconTint, not iconTintColor as the other tables do, and
      // its validation block checks that exact name. ModuleCards keeps moduleData as a nullable
      // TEXT column next to a required moduleId. Environments keys on its TEXT label and requires
      // ten of its twelve columns; only bannerUrl and waitTimeFeedUrl may be null.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `EHRCards` (`cardId` TEXT NOT NULL, `title` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))",
      "CREATE TABLE IF NOT EXISTS `EHRCardLinks` (`cardId` TEXT NOT NULL, `title` TEXT NOT NULL, `actionUrl` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `iconTint` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ModuleCards` (`cardId` TEXT NOT NULL, `moduleId` TEXT NOT NULL, `cardName` TEXT NOT NULL, `moduleData` TEXT, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `visibilityRule` TEXT, `startTimeMillis` INTEGER, `endTimeMillis` INTEGER, PRIMARY KEY(`cardId`))",
      "CREATE TABLE IF NOT EXISTS `Environments` (`label` TEXT NOT NULL, `dataUrl` TEXT NOT NULL, `discoveryUrl` TEXT NOT NULL, `channelsUrl` TEXT NOT NULL, `searchUrl` TEXT NOT NULL, `versionUrl` TEXT NOT NULL, `networkUrl` TEXT NOT NULL, `bannerUrl` TEXT, `melreTraUrl` TEXT NOT NULL, `navisUrl` TEXT NOT NULL, `waitTimeFeedUrl` TEXT, `linkUrl` TEXT NOT NULL, PRIMARY KEY(`label`))")
      // Colors and Labels are two-column lookup tables keyed on label and on key respectively;
      // Colors stores an INTEGER value and Labels a TEXT value. A second row with the same key
      // violates the primary key, and how that is resolved depends on the insert statements used
      // elsewhere. CareGroups refers to a collection through collectionId without any declared
      // foreign key, and allows iconTintColor and curatedListExternalId to be null.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `Colors` (`label` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`label`))",
      "CREATE TABLE IF NOT EXISTS `Labels` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))",
      "CREATE TABLE IF NOT EXISTS `CareGroupCollections` (`collectionId` TEXT NOT NULL, `title` TEXT NOT NULL, `defaultSort` TEXT NOT NULL, `rankSortLabel` TEXT NOT NULL, PRIMARY KEY(`collectionId`))",
      "CREATE TABLE IF NOT EXISTS `CareGroups` (`groupId` TEXT NOT NULL, `collectionId` TEXT NOT NULL, `label` TEXT NOT NULL, `iconImageUrl` TEXT NOT NULL, `iconTintColor` INTEGER, `categoryExternalIds` TEXT NOT NULL, `curatedListExternalId` INTEGER, PRIMARY KEY(`groupId`))")
      // OptionLists stores its default option inline in the default_-prefixed columns instead of
      // pointing at an Options row. Options keys on optionId and optionListId together, so the
      // same optionId may appear once per list: rows ('a', 'x') and ('a', 'y') coexist, while a
      // second ('a', 'x') clashes. Physicians keys on id without AUTOINCREMENT and requires only
      // id, firstName, lastName, languages and badges.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `OptionLists` (`optionListId` TEXT NOT NULL, `listLabel` TEXT NOT NULL, `listShortLabel` TEXT, `default_optionId` TEXT NOT NULL, `default_optionListId` TEXT NOT NULL, `default_label` TEXT NOT NULL, `default_shortLabel` TEXT, `default_description` TEXT, `default_url` TEXT NOT NULL, PRIMARY KEY(`optionListId`))",
      "CREATE TABLE IF NOT EXISTS `Options` (`optionId` TEXT NOT NULL, `optionListId` TEXT NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `description` TEXT, `url` TEXT NOT NULL, PRIMARY KEY(`optionId`, `optionListId`))",
      "CREATE TABLE IF NOT EXISTS `Physicians` (`id` INTEGER NOT NULL, `npi` TEXT, `title` TEXT, `defaultName` TEXT, `firstName` TEXT NOT NULL, `middleName` TEXT, `lastName` TEXT NOT NULL, `suffix` TEXT, `credentials` TEXT, `imageUrl` TEXT, `description` TEXT, `gender` TEXT, `languages` TEXT NOT NULL, `specialties` TEXT, `insuranceAccepted` TEXT, `badges` TEXT NOT NULL, `virtualCare` INTEGER, `acceptingNewPatients` INTEGER, `rating` REAL, `ratingCount` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `PhysiciansConfig` (`virtualCare` INTEGER NOT NULL, `acceptingNewPatients` INTEGER NOT NULL, `specialties` TEXT NOT NULL, `insurances` TEXT NOT NULL, `genders` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // PracticeLocations, PhysicianActions and PhysicianMedia are child tables with their own
      // AUTOINCREMENT id and a required physicianId outside the key, so several rows can belong to
      // one physician. PhysicianLanguages is a code-to-label table keyed on code. In
      // PracticeLocations, phone and placeId may be null, but both coordinate columns are
      // required.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `PracticeLocations` (`physicianId` INTEGER NOT NULL, `isPrimary` INTEGER NOT NULL, `name` TEXT NOT NULL, `formattedAddress` TEXT NOT NULL, `phone` TEXT, `placeId` INTEGER, `displayCoordinates` TEXT NOT NULL, `destinationCoordinates` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `PhysicianActions` (`physicianId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `type` TEXT, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` INTEGER, `visibilityRule` TEXT)",
      "CREATE TABLE IF NOT EXISTS `PhysicianLanguages` (`code` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`code`))",
      "CREATE TABLE IF NOT EXISTS `PhysicianMedia` (`physicianId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT NOT NULL, `videoUrl` TEXT)")
      // Sites, Buildings and Pois key on an id supplied with the row, while Floors uses an
      // AUTOINCREMENT id and keeps buildingId outside the key. Sites is the widest table at 47
      // columns; its street, city, state and postalCode are NOT NULL, as in Buildings, whereas
      // Pois lets each address column be null. Columns that share a prefix, such as
      // promoted_action_, indoorDisplay_, geo_ and nav_instruction_, appear next to each other in
      // these statements.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `Sites` (`id` INTEGER NOT NULL, `siteType` TEXT, `mapEnabled` INTEGER NOT NULL, `defaultDestinationPlaceId` INTEGER, `destinationCoordinates` TEXT, `displayCoordinates` TEXT NOT NULL, `formattedAddress` TEXT NOT NULL, `buildingsOnSite` TEXT NOT NULL, `parkingType` TEXT NOT NULL, `surfaceParkingPlaceIds` TEXT NOT NULL, `parkingStrictArrival` INTEGER, `navigationEnabled` INTEGER NOT NULL, `outdoorNavigationEnabled` INTEGER NOT NULL, `navigationFallbackEnabled` INTEGER, `name` TEXT NOT NULL, `shortName` TEXT, `description` TEXT NOT NULL, `visibleOnMap` TEXT NOT NULL, `searchable` TEXT NOT NULL, `departmentIds` TEXT, `imageUrl` TEXT, `scheduleType` TEXT NOT NULL, `mapSiteId` INTEGER, `mapBuildingId` INTEGER, `mapFloorId` INTEGER, `mapKey` TEXT, `promoted_action_label` TEXT, `promoted_action_shortLabel` TEXT, `promoted_action_type` TEXT, `promoted_action_url` TEXT, `promoted_action_iconImageUrl` TEXT, `promoted_action_iconTintColor` INTEGER, `promoted_action_visibilityRule` TEXT, `street` TEXT NOT NULL, `building` TEXT, `floor` TEXT, `suite` TEXT, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `center` TEXT, `radius` REAL, `geo_lat` REAL NOT NULL, `geo_lon` REAL NOT NULL, `geo_mapRotation` REAL NOT NULL, `geo_x` REAL NOT NULL, `geo_y` REAL NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `Buildings` (`id` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `mapEnabled` INTEGER NOT NULL, `defaultMapFloorId` INTEGER, `defaultDestinationPlaceId` INTEGER, `destinationCoordinates` TEXT, `displayCoordinates` TEXT NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT, `description` TEXT NOT NULL, `visibleOnMap` TEXT NOT NULL, `searchable` TEXT NOT NULL, `departmentIds` TEXT, `imageUrl` TEXT, `scheduleType` TEXT NOT NULL, `mapSiteId` INTEGER, `mapBuildingId` INTEGER, `mapFloorId` INTEGER, `mapKey` TEXT, `promoted_action_label` TEXT, `promoted_action_shortLabel` TEXT, `promoted_action_type` TEXT, `promoted_action_url` TEXT, `promoted_action_iconImageUrl` TEXT, `promoted_action_iconTintColor` INTEGER, `promoted_action_visibilityRule` TEXT, `indoorDisplay_mapSiteId` INTEGER, `indoorDisplay_mapBuildingId` INTEGER, `indoorDisplay_mapFloorId` INTEGER, `indoorDisplay_mapKey` TEXT, `street` TEXT NOT NULL, `building` TEXT, `floor` TEXT, `suite` TEXT, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `postalCode` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `Floors` (`buildingId` INTEGER NOT NULL, `mapFloorId` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT, `parkingPoiIds` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Pois` (`id` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `displayCoordinates` TEXT NOT NULL, `priority` INTEGER NOT NULL, `disclaimer` TEXT, `arrivalImageUrl` TEXT, `name` TEXT NOT NULL, `shortName` TEXT, `description` TEXT NOT NULL, `visibleOnMap` TEXT NOT NULL, `searchable` TEXT NOT NULL, `departmentIds` TEXT, `imageUrl` TEXT, `scheduleType` TEXT NOT NULL, `mapSiteId` INTEGER, `mapBuildingId` INTEGER, `mapFloorId` INTEGER, `mapKey` TEXT, `promoted_action_label` TEXT, `promoted_action_shortLabel` TEXT, `promoted_action_type` TEXT, `promoted_action_url` TEXT, `promoted_action_iconImageUrl` TEXT, `promoted_action_iconTintColor` INTEGER, `promoted_action_visibilityRule` TEXT, `street` TEXT, `building` TEXT, `floor` TEXT, `suite` TEXT, `city` TEXT, `state` TEXT, `postalCode` TEXT, `nav_instruction_acceptOnly` INTEGER, `nav_instruction_imageUrl` TEXT, `nav_instruction_message` TEXT, `nav_instruction_redirectPlaceId` INTEGER, PRIMARY KEY(`id`))")
      // Landmarks has the place columns of Pois from name through promoted_action_visibilityRule
      // plus markerImageUrl, but no address or coordinate columns. PlaceHours keys on placeId,
      // exceptionId and weekday, so one place holds one hours row per weekday value for each
      // exceptionId: for a weekday value d, rows (7, 1, d) and (7, 3, d) are distinct, while a
      // second (7, 1, d) clashes. PlaceMedia has its own AUTOINCREMENT id with placeId outside the
      // key.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `Landmarks` (`id` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `markerImageUrl` TEXT, `name` TEXT NOT NULL, `shortName` TEXT, `description` TEXT NOT NULL, `visibleOnMap` TEXT NOT NULL, `searchable` TEXT NOT NULL, `departmentIds` TEXT, `imageUrl` TEXT, `scheduleType` TEXT NOT NULL, `mapSiteId` INTEGER, `mapBuildingId` INTEGER, `mapFloorId` INTEGER, `mapKey` TEXT, `promoted_action_label` TEXT, `promoted_action_shortLabel` TEXT, `promoted_action_type` TEXT, `promoted_action_url` TEXT, `promoted_action_iconImageUrl` TEXT, `promoted_action_iconTintColor` INTEGER, `promoted_action_visibilityRule` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `PlaceHoursExceptions` (`id` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `startDateMillis` INTEGER NOT NULL, `endDateMillis` INTEGER NOT NULL, `scheduleType` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `PlaceHours` (`placeId` INTEGER NOT NULL, `exceptionId` INTEGER NOT NULL, `weekday` TEXT NOT NULL, `hours` TEXT NOT NULL, PRIMARY KEY(`placeId`, `exceptionId`, `weekday`))",
      "CREATE TABLE IF NOT EXISTS `PlaceMedia` (`placeId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT NOT NULL, `videoUrl` TEXT)")
      // PlaceNavigationGeos and PlaceNavigationApps key on placeId plus type or appKey, which
      // allows at most one row per place for each type or each app key. PlaceActions follows the
      // eight-column action layout with a required placeId in front. TypeAhead has the
      // eight-column action layout too, but its id is a plain key without AUTOINCREMENT.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `PlaceActions` (`placeId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `type` TEXT, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` INTEGER, `visibilityRule` TEXT)",
      "CREATE TABLE IF NOT EXISTS `PlaceNavigationGeos` (`placeId` INTEGER NOT NULL, `type` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `coordinates` TEXT, PRIMARY KEY(`placeId`, `type`))",
      "CREATE TABLE IF NOT EXISTS `PlaceNavigationApps` (`placeId` INTEGER NOT NULL, `appKey` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`placeId`, `appKey`))",
      "CREATE TABLE IF NOT EXISTS `TypeAhead` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `shortLabel` TEXT, `type` TEXT, `url` TEXT NOT NULL, `iconImageUrl` TEXT, `iconTintColor` INTEGER, `visibilityRule` TEXT, PRIMARY KEY(`id`))")
      // CuratedPlaces consists only of its two key columns, so each row records one placeId and
      // sectionId pairing and a repeat of the same pair clashes. room_master_table is created last
      // and without backticks, with an INTEGER PRIMARY KEY id and an identity_hash column that has
      // no NOT NULL and so may hold null.
      DatabaseStatements.executeStatements(db,
      "CREATE TABLE IF NOT EXISTS `CuratedPlaces` (`placeId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, PRIMARY KEY(`placeId`, `sectionId`))",
      "CREATE TABLE IF NOT EXISTS `CuratedSections` (`id` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `CuratedList` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      // INSERT OR REPLACE keeps room_master_table at a single row for this fixed id: running
      // createAllTables again, for example after dropAllTables, overwrites the stored hash instead
      // of failing on the duplicate key. Room's open helper reads identity_hash back from this
      // table during its identity check on open, so this literal and the hash that helper is given
      // must agree.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66c8a770d3ff23031e937d1a29fac89d')")
  }

  /**
   * Drops each application table with IF EXISTS, so a table that is already missing is skipped
   * without error, and the data in every dropped table is lost. room_master_table is not dropped;
   * its row stays until createAllTables replaces it. The drop order matches the create order, and
   * since no table declares a foreign key the order carries no dependency between tables. The
   * callback loop at the end runs only after every drop has finished.
   */
  public override fun dropAllTables(db: SupportSQLiteDatabase) {
      // Each drop group mirrors the matching CREATE group table for table. A table added to
      // createAllTables needs a matching DROP here; otherwise it survives a destructive reset with
      // its old columns, and the following CREATE TABLE IF NOT EXISTS would leave that old table
      // in place.
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `Config`",
      "DROP TABLE IF EXISTS `About`",
      "DROP TABLE IF EXISTS `DashboardConfig`",
      "DROP TABLE IF EXISTS `IpsConfig`")
      // MapDetail, NavigationApps, SSOConfig and BottomNavBar go together here, the same four as
      // the second CREATE group. Dropping BottomNavBar removes its rows but SQLite keeps the
      // sqlite_sequence table that AUTOINCREMENT tables use.
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `MapDetail`",
      "DROP TABLE IF EXISTS `NavigationApps`",
      "DROP TABLE IF EXISTS `SSOConfig`",
      "DROP TABLE IF EXISTS `BottomNavBar`")
      // The action-layout tables BottomNavTabs and Menu, along with ExploreActions and LinkCards,
      // are dropped in the order they were created.
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `BottomNavTabs`",
      "DROP TABLE IF EXISTS `Menu`",
      "DROP TABLE IF EXISTS `ExploreActions`",
      "DROP TABLE IF EXISTS `LinkCards`")
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `LinkListCards`",
      "DROP TABLE IF EXISTS `LinkListUnlimitedCards`",
      "DROP TABLE IF EXISTS `LinkListCardActions`",
      "DROP TABLE IF EXISTS `ImageCards`")
      // The card tables are dropped group by group in create order; none depends on another
      // through a declared constraint, so a failure in one statement does not make a later drop
      // invalid, though it may stop this method before reaching them.
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `MelreTraCards`",
      "DROP TABLE IF EXISTS `MapAndImageCards`",
      "DROP TABLE IF EXISTS `SavedItemsCards`",
      "DROP TABLE IF EXISTS `CarouselCards`")
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `CarouselCardPages`",
      "DROP TABLE IF EXISTS `CycleCards`",
      "DROP TABLE IF EXISTS `CycleCardPages`",
      "DROP TABLE IF EXISTS `HorizontalScrollingCards`")
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `HorizontalScrollingCardItems`",
      "DROP TABLE IF EXISTS `NavLinksCards`",
      "DROP TABLE IF EXISTS `NavLinksCardItems`",
      "DROP TABLE IF EXISTS `StackedCards`")
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `EHRCards`",
      "DROP TABLE IF EXISTS `EHRCardLinks`",
      "DROP TABLE IF EXISTS `ModuleCards`",
      "DROP TABLE IF EXISTS `Environments`")
      // Colors, Labels and the care group tables are dropped here, in the same group of four as
      // their creation.
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `Colors`",
      "DROP TABLE IF EXISTS `Labels`",
      "DROP TABLE IF EXISTS `CareGroupCollections`",
      "DROP TABLE IF EXISTS `CareGroups`")
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `OptionLists`",
      "DROP TABLE IF EXISTS `Options`",
      "DROP TABLE IF EXISTS `Physicians`",
      "DROP TABLE IF EXISTS `PhysiciansConfig`")
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `PracticeLocations`",
      "DROP TABLE IF EXISTS `PhysicianActions`",
      "DROP TABLE IF EXISTS `PhysicianLanguages`",
      "DROP TABLE IF EXISTS `PhysicianMedia`")
      // The place tables Sites, Buildings, Floors and Pois are dropped together, matching their
      // single CREATE group.
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `Sites`",
      "DROP TABLE IF EXISTS `Buildings`",
      "DROP TABLE IF EXISTS `Floors`",
      "DROP TABLE IF EXISTS `Pois`")
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `Landmarks`",
      "DROP TABLE IF EXISTS `PlaceHoursExceptions`",
      "DROP TABLE IF EXISTS `PlaceHours`",
      "DROP TABLE IF EXISTS `PlaceMedia`")
      DatabaseStatements.executeStatements(db,
      "DROP TABLE IF EXISTS `PlaceActions`",
      "DROP TABLE IF EXISTS `PlaceNavigationGeos`",
      "DROP TABLE IF EXISTS `PlaceNavigationApps`",
      "DROP TABLE IF EXISTS `TypeAhead`")
      // The last three tables, CuratedPlaces, CuratedSections and CuratedList, are dropped one by
      // one through db.execSQL instead of through DatabaseStatements.executeStatements; they are
      // also the last three created.
      db.execSQL("DROP TABLE IF EXISTS `CuratedPlaces`")
      db.execSQL("DROP TABLE IF EXISTS `CuratedSections`")
      db.execSQL("DROP TABLE IF EXISTS `CuratedList`")
      // appDatabase.callbacks is read only after the null check. Every element is cast to
      // RoomDatabase.Callback, so a non-Callback element throws ClassCastException. The cast
      // result is not used afterwards.
      if (appDatabase.callbacks != null) {
        // The cast of appDatabase.callbacks to java.util.ArrayList requires the list object to be
        // an ArrayList at run time, since any other List class would throw ClassCastException at
        // this point. The same cast appears in onCreate and onOpen.
        for (item:kotlin.Any in appDatabase.callbacks as java.util.ArrayList<RoomDatabase.Callback>) {
          // Each registered callback is only null-checked here.
          val tmp:RoomDatabase.Callback = item as RoomDatabase.Callback
        }
      }
  }

  /**
   * The body walks appDatabase.callbacks and invokes each element's onCreate method with db, in
   * list order. It runs no SQL itself.
   */
  public override fun onCreate(db: SupportSQLiteDatabase) {
      // RoomOpenHelper calls this after createAllTables on a database it has just created, so
      // every callback sees all tables already present. A null callbacks field skips the loop
      // entirely, and an empty list runs no callback.
      if (appDatabase.callbacks != null) {
        // Iteration follows list order, so a callback registered earlier sees db before later
        // ones, and an exception thrown by one callback leaves the callbacks after it uncalled.
        for (item:kotlin.Any in appDatabase.callbacks as java.util.ArrayList<RoomDatabase.Callback>) {
          // Each registered callback has its onCreate method invoked with db.
          (item as RoomDatabase.Callback).onCreate(db)
        }
      }
  }

  /**
   * Order matters here. The database is stored in appDatabase.database and passed to appDatabase.initInvalidationTracker before
   * any callback sees it. Each element of appDatabase.callbacks then has its onOpen method invoked with db, in
   * list order.
   */
  public override fun onOpen(db: SupportSQLiteDatabase) {
      // Storing db before anything else means that the tracker setup and every callback, if they
      // go through appDatabase.database, find this connection instead of an earlier or null value.
      appDatabase.database = db
      // The invalidation tracker is set up with the same db before the callback loop, so no onOpen
      // callback runs before this call has returned.
      appDatabase.initInvalidationTracker(db)
      // A null callbacks field skips only the callbacks; the database assignment and tracker setup
      // above have already taken effect.
      if (appDatabase.callbacks != null) {
        for (item:kotlin.Any in appDatabase.callbacks as java.util.ArrayList<RoomDatabase.Callback>) {
          (item as RoomDatabase.Callback).onOpen(db)
        }
      }
  }

  /**
   * Does no work. RoomOpenHelper calls it after migrations have run and the schema has passed
   * onValidateSchema.
   */
  public override fun onPostMigrate(db: SupportSQLiteDatabase) {
  }

  /**
   * Runs before migrations and removes Room's FTS content-sync triggers from db through
   * androidx.room.util.dropFtsSyncTriggers. None of the CREATE statements in this file defines an
   * FTS table or a trigger, so a database built only by createAllTables has none of these triggers
   * to remove.
   */
  public override fun onPreMigrate(db: SupportSQLiteDatabase) {
      androidx.room.util.dropFtsSyncTriggers(db)
  }

  /**
   * Compares each table's live definition with the one this file expects, in the same order as
   * createAllTables, and returns ValidationResult(false, message) at the first table that differs;
   * tables after it are not read. Each block fills a HashMap keyed by column name, passes the last
   * column through ColumnMaps.putColumn, whose result serves as the foreign-key set, adds an empty
   * index set, builds a TableInfo and compares it with TableInfo.read for the same name. Only when
   * every table matches does it reach the final ValidationResult(true, null).
   */
  public override fun onValidateSchema(db: SupportSQLiteDatabase):
      androidx.room.RoomOpenHelper.ValidationResult {
      // The initial capacity 5 equals the number of columns in the Config CREATE statement; it
      // only sizes the map, and the comparison depends on the entries, not on this number. Because
      // HashMap has no order, the put order need not follow the column order of the CREATE
      // statement. Every Column below passes null as its fifth argument, the default value,
      // matching the absence of any DEFAULT clause in createAllTables.
      val _columnsConfig: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(5)
      // In each Column, the fourth argument is the column's position in the primary key, with 0
      // meaning not part of the key. The third argument is true exactly when the CREATE statement
      // declares the column NOT NULL. Both must agree with the CREATE statement, or the comparison
      // with the live table fails.
      _columnsConfig.put("appGooglePlayUrl", androidx.room.util.TableInfo.Column("appGooglePlayUrl", "TEXT", true, 0, null, 1))
      _columnsConfig.put("defaultPlaceSort", androidx.room.util.TableInfo.Column("defaultPlaceSort", "TEXT", true, 0, null, 1))
      _columnsConfig.put("locationReminderIntervalSeconds",
          androidx.room.util.TableInfo.Column("locationReminderIntervalSeconds", "INTEGER", true, 0, null, 1))
      _columnsConfig.put("pushRegistrationPath", androidx.room.util.TableInfo.Column("pushRegistrationPath", "TEXT", true, 0, null, 1))
      // No direct put for id appears in this block; the column goes to ColumnMaps.putColumn
      // together with the map, and the value returned is passed to TableInfo as the foreign-key
      // set. Each later block uses the same pattern with its last column, whether or not that
      // column is a key column.
      val _foreignKeysConfig = ColumnMaps.putColumn(_columnsConfig, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      // The expected index set is empty, matching the absence of any CREATE INDEX statement in
      // createAllTables; an index created on the live table by other code would make the two sets
      // differ.
      val _indicesConfig: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      // The table name given here and the one given to TableInfo.read below are the same string;
      // both must also match the name used in the CREATE statement for the comparison to describe
      // one table.
      val _infoConfig: androidx.room.util.TableInfo = androidx.room.util.TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig)
      // TableInfo.read queries db for the live Config table. If the table does not exist, the
      // result holds no columns, so it cannot equal the five expected ones and this block fails.
      val _existingConfig: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db, "Config")
      // equals compares the expected and live TableInfo as a whole; one mismatched type,
      // nullability or key position, or one extra or missing column, is enough to fail.
      if (!_infoConfig.equals(_existingConfig)) {
        // The prefix names the table and, in parentheses, a class path, and ends with Expected:.
        // It goes with both TableInfo values to TableInfoMessageBuilder.build, whose result
        // becomes the failure message. Returning here means a mismatch in Config hides any later
        // mismatch until this one is resolved.
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "Config(com.prinelio.core.model.db.config.Config).\n Expected:\n", _infoConfig, _existingConfig))
      }
      // About has six columns with id as its only key column at position 1.
      // imageContentDescription is the one column declared without NOT NULL, which is why its
      // third argument is false while each other column here has true.
      val _columnsAbout: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(6)
      _columnsAbout.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
      _columnsAbout.put("imageContentDescription", androidx.room.util.TableInfo.Column("imageContentDescription", "TEXT", false, 0, null, 1))
      _columnsAbout.put("eulaUrl", androidx.room.util.TableInfo.Column("eulaUrl", "TEXT", true, 0, null, 1))
      _columnsAbout.put("gozioWebsiteUrl", androidx.room.util.TableInfo.Column("gozioWebsiteUrl", "TEXT", true, 0, null, 1))
      _columnsAbout.put("privacyUrl", androidx.room.util.TableInfo.Column("privacyUrl", "TEXT", true, 0, null, 1))
      val _foreignKeysAbout = ColumnMaps.putColumn(_columnsAbout, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _indicesAbout: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoAbout: androidx.room.util.TableInfo = androidx.room.util.TableInfo("About", _columnsAbout, _foreignKeysAbout, _indicesAbout)
      val _existingAbout: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db, "About")
      if (!_infoAbout.equals(_existingAbout)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "About(com.prinelio.core.model.db.config.About).\n Expected:\n", _infoAbout, _existingAbout))
      }
      // headerColor is the only nullable column of the four, so a live table where it had been
      // declared NOT NULL would fail the comparison even if every stored row had a value for it.
      val _columnsDashboardConfig: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(4)
      _columnsDashboardConfig.put("dynamicHeader", androidx.room.util.TableInfo.Column("dynamicHeader", "INTEGER", true, 0, null, 1))
      _columnsDashboardConfig.put("cardHeaderCount", androidx.room.util.TableInfo.Column("cardHeaderCount", "INTEGER", true, 0, null, 1))
      _columnsDashboardConfig.put("headerColor", androidx.room.util.TableInfo.Column("headerColor", "INTEGER", false, 0, null, 1))
      val _foreignKeysDashboardConfig = ColumnMaps.putColumn(_columnsDashboardConfig, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _indicesDashboardConfig: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoDashboardConfig: androidx.room.util.TableInfo = androidx.room.util.TableInfo("DashboardConfig",
          _columnsDashboardConfig, _foreignKeysDashboardConfig, _indicesDashboardConfig)
      val _existingDashboardConfig: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "DashboardConfig")
      if (!_infoDashboardConfig.equals(_existingDashboardConfig)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "DashboardConfig(com.prinelio.core.model.db.config.DashboardConfig).\n Expected:\n",
                _infoDashboardConfig, _existingDashboardConfig))
      }
      // This block is the only one that first binds a Column to a local value before putting it;
      // the map entry is the same as that of a direct put. Key positions 1 and 2 follow the order
      // of PRIMARY KEY(`beaconsEventLimit`, `locationsEventLimit`); swapping the names in that
      // clause would give beaconsEventLimit position 2 and fail this check until both sides
      // change.
      val _columnsIpsConfig: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(2)
      val _column_beaconsEventLimit: androidx.room.util.TableInfo.Column =
          androidx.room.util.TableInfo.Column("beaconsEventLimit", "INTEGER", true, 1, null, 1)
      _columnsIpsConfig.put("beaconsEventLimit", _column_beaconsEventLimit)
      // locationsEventLimit is the second key column, so its fourth argument is 2 rather than 1;
      // here putColumn carries a key column, unlike in the single-key blocks above.
      val _foreignKeysIpsConfig = ColumnMaps.putColumn(_columnsIpsConfig, "locationsEventLimit",
          androidx.room.util.TableInfo.Column("locationsEventLimit", "INTEGER", true, 2, null, 1))
      val _indicesIpsConfig: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoIpsConfig: androidx.room.util.TableInfo = androidx.room.util.TableInfo("IpsConfig",
          _columnsIpsConfig, _foreignKeysIpsConfig, _indicesIpsConfig)
      val _existingIpsConfig: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "IpsConfig")
      if (!_infoIpsConfig.equals(_existingIpsConfig)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "IpsConfig(com.prinelio.core.model.db.config.IpsConfig).\n Expected:\n", _infoIpsConfig, _existingIpsConfig))
      }
      // Worked example for key positions: lat gets 1 and lng gets 2 because PRIMARY KEY(`lat`,
      // `lng`) lists them in that order, while defaultPlaceIds and zoom, outside the key, get 0.
      // Three of the four columns are REAL, so their type strings must read REAL, not INTEGER.
      val _columnsMapDetail: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(4)
      _columnsMapDetail.put("defaultPlaceIds", androidx.room.util.TableInfo.Column("defaultPlaceIds", "TEXT", true, 0, null, 1))
      _columnsMapDetail.put("lat", androidx.room.util.TableInfo.Column("lat", "REAL", true, 1, null, 1))
      _columnsMapDetail.put("lng", androidx.room.util.TableInfo.Column("lng", "REAL", true, 2, null, 1))
      val _foreignKeysMapDetail = ColumnMaps.putColumn(_columnsMapDetail, "zoom",
          androidx.room.util.TableInfo.Column("zoom", "REAL", true, 0, null, 1))
      val _indicesMapDetail: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoMapDetail: androidx.room.util.TableInfo = androidx.room.util.TableInfo("MapDetail",
          _columnsMapDetail, _foreignKeysMapDetail, _indicesMapDetail)
      val _existingMapDetail: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "MapDetail")
      if (!_infoMapDetail.equals(_existingMapDetail)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "MapDetail(com.prinelio.core.model.db.map.MapDetail).\n Expected:\n", _infoMapDetail, _existingMapDetail))
      }
      // The table keys on the TEXT column named key. All four columns are required, so each Column
      // here has true as its third argument, and only key has a nonzero position. The map key is
      // the bare name key, without the backticks of the SQL text.
      val _columnsNavigationApps: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(4)
      _columnsNavigationApps.put("key", androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, 1))
      _columnsNavigationApps.put("geoTypes", androidx.room.util.TableInfo.Column("geoTypes", "TEXT", true, 0, null, 1))
      _columnsNavigationApps.put("appId", androidx.room.util.TableInfo.Column("appId", "TEXT", true, 0, null, 1))
      val _foreignKeysNavigationApps = ColumnMaps.putColumn(_columnsNavigationApps, "url",
          androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1))
      val _indicesNavigationApps: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoNavigationApps: androidx.room.util.TableInfo = androidx.room.util.TableInfo("NavigationApps",
          _columnsNavigationApps, _foreignKeysNavigationApps, _indicesNavigationApps)
      val _existingNavigationApps: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "NavigationApps")
      if (!_infoNavigationApps.equals(_existingNavigationApps)) {
        // The class path in this message ends in NavigationApp, not NavigationApps, so searching
        // by the table name alone does not find that class.
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "NavigationApps(com.prinelio.core.model.db.config.NavigationApp).\n Expected:\n",
                _infoNavigationApps, _existingNavigationApps))
      }
      // clientId is the TEXT key. inactivityPeriodSeconds is the only nullable column and reaches
      // the map through putColumn with false as its third argument.
      val _columnsSSOConfig: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(3)
      _columnsSSOConfig.put("clientId", androidx.room.util.TableInfo.Column("clientId", "TEXT", true, 1, null, 1))
      _columnsSSOConfig.put("domain", androidx.room.util.TableInfo.Column("domain", "TEXT", true, 0, null, 1))
      val _foreignKeysSSOConfig = ColumnMaps.putColumn(_columnsSSOConfig, "inactivityPeriodSeconds",
          androidx.room.util.TableInfo.Column("inactivityPeriodSeconds", "INTEGER", false, 0, null, 1))
      val _indicesSSOConfig: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoSSOConfig: androidx.room.util.TableInfo = androidx.room.util.TableInfo("SSOConfig",
          _columnsSSOConfig, _foreignKeysSSOConfig, _indicesSSOConfig)
      val _existingSSOConfig: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "SSOConfig")
      if (!_infoSSOConfig.equals(_existingSSOConfig)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "SSOConfig(com.prinelio.core.model.db.config.SSOConfig).\n Expected:\n", _infoSSOConfig, _existingSSOConfig))
      }
      // The CREATE declares id inline as INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL and places it
      // last. Column records only name, type, nullability, key position and default, so
      // AUTOINCREMENT has no counterpart here; this check sees id as a required INTEGER at key
      // position 1. All three color columns are required INTEGER columns.
      val _columnsBottomNavBar: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(4)
      _columnsBottomNavBar.put("backgroundColor", androidx.room.util.TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1))
      _columnsBottomNavBar.put("tabTintColor", androidx.room.util.TableInfo.Column("tabTintColor", "INTEGER", true, 0, null, 1))
      _columnsBottomNavBar.put("selectedTabTintColor", androidx.room.util.TableInfo.Column("selectedTabTintColor", "INTEGER", true, 0, null, 1))
      val _foreignKeysBottomNavBar = ColumnMaps.putColumn(_columnsBottomNavBar, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _indicesBottomNavBar: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoBottomNavBar: androidx.room.util.TableInfo = androidx.room.util.TableInfo("BottomNavBar",
          _columnsBottomNavBar, _foreignKeysBottomNavBar, _indicesBottomNavBar)
      val _existingBottomNavBar: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "BottomNavBar")
      if (!_infoBottomNavBar.equals(_existingBottomNavBar)) {
        // The class path named in this message ends in BottomNavBarStyle, which differs from the
        // table name BottomNavBar.
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "BottomNavBar(com.prinelio.core.model.db.navbar.BottomNavBarStyle).\n Expected:\n",
                _infoBottomNavBar, _existingBottomNavBar))
      }
      // Eight entries, one per column: id at key position 1, label and url required, and
      // shortLabel, type, iconImageUrl, iconTintColor and visibilityRule nullable. The same
      // eight-column layout is checked again for Menu and TypeAhead, and with an extra owner
      // column for LinkListCardActions, PhysicianActions and PlaceActions; each block is separate,
      // so changing the layout of one table changes no other block.
      val _columnsBottomNavTabs: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(8)
      _columnsBottomNavTabs.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsBottomNavTabs.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1))
      _columnsBottomNavTabs.put("shortLabel", androidx.room.util.TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1))
      _columnsBottomNavTabs.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1))
      _columnsBottomNavTabs.put("url", androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1))
      _columnsBottomNavTabs.put("iconImageUrl", androidx.room.util.TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1))
      _columnsBottomNavTabs.put("iconTintColor", androidx.room.util.TableInfo.Column("iconTintColor", "INTEGER", false, 0, null, 1))
      val _foreignKeysBottomNavTabs = ColumnMaps.putColumn(_columnsBottomNavTabs, "visibilityRule",
          androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      val _indicesBottomNavTabs: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoBottomNavTabs: androidx.room.util.TableInfo = androidx.room.util.TableInfo("BottomNavTabs",
          _columnsBottomNavTabs, _foreignKeysBottomNavTabs, _indicesBottomNavTabs)
      val _existingBottomNavTabs: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "BottomNavTabs")
      if (!_infoBottomNavTabs.equals(_existingBottomNavTabs)) {
        // The class path named here ends in BottomNavBarTab, while the table is called
        // BottomNavTabs.
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "BottomNavTabs(com.prinelio.core.model.db.navbar.BottomNavBarTab).\n Expected:\n",
                _infoBottomNavTabs, _existingBottomNavTabs))
      }
      // Menu repeats the BottomNavTabs layout entry for entry; only the table name passed to
      // TableInfo and to read, and the failure message, differ.
      val _columnsMenu: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(8)
      _columnsMenu.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsMenu.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1))
      _columnsMenu.put("shortLabel", androidx.room.util.TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1))
      _columnsMenu.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1))
      _columnsMenu.put("url", androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1))
      _columnsMenu.put("iconImageUrl", androidx.room.util.TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1))
      _columnsMenu.put("iconTintColor", androidx.room.util.TableInfo.Column("iconTintColor", "INTEGER", false, 0, null, 1))
      val _foreignKeysMenu = ColumnMaps.putColumn(_columnsMenu, "visibilityRule",
          androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      val _indicesMenu: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoMenu: androidx.room.util.TableInfo = androidx.room.util.TableInfo("Menu", _columnsMenu,
          _foreignKeysMenu, _indicesMenu)
      val _existingMenu: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db, "Menu")
      if (!_infoMenu.equals(_existingMenu)) {
        // This message names a class ending in DrawerMenuAction, so the table called Menu is
        // traced to that class rather than to one called Menu.
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "Menu(com.prinelio.core.model.db.config.DrawerMenuAction).\n Expected:\n", _infoMenu, _existingMenu))
      }
      // siteId is required but has key position 0; the only key column is the AUTOINCREMENT id, so
      // many actions can share one siteId. Six columns in all, with iconImageUrl and iconTintColor
      // nullable.
      val _columnsExploreActions: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(6)
      _columnsExploreActions.put("siteId", androidx.room.util.TableInfo.Column("siteId", "INTEGER", true, 0, null, 1))
      _columnsExploreActions.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1))
      _columnsExploreActions.put("url", androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1))
      _columnsExploreActions.put("iconImageUrl", androidx.room.util.TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1))
      _columnsExploreActions.put("iconTintColor", androidx.room.util.TableInfo.Column("iconTintColor", "INTEGER", false, 0, null, 1))
      val _foreignKeysExploreActions = ColumnMaps.putColumn(_columnsExploreActions, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _indicesExploreActions: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoExploreActions: androidx.room.util.TableInfo = androidx.room.util.TableInfo("ExploreActions",
          _columnsExploreActions, _foreignKeysExploreActions, _indicesExploreActions)
      val _existingExploreActions: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "ExploreActions")
      if (!_infoExploreActions.equals(_existingExploreActions)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "ExploreActions(com.prinelio.core.model.db.map.ExploreAction).\n Expected:\n",
                _infoExploreActions, _existingExploreActions))
      }
      // Eighteen columns, the widest card table. The last five, type, order, visibilityRule,
      // startTimeMillis and endTimeMillis, recur in each card table checked below with the same
      // types and nullability: type TEXT and order INTEGER required, the other three nullable. The
      // map key for order is the bare name; the backticks exist only in the SQL text.
      val _columnsLinkCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(18)
      _columnsLinkCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsLinkCards.put("groupStart", androidx.room.util.TableInfo.Column("groupStart", "INTEGER", true, 0, null, 1))
      _columnsLinkCards.put("height", androidx.room.util.TableInfo.Column("height", "TEXT", false, 0, null, 1))
      _columnsLinkCards.put("layoutAlignment", androidx.room.util.TableInfo.Column("layoutAlignment", "TEXT", false, 0, null, 1))
      _columnsLinkCards.put("iconImageUrl", androidx.room.util.TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1))
      _columnsLinkCards.put("actionUrl", androidx.room.util.TableInfo.Column("actionUrl", "TEXT", true, 0, null, 1))
      _columnsLinkCards.put("backgroundImageUrl", androidx.room.util.TableInfo.Column("backgroundImageUrl", "TEXT", false, 0, null, 1))
      _columnsLinkCards.put("linePreTitle", androidx.room.util.TableInfo.Column("linePreTitle", "TEXT", false, 0, null, 1))
      // lineTitle is the only required one of the three title lines; linePreTitle and
      // linePostTitle may be null.
      _columnsLinkCards.put("lineTitle", androidx.room.util.TableInfo.Column("lineTitle", "TEXT", true, 0, null, 1))
      _columnsLinkCards.put("linePostTitle", androidx.room.util.TableInfo.Column("linePostTitle", "TEXT", false, 0, null, 1))
      _columnsLinkCards.put("dismissible", androidx.room.util.TableInfo.Column("dismissible", "INTEGER", true, 0, null, 1))
      _columnsLinkCards.put("backgroundColor", androidx.room.util.TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1))
      _columnsLinkCards.put("textColor", androidx.room.util.TableInfo.Column("textColor", "INTEGER", true, 0, null, 1))
      _columnsLinkCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsLinkCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsLinkCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsLinkCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysLinkCards = ColumnMaps.putColumn(_columnsLinkCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesLinkCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoLinkCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("LinkCards",
          _columnsLinkCards, _foreignKeysLinkCards, _indicesLinkCards)
      val _existingLinkCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "LinkCards")
      if (!_infoLinkCards.equals(_existingLinkCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "LinkCards(com.prinelio.core.model.db.dashboard.LinkCard).\n Expected:\n", _infoLinkCards, _existingLinkCards))
      }
      // Ten columns. actionUrl is nullable here, with false as its third argument, whereas
      // LinkCards requires its actionUrl, so copying that entry from one block to the other would
      // break this comparison.
      val _columnsLinkListCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(10)
      _columnsLinkListCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsLinkListCards.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1))
      _columnsLinkListCards.put("actionUrl", androidx.room.util.TableInfo.Column("actionUrl", "TEXT", false, 0, null, 1))
      _columnsLinkListCards.put("backgroundColor", androidx.room.util.TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1))
      _columnsLinkListCards.put("textColor", androidx.room.util.TableInfo.Column("textColor", "INTEGER", true, 0, null, 1))
      _columnsLinkListCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsLinkListCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsLinkListCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsLinkListCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysLinkListCards = ColumnMaps.putColumn(_columnsLinkListCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesLinkListCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoLinkListCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("LinkListCards",
          _columnsLinkListCards, _foreignKeysLinkListCards, _indicesLinkListCards)
      val _existingLinkListCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "LinkListCards")
      if (!_infoLinkListCards.equals(_existingLinkListCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "LinkListCards(com.prinelio.core.model.db.dashboard.LinkListCard).\n Expected:\n",
                _infoLinkListCards, _existingLinkListCards))
      }
      // Nine columns: the LinkListCards layout without actionUrl. A live table that still had an
      // actionUrl column would fail here, because the expected map has no entry for it.
      val _columnsLinkListUnlimitedCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(9)
      _columnsLinkListUnlimitedCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsLinkListUnlimitedCards.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1))
      _columnsLinkListUnlimitedCards.put("backgroundColor", androidx.room.util.TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1))
      _columnsLinkListUnlimitedCards.put("textColor", androidx.room.util.TableInfo.Column("textColor", "INTEGER", true, 0, null, 1))
      _columnsLinkListUnlimitedCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsLinkListUnlimitedCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsLinkListUnlimitedCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsLinkListUnlimitedCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysLinkListUnlimitedCards = ColumnMaps.putColumn(_columnsLinkListUnlimitedCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesLinkListUnlimitedCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoLinkListUnlimitedCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("LinkListUnlimitedCards",
          _columnsLinkListUnlimitedCards, _foreignKeysLinkListUnlimitedCards,
          _indicesLinkListUnlimitedCards)
      val _existingLinkListUnlimitedCards: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "LinkListUnlimitedCards")
      if (!_infoLinkListUnlimitedCards.equals(_existingLinkListUnlimitedCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "LinkListUnlimitedCards(com.prinelio.core.model.db.dashboard.LinkListUnlimitedCard).\n Expected:\n",
                _infoLinkListUnlimitedCards, _existingLinkListUnlimitedCards))
      }
      // cardId is required but has key position 0, and id carries position 1. The CREATE lists
      // cardId before id, while BottomNavTabs begins with id; since the map is keyed by name, that
      // order has no effect on the comparison.
      val _columnsLinkListCardActions: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(9)
      _columnsLinkListCardActions.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 0, null, 1))
      _columnsLinkListCardActions.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsLinkListCardActions.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1))
      _columnsLinkListCardActions.put("shortLabel", androidx.room.util.TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1))
      _columnsLinkListCardActions.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1))
      _columnsLinkListCardActions.put("url", androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1))
      _columnsLinkListCardActions.put("iconImageUrl", androidx.room.util.TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1))
      _columnsLinkListCardActions.put("iconTintColor", androidx.room.util.TableInfo.Column("iconTintColor", "INTEGER", false, 0, null, 1))
      val _foreignKeysLinkListCardActions = ColumnMaps.putColumn(_columnsLinkListCardActions, "visibilityRule",
          androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      val _indicesLinkListCardActions: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoLinkListCardActions: androidx.room.util.TableInfo = androidx.room.util.TableInfo("LinkListCardActions",
          _columnsLinkListCardActions, _foreignKeysLinkListCardActions,
          _indicesLinkListCardActions)
      val _existingLinkListCardActions: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "LinkListCardActions")
      if (!_infoLinkListCardActions.equals(_existingLinkListCardActions)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "LinkListCardActions(com.prinelio.core.model.db.dashboard.LinkListCardAction).\n Expected:\n",
                _infoLinkListCardActions, _existingLinkListCardActions))
      }
      // Fifteen columns; apart from visibilityRule, startTimeMillis and endTimeMillis, each column
      // is required, including subtitle, buttonText and both button colors.
      val _columnsImageCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(15)
      _columnsImageCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsImageCards.put("buttonBackgroundColor", androidx.room.util.TableInfo.Column("buttonBackgroundColor", "INTEGER", true, 0, null, 1))
      _columnsImageCards.put("buttonTextColor", androidx.room.util.TableInfo.Column("buttonTextColor", "INTEGER", true, 0, null, 1))
      _columnsImageCards.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
      _columnsImageCards.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1))
      _columnsImageCards.put("subtitle", androidx.room.util.TableInfo.Column("subtitle", "TEXT", true, 0, null, 1))
      _columnsImageCards.put("buttonText", androidx.room.util.TableInfo.Column("buttonText", "TEXT", true, 0, null, 1))
      _columnsImageCards.put("actionUrl", androidx.room.util.TableInfo.Column("actionUrl", "TEXT", true, 0, null, 1))
      _columnsImageCards.put("backgroundColor", androidx.room.util.TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1))
      _columnsImageCards.put("textColor", androidx.room.util.TableInfo.Column("textColor", "INTEGER", true, 0, null, 1))
      _columnsImageCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsImageCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsImageCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsImageCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysImageCards = ColumnMaps.putColumn(_columnsImageCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesImageCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoImageCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("ImageCards",
          _columnsImageCards, _foreignKeysImageCards, _indicesImageCards)
      val _existingImageCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "ImageCards")
      if (!_infoImageCards.equals(_existingImageCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "ImageCards(com.prinelio.core.model.db.dashboard.ImageCard).\n Expected:\n", _infoImageCards, _existingImageCards))
      }
      // Twelve columns, nine of them required: cardId, careGroupCollectionId, title, actionUrl,
      // placeActionUrl, both colors, type and order. Only the three trailing card columns may be
      // null.
      val _columnsMelreTraCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(12)
      _columnsMelreTraCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsMelreTraCards.put("careGroupCollectionId", androidx.room.util.TableInfo.Column("careGroupCollectionId", "TEXT", true, 0, null, 1))
      _columnsMelreTraCards.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1))
      _columnsMelreTraCards.put("actionUrl", androidx.room.util.TableInfo.Column("actionUrl", "TEXT", true, 0, null, 1))
      _columnsMelreTraCards.put("placeActionUrl", androidx.room.util.TableInfo.Column("placeActionUrl", "TEXT", true, 0, null, 1))
      _columnsMelreTraCards.put("backgroundColor", androidx.room.util.TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1))
      _columnsMelreTraCards.put("textColor", androidx.room.util.TableInfo.Column("textColor", "INTEGER", true, 0, null, 1))
      _columnsMelreTraCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsMelreTraCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsMelreTraCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsMelreTraCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysMelreTraCards = ColumnMaps.putColumn(_columnsMelreTraCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesMelreTraCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoMelreTraCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("MelreTraCards",
          _columnsMelreTraCards, _foreignKeysMelreTraCards, _indicesMelreTraCards)
      val _existingMelreTraCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "MelreTraCards")
      if (!_infoMelreTraCards.equals(_existingMelreTraCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "MelreTraCards(com.prinelio.core.model.db.dashboard.MelreTraCard).\n Expected:\n",
                _infoMelreTraCards, _existingMelreTraCards))
      }
      // Fifteen columns. The map and image halves each have a label and an action URL, all four
      // required, alongside a required imageUrl and careGroupCollectionId; again only the three
      // trailing card columns may be null.
      val _columnsMapAndImageCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(15)
      _columnsMapAndImageCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsMapAndImageCards.put("careGroupCollectionId", androidx.room.util.TableInfo.Column("careGroupCollectionId", "TEXT", true, 0, null, 1))
      _columnsMapAndImageCards.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1))
      _columnsMapAndImageCards.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
      _columnsMapAndImageCards.put("mapLabel", androidx.room.util.TableInfo.Column("mapLabel", "TEXT", true, 0, null, 1))
      _columnsMapAndImageCards.put("imageLabel", androidx.room.util.TableInfo.Column("imageLabel", "TEXT", true, 0, null, 1))
      _columnsMapAndImageCards.put("mapActionUrl", androidx.room.util.TableInfo.Column("mapActionUrl", "TEXT", true, 0, null, 1))
      _columnsMapAndImageCards.put("imageActionUrl", androidx.room.util.TableInfo.Column("imageActionUrl", "TEXT", true, 0, null, 1))
      _columnsMapAndImageCards.put("backgroundColor", androidx.room.util.TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1))
      _columnsMapAndImageCards.put("textColor", androidx.room.util.TableInfo.Column("textColor", "INTEGER", true, 0, null, 1))
      _columnsMapAndImageCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsMapAndImageCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsMapAndImageCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsMapAndImageCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysMapAndImageCards = ColumnMaps.putColumn(_columnsMapAndImageCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesMapAndImageCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoMapAndImageCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("MapAndImageCards",
          _columnsMapAndImageCards, _foreignKeysMapAndImageCards, _indicesMapAndImageCards)
      val _existingMapAndImageCards: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "MapAndImageCards")
      if (!_infoMapAndImageCards.equals(_existingMapAndImageCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "MapAndImageCards(com.prinelio.core.model.db.dashboard.MapAndImageCard).\n Expected:\n",
                _infoMapAndImageCards, _existingMapAndImageCards))
      }
      // Ten columns: the key, four required color columns, type, order and the three nullable
      // trailing columns. There is no title or URL column to check.
      val _columnsSavedItemsCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(10)
      _columnsSavedItemsCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsSavedItemsCards.put("buttonBackgroundColor", androidx.room.util.TableInfo.Column("buttonBackgroundColor", "INTEGER", true, 0, null, 1))
      _columnsSavedItemsCards.put("buttonTextColor", androidx.room.util.TableInfo.Column("buttonTextColor", "INTEGER", true, 0, null, 1))
      _columnsSavedItemsCards.put("backgroundColor", androidx.room.util.TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1))
      _columnsSavedItemsCards.put("textColor", androidx.room.util.TableInfo.Column("textColor", "INTEGER", true, 0, null, 1))
      _columnsSavedItemsCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsSavedItemsCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsSavedItemsCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsSavedItemsCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysSavedItemsCards = ColumnMaps.putColumn(_columnsSavedItemsCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesSavedItemsCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoSavedItemsCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("SavedItemsCards",
          _columnsSavedItemsCards, _foreignKeysSavedItemsCards, _indicesSavedItemsCards)
      val _existingSavedItemsCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "SavedItemsCards")
      if (!_infoSavedItemsCards.equals(_existingSavedItemsCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "SavedItemsCards(com.prinelio.core.model.db.dashboard.SavedItemsCard).\n Expected:\n",
                _infoSavedItemsCards, _existingSavedItemsCards))
      }
      // Twelve columns, six required: cardId, cardName, pageIndicatorColor, layoutAlignment, type
      // and order. title, titleTextColor and overlayTitleTextColor are nullable, as are the three
      // trailing card columns.
      val _columnsCarouselCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(12)
      _columnsCarouselCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsCarouselCards.put("cardName", androidx.room.util.TableInfo.Column("cardName", "TEXT", true, 0, null, 1))
      _columnsCarouselCards.put("titleTextColor", androidx.room.util.TableInfo.Column("titleTextColor", "INTEGER", false, 0, null, 1))
      _columnsCarouselCards.put("overlayTitleTextColor", androidx.room.util.TableInfo.Column("overlayTitleTextColor", "INTEGER", false, 0, null, 1))
      _columnsCarouselCards.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1))
      _columnsCarouselCards.put("pageIndicatorColor", androidx.room.util.TableInfo.Column("pageIndicatorColor", "INTEGER", true, 0, null, 1))
      _columnsCarouselCards.put("layoutAlignment", androidx.room.util.TableInfo.Column("layoutAlignment", "TEXT", true, 0, null, 1))
      _columnsCarouselCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsCarouselCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsCarouselCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsCarouselCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysCarouselCards = ColumnMaps.putColumn(_columnsCarouselCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesCarouselCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoCarouselCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("CarouselCards",
          _columnsCarouselCards, _foreignKeysCarouselCards, _indicesCarouselCards)
      val _existingCarouselCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "CarouselCards")
      if (!_infoCarouselCards.equals(_existingCarouselCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "CarouselCards(com.prinelio.core.model.db.dashboard.CarouselCard).\n Expected:\n",
                _infoCarouselCards, _existingCarouselCards))
      }
      // Twelve columns, of which only cardId, actionUrl and id are required. id is the
      // AUTOINCREMENT key and cardId has position 0, so a page belongs to a card only through that
      // plain stored value.
      val _columnsCarouselCardPages: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(12)
      _columnsCarouselCardPages.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 0, null, 1))
      _columnsCarouselCardPages.put("backgroundImageUrl", androidx.room.util.TableInfo.Column("backgroundImageUrl", "TEXT", false, 0, null, 1))
      _columnsCarouselCardPages.put("imageContentDescription", androidx.room.util.TableInfo.Column("imageContentDescription", "TEXT", false, 0, null, 1))
      _columnsCarouselCardPages.put("backgroundOverlayColor", androidx.room.util.TableInfo.Column("backgroundOverlayColor", "INTEGER", false, 0, null, 1))
      _columnsCarouselCardPages.put("textColor", androidx.room.util.TableInfo.Column("textColor", "INTEGER", false, 0, null, 1))
      _columnsCarouselCardPages.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1))
      _columnsCarouselCardPages.put("subtitle", androidx.room.util.TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
      _columnsCarouselCardPages.put("buttonBackgroundColor", androidx.room.util.TableInfo.Column("buttonBackgroundColor", "INTEGER", false, 0, null, 1))
      _columnsCarouselCardPages.put("buttonTextColor", androidx.room.util.TableInfo.Column("buttonTextColor", "INTEGER", false, 0, null, 1))
      _columnsCarouselCardPages.put("buttonText", androidx.room.util.TableInfo.Column("buttonText", "TEXT", false, 0, null, 1))
      _columnsCarouselCardPages.put("actionUrl", androidx.room.util.TableInfo.Column("actionUrl", "TEXT", true, 0, null, 1))
      val _foreignKeysCarouselCardPages = ColumnMaps.putColumn(_columnsCarouselCardPages, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _indicesCarouselCardPages: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoCarouselCardPages: androidx.room.util.TableInfo = androidx.room.util.TableInfo("CarouselCardPages",
          _columnsCarouselCardPages, _foreignKeysCarouselCardPages, _indicesCarouselCardPages)
      val _existingCarouselCardPages: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "CarouselCardPages")
      if (!_infoCarouselCardPages.equals(_existingCarouselCardPages)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "CarouselCardPages(com.prinelio.core.model.db.dashboard.CarouselCardPage).\n Expected:\n",
                _infoCarouselCardPages, _existingCarouselCardPages))
      }
      // Ten entries with cardName required and title and both title colors nullable. CycleCards,
      // HorizontalScrollingCards and NavLinksCards use this same layout, checked in three separate
      // blocks.
      val _columnsCycleCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(10)
      _columnsCycleCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsCycleCards.put("cardName", androidx.room.util.TableInfo.Column("cardName", "TEXT", true, 0, null, 1))
      _columnsCycleCards.put("titleTextColor", androidx.room.util.TableInfo.Column("titleTextColor", "INTEGER", false, 0, null, 1))
      _columnsCycleCards.put("overlayTitleTextColor", androidx.room.util.TableInfo.Column("overlayTitleTextColor", "INTEGER", false, 0, null, 1))
      _columnsCycleCards.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1))
      _columnsCycleCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsCycleCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsCycleCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsCycleCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysCycleCards = ColumnMaps.putColumn(_columnsCycleCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesCycleCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoCycleCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("CycleCards",
          _columnsCycleCards, _foreignKeysCycleCards, _indicesCycleCards)
      val _existingCycleCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "CycleCards")
      if (!_infoCycleCards.equals(_existingCycleCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "CycleCards(com.prinelio.core.model.db.dashboard.CycleCard).\n Expected:\n", _infoCycleCards, _existingCycleCards))
      }
      // Twelve columns, seven required: cardId, backgroundColor, textColor, imageUrl, title,
      // actionUrl and id. The nullable ones are imageContentDescription, subtitle, both button
      // colors and buttonText; in CarouselCardPages, by contrast, the colors, image and title may
      // all be null.
      val _columnsCycleCardPages: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(12)
      _columnsCycleCardPages.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 0, null, 1))
      _columnsCycleCardPages.put("backgroundColor", androidx.room.util.TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1))
      _columnsCycleCardPages.put("textColor", androidx.room.util.TableInfo.Column("textColor", "INTEGER", true, 0, null, 1))
      _columnsCycleCardPages.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
      _columnsCycleCardPages.put("imageContentDescription", androidx.room.util.TableInfo.Column("imageContentDescription", "TEXT", false, 0, null, 1))
      _columnsCycleCardPages.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1))
      _columnsCycleCardPages.put("subtitle", androidx.room.util.TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
      _columnsCycleCardPages.put("buttonBackgroundColor", androidx.room.util.TableInfo.Column("buttonBackgroundColor", "INTEGER", false, 0, null, 1))
      _columnsCycleCardPages.put("buttonTextColor", androidx.room.util.TableInfo.Column("buttonTextColor", "INTEGER", false, 0, null, 1))
      _columnsCycleCardPages.put("buttonText", androidx.room.util.TableInfo.Column("buttonText", "TEXT", false, 0, null, 1))
      _columnsCycleCardPages.put("actionUrl", androidx.room.util.TableInfo.Column("actionUrl", "TEXT", true, 0, null, 1))
      val _foreignKeysCycleCardPages = ColumnMaps.putColumn(_columnsCycleCardPages, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _indicesCycleCardPages: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoCycleCardPages: androidx.room.util.TableInfo = androidx.room.util.TableInfo("CycleCardPages",
          _columnsCycleCardPages, _foreignKeysCycleCardPages, _indicesCycleCardPages)
      val _existingCycleCardPages: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "CycleCardPages")
      if (!_infoCycleCardPages.equals(_existingCycleCardPages)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "CycleCardPages(com.prinelio.core.model.db.dashboard.CycleCardPage).\n Expected:\n",
                _infoCycleCardPages, _existingCycleCardPages))
      }
      // Matches the CycleCards block entry for entry; only the table name and the message differ.
      // A change to this shared layout has to be made in each of the three blocks and each of the
      // three CREATE statements.
      val _columnsHorizontalScrollingCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(10)
      _columnsHorizontalScrollingCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsHorizontalScrollingCards.put("cardName", androidx.room.util.TableInfo.Column("cardName", "TEXT", true, 0, null, 1))
      _columnsHorizontalScrollingCards.put("titleTextColor", androidx.room.util.TableInfo.Column("titleTextColor", "INTEGER", false, 0, null, 1))
      _columnsHorizontalScrollingCards.put("overlayTitleTextColor", androidx.room.util.TableInfo.Column("overlayTitleTextColor", "INTEGER", false, 0, null, 1))
      _columnsHorizontalScrollingCards.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1))
      _columnsHorizontalScrollingCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsHorizontalScrollingCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsHorizontalScrollingCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsHorizontalScrollingCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysHorizontalScrollingCards = ColumnMaps.putColumn(_columnsHorizontalScrollingCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesHorizontalScrollingCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoHorizontalScrollingCards: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo("HorizontalScrollingCards", _columnsHorizontalScrollingCards,
          _foreignKeysHorizontalScrollingCards, _indicesHorizontalScrollingCards)
      val _existingHorizontalScrollingCards: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "HorizontalScrollingCards")
      if (!_infoHorizontalScrollingCards.equals(_existingHorizontalScrollingCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "HorizontalScrollingCards(com.prinelio.core.model.db.dashboard.HorizontalScrollingCard).\n Expected:\n",
                _infoHorizontalScrollingCards, _existingHorizontalScrollingCards))
      }
      // Eight columns, seven required; only imageContentDescription may be null. id is the
      // AUTOINCREMENT key at position 1 and cardId has position 0.
      val _columnsHorizontalScrollingCardItems: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(8)
      _columnsHorizontalScrollingCardItems.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 0, null, 1))
      _columnsHorizontalScrollingCardItems.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
      _columnsHorizontalScrollingCardItems.put("imageContentDescription", androidx.room.util.TableInfo.Column("imageContentDescription", "TEXT", false, 0, null, 1))
      _columnsHorizontalScrollingCardItems.put("textColor", androidx.room.util.TableInfo.Column("textColor", "INTEGER", true, 0, null, 1))
      _columnsHorizontalScrollingCardItems.put("overlayTextColor", androidx.room.util.TableInfo.Column("overlayTextColor", "INTEGER", true, 0, null, 1))
      _columnsHorizontalScrollingCardItems.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1))
      _columnsHorizontalScrollingCardItems.put("actionUrl", androidx.room.util.TableInfo.Column("actionUrl", "TEXT", true, 0, null, 1))
      val _foreignKeysHorizontalScrollingCardItems = ColumnMaps.putColumn(_columnsHorizontalScrollingCardItems, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _indicesHorizontalScrollingCardItems: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoHorizontalScrollingCardItems: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo("HorizontalScrollingCardItems",
          _columnsHorizontalScrollingCardItems, _foreignKeysHorizontalScrollingCardItems,
          _indicesHorizontalScrollingCardItems)
      val _existingHorizontalScrollingCardItems: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "HorizontalScrollingCardItems")
      if (!_infoHorizontalScrollingCardItems.equals(_existingHorizontalScrollingCardItems)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "HorizontalScrollingCardItems(com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem).\n Expected:\n",
                _infoHorizontalScrollingCardItems, _existingHorizontalScrollingCardItems))
      }
      // The third copy of the CycleCards layout, with its own table name and message.
      val _columnsNavLinksCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(10)
      _columnsNavLinksCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsNavLinksCards.put("cardName", androidx.room.util.TableInfo.Column("cardName", "TEXT", true, 0, null, 1))
      _columnsNavLinksCards.put("titleTextColor", androidx.room.util.TableInfo.Column("titleTextColor", "INTEGER", false, 0, null, 1))
      _columnsNavLinksCards.put("overlayTitleTextColor", androidx.room.util.TableInfo.Column("overlayTitleTextColor", "INTEGER", false, 0, null, 1))
      _columnsNavLinksCards.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1))
      _columnsNavLinksCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsNavLinksCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsNavLinksCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsNavLinksCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysNavLinksCards = ColumnMaps.putColumn(_columnsNavLinksCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesNavLinksCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoNavLinksCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("NavLinksCards",
          _columnsNavLinksCards, _foreignKeysNavLinksCards, _indicesNavLinksCards)
      val _existingNavLinksCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "NavLinksCards")
      if (!_infoNavLinksCards.equals(_existingNavLinksCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "NavLinksCards(com.prinelio.core.model.db.dashboard.NavLinksCard).\n Expected:\n",
                _infoNavLinksCards, _existingNavLinksCards))
      }
      // Nine columns: the HorizontalScrollingCardItems layout plus a nullable iconTintColor. A
      // live table without iconTintColor would fail here even though every other entry matches.
      val _columnsNavLinksCardItems: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(9)
      _columnsNavLinksCardItems.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 0, null, 1))
      _columnsNavLinksCardItems.put("iconTintColor", androidx.room.util.TableInfo.Column("iconTintColor", "INTEGER", false, 0, null, 1))
      _columnsNavLinksCardItems.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
      _columnsNavLinksCardItems.put("imageContentDescription", androidx.room.util.TableInfo.Column("imageContentDescription", "TEXT", false, 0, null, 1))
      _columnsNavLinksCardItems.put("textColor", androidx.room.util.TableInfo.Column("textColor", "INTEGER", true, 0, null, 1))
      _columnsNavLinksCardItems.put("overlayTextColor", androidx.room.util.TableInfo.Column("overlayTextColor", "INTEGER", true, 0, null, 1))
      _columnsNavLinksCardItems.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1))
      _columnsNavLinksCardItems.put("actionUrl", androidx.room.util.TableInfo.Column("actionUrl", "TEXT", true, 0, null, 1))
      val _foreignKeysNavLinksCardItems = ColumnMaps.putColumn(_columnsNavLinksCardItems, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _indicesNavLinksCardItems: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoNavLinksCardItems: androidx.room.util.TableInfo = androidx.room.util.TableInfo("NavLinksCardItems",
          _columnsNavLinksCardItems, _foreignKeysNavLinksCardItems, _indicesNavLinksCardItems)
      val _existingNavLinksCardItems: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "NavLinksCardItems")
      if (!_infoNavLinksCardItems.equals(_existingNavLinksCardItems)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "NavLinksCardItems(com.prinelio.core.model.db.dashboard.NavLinksCardItem).\n Expected:\n",
                _infoNavLinksCardItems, _existingNavLinksCardItems))
      }
      // Thirteen columns: the CycleCards layout plus three required item colors,
      // itemBackgroundColor, itemBorderColor and itemTextColor.
      val _columnsStackedCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(13)
      _columnsStackedCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsStackedCards.put("cardName", androidx.room.util.TableInfo.Column("cardName", "TEXT", true, 0, null, 1))
      _columnsStackedCards.put("titleTextColor", androidx.room.util.TableInfo.Column("titleTextColor", "INTEGER", false, 0, null, 1))
      _columnsStackedCards.put("overlayTitleTextColor", androidx.room.util.TableInfo.Column("overlayTitleTextColor", "INTEGER", false, 0, null, 1))
      _columnsStackedCards.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1))
      _columnsStackedCards.put("itemBackgroundColor", androidx.room.util.TableInfo.Column("itemBackgroundColor", "INTEGER", true, 0, null, 1))
      _columnsStackedCards.put("itemBorderColor", androidx.room.util.TableInfo.Column("itemBorderColor", "INTEGER", true, 0, null, 1))
      _columnsStackedCards.put("itemTextColor", androidx.room.util.TableInfo.Column("itemTextColor", "INTEGER", true, 0, null, 1))
      _columnsStackedCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsStackedCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsStackedCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsStackedCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysStackedCards = ColumnMaps.putColumn(_columnsStackedCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesStackedCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoStackedCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("StackedCards",
          _columnsStackedCards, _foreignKeysStackedCards, _indicesStackedCards)
      val _existingStackedCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "StackedCards")
      if (!_infoStackedCards.equals(_existingStackedCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "StackedCards(com.prinelio.core.model.db.dashboard.StackedCard).\n Expected:\n",
                _infoStackedCards, _existingStackedCards))
      }
      // Nine columns: key, required title and two colors, type and order, and the three nullable
      // trailing card columns.
      val _columnsEHRCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(9)
      _columnsEHRCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsEHRCards.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1))
      _columnsEHRCards.put("backgroundColor", androidx.room.util.TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1))
      _columnsEHRCards.put("textColor", androidx.room.util.TableInfo.Column("textColor", "INTEGER", true, 0, null, 1))
      _columnsEHRCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsEHRCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsEHRCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsEHRCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysEHRCards = ColumnMaps.putColumn(_columnsEHRCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesEHRCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoEHRCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("EHRCards",
          _columnsEHRCards, _foreignKeysEHRCards, _indicesEHRCards)
      val _existingEHRCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "EHRCards")
      if (!_infoEHRCards.equals(_existingEHRCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "EHRCards(com.prinelio.core.model.db.dashboard.EHRCard).\n Expected:\n", _infoEHRCards, _existingEHRCards))
      }
      // Six columns; iconTint, not iconTintColor, is the nullable tint column, and the map key
      // must carry that exact name. iconUrl is required here, unlike iconImageUrl in the action
      // tables.
      val _columnsEHRCardLinks: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(6)
      _columnsEHRCardLinks.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 0, null, 1))
      _columnsEHRCardLinks.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1))
      _columnsEHRCardLinks.put("actionUrl", androidx.room.util.TableInfo.Column("actionUrl", "TEXT", true, 0, null, 1))
      _columnsEHRCardLinks.put("iconUrl", androidx.room.util.TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1))
      _columnsEHRCardLinks.put("iconTint", androidx.room.util.TableInfo.Column("iconTint", "INTEGER", false, 0, null, 1))
      val _foreignKeysEHRCardLinks = ColumnMaps.putColumn(_columnsEHRCardLinks, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _indicesEHRCardLinks: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoEHRCardLinks: androidx.room.util.TableInfo = androidx.room.util.TableInfo("EHRCardLinks",
          _columnsEHRCardLinks, _foreignKeysEHRCardLinks, _indicesEHRCardLinks)
      val _existingEHRCardLinks: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "EHRCardLinks")
      if (!_infoEHRCardLinks.equals(_existingEHRCardLinks)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "EHRCardLinks(com.prinelio.core.model.db.dashboard.EHRCardLink).\n Expected:\n",
                _infoEHRCardLinks, _existingEHRCardLinks))
      }
      // Nine columns with moduleId and cardName required and moduleData nullable, plus the shared
      // card columns.
      val _columnsModuleCards: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(9)
      _columnsModuleCards.put("cardId", androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1, null, 1))
      _columnsModuleCards.put("moduleId", androidx.room.util.TableInfo.Column("moduleId", "TEXT", true, 0, null, 1))
      _columnsModuleCards.put("cardName", androidx.room.util.TableInfo.Column("cardName", "TEXT", true, 0, null, 1))
      _columnsModuleCards.put("moduleData", androidx.room.util.TableInfo.Column("moduleData", "TEXT", false, 0, null, 1))
      _columnsModuleCards.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1))
      _columnsModuleCards.put("order", androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1))
      _columnsModuleCards.put("visibilityRule", androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      _columnsModuleCards.put("startTimeMillis", androidx.room.util.TableInfo.Column("startTimeMillis", "INTEGER", false, 0, null, 1))
      val _foreignKeysModuleCards = ColumnMaps.putColumn(_columnsModuleCards, "endTimeMillis",
          androidx.room.util.TableInfo.Column("endTimeMillis", "INTEGER", false, 0, null, 1))
      val _indicesModuleCards: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoModuleCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo("ModuleCards",
          _columnsModuleCards, _foreignKeysModuleCards, _indicesModuleCards)
      val _existingModuleCards: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "ModuleCards")
      if (!_infoModuleCards.equals(_existingModuleCards)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "ModuleCards(com.prinelio.core.model.db.dashboard.ModuleCard).\n Expected:\n",
                _infoModuleCards, _existingModuleCards))
      }
      // Twelve columns keyed on the TEXT label; ten are required and only bannerUrl and
      // waitTimeFeedUrl are nullable.
      val _columnsEnvironments: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(12)
      _columnsEnvironments.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 1, null, 1))
      _columnsEnvironments.put("dataUrl", androidx.room.util.TableInfo.Column("dataUrl", "TEXT", true, 0, null, 1))
      _columnsEnvironments.put("discoveryUrl", androidx.room.util.TableInfo.Column("discoveryUrl", "TEXT", true, 0, null, 1))
      _columnsEnvironments.put("channelsUrl", androidx.room.util.TableInfo.Column("channelsUrl", "TEXT", true, 0, null, 1))
      _columnsEnvironments.put("searchUrl", androidx.room.util.TableInfo.Column("searchUrl", "TEXT", true, 0, null, 1))
      _columnsEnvironments.put("versionUrl", androidx.room.util.TableInfo.Column("versionUrl", "TEXT", true, 0, null, 1))
      _columnsEnvironments.put("networkUrl", androidx.room.util.TableInfo.Column("networkUrl", "TEXT", true, 0, null, 1))
      _columnsEnvironments.put("bannerUrl", androidx.room.util.TableInfo.Column("bannerUrl", "TEXT", false, 0, null, 1))
      _columnsEnvironments.put("melreTraUrl", androidx.room.util.TableInfo.Column("melreTraUrl", "TEXT", true, 0, null, 1))
      _columnsEnvironments.put("navisUrl", androidx.room.util.TableInfo.Column("navisUrl", "TEXT", true, 0, null, 1))
      _columnsEnvironments.put("waitTimeFeedUrl", androidx.room.util.TableInfo.Column("waitTimeFeedUrl", "TEXT", false, 0, null, 1))
      val _foreignKeysEnvironments = ColumnMaps.putColumn(_columnsEnvironments, "linkUrl",
          androidx.room.util.TableInfo.Column("linkUrl", "TEXT", true, 0, null, 1))
      val _indicesEnvironments: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoEnvironments: androidx.room.util.TableInfo = androidx.room.util.TableInfo("Environments",
          _columnsEnvironments, _foreignKeysEnvironments, _indicesEnvironments)
      val _existingEnvironments: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "Environments")
      if (!_infoEnvironments.equals(_existingEnvironments)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "Environments(com.prinelio.core.model.db.environment.Environment).\n Expected:\n",
                _infoEnvironments, _existingEnvironments))
      }
      // Two columns: label as the TEXT key at position 1, and value, a required INTEGER, passed
      // through putColumn.
      val _columnsColors: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(2)
      _columnsColors.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 1, null, 1))
      val _foreignKeysColors = ColumnMaps.putColumn(_columnsColors, "value",
          androidx.room.util.TableInfo.Column("value", "INTEGER", true, 0, null, 1))
      val _indicesColors: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoColors: androidx.room.util.TableInfo = androidx.room.util.TableInfo("Colors", _columnsColors,
          _foreignKeysColors, _indicesColors)
      val _existingColors: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "Colors")
      if (!_infoColors.equals(_existingColors)) {
        // The class named here ends in BrandColor, while the table is called Colors.
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "Colors(com.prinelio.core.model.db.brand.BrandColor).\n Expected:\n", _infoColors, _existingColors))
      }
      // Two columns like Colors, but value here is TEXT rather than INTEGER, and the key column is
      // named key.
      val _columnsLabels: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(2)
      _columnsLabels.put("key", androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, 1))
      val _foreignKeysLabels = ColumnMaps.putColumn(_columnsLabels, "value",
          androidx.room.util.TableInfo.Column("value", "TEXT", true, 0, null, 1))
      val _indicesLabels: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoLabels: androidx.room.util.TableInfo = androidx.room.util.TableInfo("Labels", _columnsLabels,
          _foreignKeysLabels, _indicesLabels)
      val _existingLabels: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "Labels")
      if (!_infoLabels.equals(_existingLabels)) {
        // The class named here ends in BrandLabel, while the table is called Labels.
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "Labels(com.prinelio.core.model.db.brand.BrandLabel).\n Expected:\n", _infoLabels, _existingLabels))
      }
      // Four columns, each required: collectionId as key at position 1, title, defaultSort and
      // rankSortLabel.
      val _columnsCareGroupCollections: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(4)
      _columnsCareGroupCollections.put("collectionId", androidx.room.util.TableInfo.Column("collectionId", "TEXT", true, 1, null, 1))
      _columnsCareGroupCollections.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1))
      _columnsCareGroupCollections.put("defaultSort", androidx.room.util.TableInfo.Column("defaultSort", "TEXT", true, 0, null, 1))
      val _foreignKeysCareGroupCollections = ColumnMaps.putColumn(_columnsCareGroupCollections, "rankSortLabel",
          androidx.room.util.TableInfo.Column("rankSortLabel", "TEXT", true, 0, null, 1))
      val _indicesCareGroupCollections: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoCareGroupCollections: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo("CareGroupCollections", _columnsCareGroupCollections,
          _foreignKeysCareGroupCollections, _indicesCareGroupCollections)
      val _existingCareGroupCollections: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "CareGroupCollections")
      if (!_infoCareGroupCollections.equals(_existingCareGroupCollections)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "CareGroupCollections(com.prinelio.core.model.db.care.CareGroupCollection).\n Expected:\n",
                _infoCareGroupCollections, _existingCareGroupCollections))
      }
      // Seven columns keyed on groupId; collectionId, label, iconImageUrl and categoryExternalIds
      // are required, while iconTintColor and curatedListExternalId may be null.
      val _columnsCareGroups: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(7)
      _columnsCareGroups.put("groupId", androidx.room.util.TableInfo.Column("groupId", "TEXT", true, 1, null, 1))
      _columnsCareGroups.put("collectionId", androidx.room.util.TableInfo.Column("collectionId", "TEXT", true, 0, null, 1))
      _columnsCareGroups.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1))
      _columnsCareGroups.put("iconImageUrl", androidx.room.util.TableInfo.Column("iconImageUrl", "TEXT", true, 0, null, 1))
      _columnsCareGroups.put("iconTintColor", androidx.room.util.TableInfo.Column("iconTintColor", "INTEGER", false, 0, null, 1))
      _columnsCareGroups.put("categoryExternalIds", androidx.room.util.TableInfo.Column("categoryExternalIds", "TEXT", true, 0, null, 1))
      val _foreignKeysCareGroups = ColumnMaps.putColumn(_columnsCareGroups, "curatedListExternalId",
          androidx.room.util.TableInfo.Column("curatedListExternalId", "INTEGER", false, 0, null, 1))
      val _indicesCareGroups: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoCareGroups: androidx.room.util.TableInfo = androidx.room.util.TableInfo("CareGroups",
          _columnsCareGroups, _foreignKeysCareGroups, _indicesCareGroups)
      val _existingCareGroups: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "CareGroups")
      if (!_infoCareGroups.equals(_existingCareGroups)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "CareGroups(com.prinelio.core.model.db.care.CareGroup).\n Expected:\n", _infoCareGroups, _existingCareGroups))
      }
      // Nine columns keyed on optionListId. Of the default_ columns, optionId, optionListId, label
      // and url are required, while shortLabel and description may be null, mirroring the
      // nullability of the same columns in Options.
      val _columnsOptionLists: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(9)
      _columnsOptionLists.put("optionListId", androidx.room.util.TableInfo.Column("optionListId", "TEXT", true, 1, null, 1))
      _columnsOptionLists.put("listLabel", androidx.room.util.TableInfo.Column("listLabel", "TEXT", true, 0, null, 1))
      _columnsOptionLists.put("listShortLabel", androidx.room.util.TableInfo.Column("listShortLabel", "TEXT", false, 0, null, 1))
      _columnsOptionLists.put("default_optionId", androidx.room.util.TableInfo.Column("default_optionId", "TEXT", true, 0, null, 1))
      _columnsOptionLists.put("default_optionListId", androidx.room.util.TableInfo.Column("default_optionListId", "TEXT", true, 0, null, 1))
      _columnsOptionLists.put("default_label", androidx.room.util.TableInfo.Column("default_label", "TEXT", true, 0, null, 1))
      _columnsOptionLists.put("default_shortLabel", androidx.room.util.TableInfo.Column("default_shortLabel", "TEXT", false, 0, null, 1))
      _columnsOptionLists.put("default_description", androidx.room.util.TableInfo.Column("default_description", "TEXT", false, 0, null, 1))
      val _foreignKeysOptionLists = ColumnMaps.putColumn(_columnsOptionLists, "default_url",
          androidx.room.util.TableInfo.Column("default_url", "TEXT", true, 0, null, 1))
      val _indicesOptionLists: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoOptionLists: androidx.room.util.TableInfo = androidx.room.util.TableInfo("OptionLists",
          _columnsOptionLists, _foreignKeysOptionLists, _indicesOptionLists)
      val _existingOptionLists: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "OptionLists")
      if (!_infoOptionLists.equals(_existingOptionLists)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "OptionLists(com.prinelio.core.model.db.option.OptionList).\n Expected:\n",
                _infoOptionLists, _existingOptionLists))
      }
      // Worked example for a two-column key: optionId at position 1 and optionListId at position
      // 2, following PRIMARY KEY(`optionId`, `optionListId`). label and url are required;
      // shortLabel and description are nullable.
      val _columnsOptions: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(6)
      _columnsOptions.put("optionId", androidx.room.util.TableInfo.Column("optionId", "TEXT", true, 1, null, 1))
      _columnsOptions.put("optionListId", androidx.room.util.TableInfo.Column("optionListId", "TEXT", true, 2, null, 1))
      _columnsOptions.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1))
      _columnsOptions.put("shortLabel", androidx.room.util.TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1))
      _columnsOptions.put("description", androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1))
      val _foreignKeysOptions = ColumnMaps.putColumn(_columnsOptions, "url",
          androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1))
      val _indicesOptions: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoOptions: androidx.room.util.TableInfo = androidx.room.util.TableInfo("Options",
          _columnsOptions, _foreignKeysOptions, _indicesOptions)
      val _existingOptions: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "Options")
      if (!_infoOptions.equals(_existingOptions)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "Options(com.prinelio.core.model.db.option.Option).\n Expected:\n", _infoOptions, _existingOptions))
      }
      // Twenty columns keyed on id. Only firstName, lastName, languages and badges are required
      // besides id; virtualCare, acceptingNewPatients, rating and ratingCount are nullable here,
      // and rating is REAL.
      val _columnsPhysicians: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(20)
      _columnsPhysicians.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsPhysicians.put("npi", androidx.room.util.TableInfo.Column("npi", "TEXT", false, 0, null, 1))
      _columnsPhysicians.put("title", androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1))
      _columnsPhysicians.put("defaultName", androidx.room.util.TableInfo.Column("defaultName", "TEXT", false, 0, null, 1))
      _columnsPhysicians.put("firstName", androidx.room.util.TableInfo.Column("firstName", "TEXT", true, 0, null, 1))
      _columnsPhysicians.put("middleName", androidx.room.util.TableInfo.Column("middleName", "TEXT", false, 0, null, 1))
      _columnsPhysicians.put("lastName", androidx.room.util.TableInfo.Column("lastName", "TEXT", true, 0, null, 1))
      _columnsPhysicians.put("suffix", androidx.room.util.TableInfo.Column("suffix", "TEXT", false, 0, null, 1))
      _columnsPhysicians.put("credentials", androidx.room.util.TableInfo.Column("credentials", "TEXT", false, 0, null, 1))
      _columnsPhysicians.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
      _columnsPhysicians.put("description", androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1))
      _columnsPhysicians.put("gender", androidx.room.util.TableInfo.Column("gender", "TEXT", false, 0, null, 1))
      _columnsPhysicians.put("languages", androidx.room.util.TableInfo.Column("languages", "TEXT", true, 0, null, 1))
      _columnsPhysicians.put("specialties", androidx.room.util.TableInfo.Column("specialties", "TEXT", false, 0, null, 1))
      _columnsPhysicians.put("insuranceAccepted", androidx.room.util.TableInfo.Column("insuranceAccepted", "TEXT", false, 0, null, 1))
      _columnsPhysicians.put("badges", androidx.room.util.TableInfo.Column("badges", "TEXT", true, 0, null, 1))
      _columnsPhysicians.put("virtualCare", androidx.room.util.TableInfo.Column("virtualCare", "INTEGER", false, 0, null, 1))
      _columnsPhysicians.put("acceptingNewPatients", androidx.room.util.TableInfo.Column("acceptingNewPatients", "INTEGER", false, 0, null, 1))
      _columnsPhysicians.put("rating", androidx.room.util.TableInfo.Column("rating", "REAL", false, 0, null, 1))
      val _foreignKeysPhysicians = ColumnMaps.putColumn(_columnsPhysicians, "ratingCount",
          androidx.room.util.TableInfo.Column("ratingCount", "INTEGER", false, 0, null, 1))
      val _indicesPhysicians: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPhysicians: androidx.room.util.TableInfo = androidx.room.util.TableInfo("Physicians",
          _columnsPhysicians, _foreignKeysPhysicians, _indicesPhysicians)
      val _existingPhysicians: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "Physicians")
      if (!_infoPhysicians.equals(_existingPhysicians)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "Physicians(com.prinelio.core.model.db.physician.Physician).\n Expected:\n",
                _infoPhysicians, _existingPhysicians))
      }
      // Six columns, each required. virtualCare and acceptingNewPatients are required INTEGER
      // columns here, while the same names are nullable in Physicians, so each block must keep its
      // own setting.
      val _columnsPhysiciansConfig: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(6)
      _columnsPhysiciansConfig.put("virtualCare", androidx.room.util.TableInfo.Column("virtualCare", "INTEGER", true, 0, null, 1))
      _columnsPhysiciansConfig.put("acceptingNewPatients", androidx.room.util.TableInfo.Column("acceptingNewPatients", "INTEGER", true, 0, null, 1))
      _columnsPhysiciansConfig.put("specialties", androidx.room.util.TableInfo.Column("specialties", "TEXT", true, 0, null, 1))
      _columnsPhysiciansConfig.put("insurances", androidx.room.util.TableInfo.Column("insurances", "TEXT", true, 0, null, 1))
      _columnsPhysiciansConfig.put("genders", androidx.room.util.TableInfo.Column("genders", "TEXT", true, 0, null, 1))
      val _foreignKeysPhysiciansConfig = ColumnMaps.putColumn(_columnsPhysiciansConfig, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _indicesPhysiciansConfig: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPhysiciansConfig: androidx.room.util.TableInfo = androidx.room.util.TableInfo("PhysiciansConfig",
          _columnsPhysiciansConfig, _foreignKeysPhysiciansConfig, _indicesPhysiciansConfig)
      val _existingPhysiciansConfig: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "PhysiciansConfig")
      if (!_infoPhysiciansConfig.equals(_existingPhysiciansConfig)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "PhysiciansConfig(com.prinelio.core.model.db.physician.PhysiciansConfig).\n Expected:\n",
                _infoPhysiciansConfig, _existingPhysiciansConfig))
      }
      // Nine columns with an AUTOINCREMENT id. phone and placeId are the only nullable ones; both
      // coordinate columns are required TEXT.
      val _columnsPracticeLocations: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(9)
      _columnsPracticeLocations.put("physicianId", androidx.room.util.TableInfo.Column("physicianId", "INTEGER", true, 0, null, 1))
      _columnsPracticeLocations.put("isPrimary", androidx.room.util.TableInfo.Column("isPrimary", "INTEGER", true, 0, null, 1))
      _columnsPracticeLocations.put("name", androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1))
      _columnsPracticeLocations.put("formattedAddress", androidx.room.util.TableInfo.Column("formattedAddress", "TEXT", true, 0, null, 1))
      _columnsPracticeLocations.put("phone", androidx.room.util.TableInfo.Column("phone", "TEXT", false, 0, null, 1))
      _columnsPracticeLocations.put("placeId", androidx.room.util.TableInfo.Column("placeId", "INTEGER", false, 0, null, 1))
      _columnsPracticeLocations.put("displayCoordinates", androidx.room.util.TableInfo.Column("displayCoordinates", "TEXT", true, 0, null, 1))
      _columnsPracticeLocations.put("destinationCoordinates", androidx.room.util.TableInfo.Column("destinationCoordinates", "TEXT", true, 0, null, 1))
      val _foreignKeysPracticeLocations = ColumnMaps.putColumn(_columnsPracticeLocations, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _indicesPracticeLocations: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPracticeLocations: androidx.room.util.TableInfo = androidx.room.util.TableInfo("PracticeLocations",
          _columnsPracticeLocations, _foreignKeysPracticeLocations, _indicesPracticeLocations)
      val _existingPracticeLocations: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "PracticeLocations")
      if (!_infoPracticeLocations.equals(_existingPracticeLocations)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "PracticeLocations(com.prinelio.core.model.db.physician.PracticeLocation).\n Expected:\n",
                _infoPracticeLocations, _existingPracticeLocations))
      }
      // The eight-column action layout with a required physicianId at key position 0 in front of
      // it.
      val _columnsPhysicianActions: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(9)
      _columnsPhysicianActions.put("physicianId", androidx.room.util.TableInfo.Column("physicianId", "INTEGER", true, 0, null, 1))
      _columnsPhysicianActions.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsPhysicianActions.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1))
      _columnsPhysicianActions.put("shortLabel", androidx.room.util.TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1))
      _columnsPhysicianActions.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1))
      _columnsPhysicianActions.put("url", androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1))
      _columnsPhysicianActions.put("iconImageUrl", androidx.room.util.TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1))
      _columnsPhysicianActions.put("iconTintColor", androidx.room.util.TableInfo.Column("iconTintColor", "INTEGER", false, 0, null, 1))
      val _foreignKeysPhysicianActions = ColumnMaps.putColumn(_columnsPhysicianActions, "visibilityRule",
          androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      val _indicesPhysicianActions: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPhysicianActions: androidx.room.util.TableInfo = androidx.room.util.TableInfo("PhysicianActions",
          _columnsPhysicianActions, _foreignKeysPhysicianActions, _indicesPhysicianActions)
      val _existingPhysicianActions: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "PhysicianActions")
      if (!_infoPhysicianActions.equals(_existingPhysicianActions)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "PhysicianActions(com.prinelio.core.model.db.physician.PhysicianAction).\n Expected:\n",
                _infoPhysicianActions, _existingPhysicianActions))
      }
      // Two columns, code as the TEXT key and label required.
      val _columnsPhysicianLanguages: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(2)
      _columnsPhysicianLanguages.put("code", androidx.room.util.TableInfo.Column("code", "TEXT", true, 1, null, 1))
      val _foreignKeysPhysicianLanguages = ColumnMaps.putColumn(_columnsPhysicianLanguages, "label",
          androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1))
      val _indicesPhysicianLanguages: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPhysicianLanguages: androidx.room.util.TableInfo = androidx.room.util.TableInfo("PhysicianLanguages",
          _columnsPhysicianLanguages, _foreignKeysPhysicianLanguages, _indicesPhysicianLanguages)
      val _existingPhysicianLanguages: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "PhysicianLanguages")
      if (!_infoPhysicianLanguages.equals(_existingPhysicianLanguages)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "PhysicianLanguages(com.prinelio.core.model.db.physician.PhysicianLanguage).\n Expected:\n",
                _infoPhysicianLanguages, _existingPhysicianLanguages))
      }
      // Four columns: physicianId required at position 0, id as AUTOINCREMENT key, imageUrl
      // required and videoUrl nullable.
      val _columnsPhysicianMedia: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(4)
      _columnsPhysicianMedia.put("physicianId", androidx.room.util.TableInfo.Column("physicianId", "INTEGER", true, 0, null, 1))
      _columnsPhysicianMedia.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsPhysicianMedia.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
      val _foreignKeysPhysicianMedia = ColumnMaps.putColumn(_columnsPhysicianMedia, "videoUrl",
          androidx.room.util.TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1))
      val _indicesPhysicianMedia: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPhysicianMedia: androidx.room.util.TableInfo = androidx.room.util.TableInfo("PhysicianMedia",
          _columnsPhysicianMedia, _foreignKeysPhysicianMedia, _indicesPhysicianMedia)
      val _existingPhysicianMedia: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "PhysicianMedia")
      if (!_infoPhysicianMedia.equals(_existingPhysicianMedia)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "PhysicianMedia(com.prinelio.core.model.db.physician.PhysicianMedia).\n Expected:\n",
                _infoPhysicianMedia, _existingPhysicianMedia))
      }
      // Forty-seven columns, the widest table here, keyed on id. Capacity 47 matches the CREATE
      // statement: 46 direct puts plus geo_y through putColumn.
      val _columnsSites: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(47)
      _columnsSites.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsSites.put("siteType", androidx.room.util.TableInfo.Column("siteType", "TEXT", false, 0, null, 1))
      _columnsSites.put("mapEnabled", androidx.room.util.TableInfo.Column("mapEnabled", "INTEGER", true, 0, null, 1))
      _columnsSites.put("defaultDestinationPlaceId", androidx.room.util.TableInfo.Column("defaultDestinationPlaceId", "INTEGER", false, 0, null, 1))
      _columnsSites.put("destinationCoordinates", androidx.room.util.TableInfo.Column("destinationCoordinates", "TEXT", false, 0, null, 1))
      _columnsSites.put("displayCoordinates", androidx.room.util.TableInfo.Column("displayCoordinates", "TEXT", true, 0, null, 1))
      _columnsSites.put("formattedAddress", androidx.room.util.TableInfo.Column("formattedAddress", "TEXT", true, 0, null, 1))
      _columnsSites.put("buildingsOnSite", androidx.room.util.TableInfo.Column("buildingsOnSite", "TEXT", true, 0, null, 1))
      _columnsSites.put("parkingType", androidx.room.util.TableInfo.Column("parkingType", "TEXT", true, 0, null, 1))
      _columnsSites.put("surfaceParkingPlaceIds", androidx.room.util.TableInfo.Column("surfaceParkingPlaceIds", "TEXT", true, 0, null, 1))
      _columnsSites.put("parkingStrictArrival", androidx.room.util.TableInfo.Column("parkingStrictArrival", "INTEGER", false, 0, null, 1))
      _columnsSites.put("navigationEnabled", androidx.room.util.TableInfo.Column("navigationEnabled", "INTEGER", true, 0, null, 1))
      _columnsSites.put("outdoorNavigationEnabled", androidx.room.util.TableInfo.Column("outdoorNavigationEnabled", "INTEGER", true, 0, null, 1))
      _columnsSites.put("navigationFallbackEnabled", androidx.room.util.TableInfo.Column("navigationFallbackEnabled", "INTEGER", false, 0, null, 1))
      _columnsSites.put("name", androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1))
      _columnsSites.put("shortName", androidx.room.util.TableInfo.Column("shortName", "TEXT", false, 0, null, 1))
      _columnsSites.put("description", androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1))
      _columnsSites.put("visibleOnMap", androidx.room.util.TableInfo.Column("visibleOnMap", "TEXT", true, 0, null, 1))
      _columnsSites.put("searchable", androidx.room.util.TableInfo.Column("searchable", "TEXT", true, 0, null, 1))
      _columnsSites.put("departmentIds", androidx.room.util.TableInfo.Column("departmentIds", "TEXT", false, 0, null, 1))
      _columnsSites.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
      _columnsSites.put("scheduleType", androidx.room.util.TableInfo.Column("scheduleType", "TEXT", true, 0, null, 1))
      _columnsSites.put("mapSiteId", androidx.room.util.TableInfo.Column("mapSiteId", "INTEGER", false, 0, null, 1))
      _columnsSites.put("mapBuildingId", androidx.room.util.TableInfo.Column("mapBuildingId", "INTEGER", false, 0, null, 1))
      _columnsSites.put("mapFloorId", androidx.room.util.TableInfo.Column("mapFloorId", "INTEGER", false, 0, null, 1))
      _columnsSites.put("mapKey", androidx.room.util.TableInfo.Column("mapKey", "TEXT", false, 0, null, 1))
      // The seven promoted_action_ columns are all nullable, so a row can leave the whole promoted
      // action empty; Buildings, Pois and Landmarks check the same seven entries.
      _columnsSites.put("promoted_action_label", androidx.room.util.TableInfo.Column("promoted_action_label", "TEXT", false, 0, null, 1))
      _columnsSites.put("promoted_action_shortLabel", androidx.room.util.TableInfo.Column("promoted_action_shortLabel", "TEXT", false, 0, null, 1))
      _columnsSites.put("promoted_action_type", androidx.room.util.TableInfo.Column("promoted_action_type", "TEXT", false, 0, null, 1))
      _columnsSites.put("promoted_action_url", androidx.room.util.TableInfo.Column("promoted_action_url", "TEXT", false, 0, null, 1))
      _columnsSites.put("promoted_action_iconImageUrl", androidx.room.util.TableInfo.Column("promoted_action_iconImageUrl", "TEXT", false, 0, null, 1))
      _columnsSites.put("promoted_action_iconTintColor", androidx.room.util.TableInfo.Column("promoted_action_iconTintColor", "INTEGER", false, 0, null, 1))
      _columnsSites.put("promoted_action_visibilityRule", androidx.room.util.TableInfo.Column("promoted_action_visibilityRule", "TEXT", false, 0, null, 1))
      // street, city, state and postalCode are required, while building, floor and suite may be
      // null.
      _columnsSites.put("street", androidx.room.util.TableInfo.Column("street", "TEXT", true, 0, null, 1))
      _columnsSites.put("building", androidx.room.util.TableInfo.Column("building", "TEXT", false, 0, null, 1))
      _columnsSites.put("floor", androidx.room.util.TableInfo.Column("floor", "TEXT", false, 0, null, 1))
      _columnsSites.put("suite", androidx.room.util.TableInfo.Column("suite", "TEXT", false, 0, null, 1))
      _columnsSites.put("city", androidx.room.util.TableInfo.Column("city", "TEXT", true, 0, null, 1))
      _columnsSites.put("state", androidx.room.util.TableInfo.Column("state", "TEXT", true, 0, null, 1))
      _columnsSites.put("postalCode", androidx.room.util.TableInfo.Column("postalCode", "TEXT", true, 0, null, 1))
      _columnsSites.put("center", androidx.room.util.TableInfo.Column("center", "TEXT", false, 0, null, 1))
      _columnsSites.put("radius", androidx.room.util.TableInfo.Column("radius", "REAL", false, 0, null, 1))
      // The five geo_ columns are required REAL values, unlike center and radius just above, which
      // may be null.
      _columnsSites.put("geo_lat", androidx.room.util.TableInfo.Column("geo_lat", "REAL", true, 0, null, 1))
      _columnsSites.put("geo_lon", androidx.room.util.TableInfo.Column("geo_lon", "REAL", true, 0, null, 1))
      _columnsSites.put("geo_mapRotation", androidx.room.util.TableInfo.Column("geo_mapRotation", "REAL", true, 0, null, 1))
      _columnsSites.put("geo_x", androidx.room.util.TableInfo.Column("geo_x", "REAL", true, 0, null, 1))
      val _foreignKeysSites = ColumnMaps.putColumn(_columnsSites, "geo_y",
          androidx.room.util.TableInfo.Column("geo_y", "REAL", true, 0, null, 1))
      val _indicesSites: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoSites: androidx.room.util.TableInfo = androidx.room.util.TableInfo("Sites", _columnsSites,
          _foreignKeysSites, _indicesSites)
      val _existingSites: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db, "Sites")
      if (!_infoSites.equals(_existingSites)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "Sites(com.prinelio.core.model.db.place.Site).\n Expected:\n", _infoSites, _existingSites))
      }
      // Thirty-seven columns keyed on id with a required parentId. It shares the place columns
      // with Sites but adds defaultMapFloorId and the four indoorDisplay_ columns.
      val _columnsBuildings: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(37)
      _columnsBuildings.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsBuildings.put("parentId", androidx.room.util.TableInfo.Column("parentId", "INTEGER", true, 0, null, 1))
      _columnsBuildings.put("mapEnabled", androidx.room.util.TableInfo.Column("mapEnabled", "INTEGER", true, 0, null, 1))
      _columnsBuildings.put("defaultMapFloorId", androidx.room.util.TableInfo.Column("defaultMapFloorId", "INTEGER", false, 0, null, 1))
      _columnsBuildings.put("defaultDestinationPlaceId", androidx.room.util.TableInfo.Column("defaultDestinationPlaceId", "INTEGER", false, 0, null, 1))
      _columnsBuildings.put("destinationCoordinates", androidx.room.util.TableInfo.Column("destinationCoordinates", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("displayCoordinates", androidx.room.util.TableInfo.Column("displayCoordinates", "TEXT", true, 0, null, 1))
      _columnsBuildings.put("name", androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1))
      _columnsBuildings.put("shortName", androidx.room.util.TableInfo.Column("shortName", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("description", androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1))
      _columnsBuildings.put("visibleOnMap", androidx.room.util.TableInfo.Column("visibleOnMap", "TEXT", true, 0, null, 1))
      _columnsBuildings.put("searchable", androidx.room.util.TableInfo.Column("searchable", "TEXT", true, 0, null, 1))
      _columnsBuildings.put("departmentIds", androidx.room.util.TableInfo.Column("departmentIds", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("scheduleType", androidx.room.util.TableInfo.Column("scheduleType", "TEXT", true, 0, null, 1))
      _columnsBuildings.put("mapSiteId", androidx.room.util.TableInfo.Column("mapSiteId", "INTEGER", false, 0, null, 1))
      _columnsBuildings.put("mapBuildingId", androidx.room.util.TableInfo.Column("mapBuildingId", "INTEGER", false, 0, null, 1))
      _columnsBuildings.put("mapFloorId", androidx.room.util.TableInfo.Column("mapFloorId", "INTEGER", false, 0, null, 1))
      _columnsBuildings.put("mapKey", androidx.room.util.TableInfo.Column("mapKey", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("promoted_action_label", androidx.room.util.TableInfo.Column("promoted_action_label", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("promoted_action_shortLabel", androidx.room.util.TableInfo.Column("promoted_action_shortLabel", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("promoted_action_type", androidx.room.util.TableInfo.Column("promoted_action_type", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("promoted_action_url", androidx.room.util.TableInfo.Column("promoted_action_url", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("promoted_action_iconImageUrl", androidx.room.util.TableInfo.Column("promoted_action_iconImageUrl", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("promoted_action_iconTintColor", androidx.room.util.TableInfo.Column("promoted_action_iconTintColor", "INTEGER", false, 0, null, 1))
      _columnsBuildings.put("promoted_action_visibilityRule", androidx.room.util.TableInfo.Column("promoted_action_visibilityRule", "TEXT", false, 0, null, 1))
      // The four indoorDisplay_ columns are all nullable and repeat the types of mapSiteId,
      // mapBuildingId, mapFloorId and mapKey above.
      _columnsBuildings.put("indoorDisplay_mapSiteId", androidx.room.util.TableInfo.Column("indoorDisplay_mapSiteId", "INTEGER", false, 0, null, 1))
      _columnsBuildings.put("indoorDisplay_mapBuildingId", androidx.room.util.TableInfo.Column("indoorDisplay_mapBuildingId", "INTEGER", false, 0, null, 1))
      _columnsBuildings.put("indoorDisplay_mapFloorId", androidx.room.util.TableInfo.Column("indoorDisplay_mapFloorId", "INTEGER", false, 0, null, 1))
      _columnsBuildings.put("indoorDisplay_mapKey", androidx.room.util.TableInfo.Column("indoorDisplay_mapKey", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("street", androidx.room.util.TableInfo.Column("street", "TEXT", true, 0, null, 1))
      _columnsBuildings.put("building", androidx.room.util.TableInfo.Column("building", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("floor", androidx.room.util.TableInfo.Column("floor", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("suite", androidx.room.util.TableInfo.Column("suite", "TEXT", false, 0, null, 1))
      _columnsBuildings.put("city", androidx.room.util.TableInfo.Column("city", "TEXT", true, 0, null, 1))
      _columnsBuildings.put("state", androidx.room.util.TableInfo.Column("state", "TEXT", true, 0, null, 1))
      val _foreignKeysBuildings = ColumnMaps.putColumn(_columnsBuildings, "postalCode",
          androidx.room.util.TableInfo.Column("postalCode", "TEXT", true, 0, null, 1))
      val _indicesBuildings: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoBuildings: androidx.room.util.TableInfo = androidx.room.util.TableInfo("Buildings",
          _columnsBuildings, _foreignKeysBuildings, _indicesBuildings)
      val _existingBuildings: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "Buildings")
      if (!_infoBuildings.equals(_existingBuildings)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "Buildings(com.prinelio.core.model.db.place.Building).\n Expected:\n", _infoBuildings, _existingBuildings))
      }
      // Six columns with an AUTOINCREMENT id. mapFloorId is a required INTEGER here, while the
      // column of the same name is nullable in Sites, Buildings, Pois and Landmarks.
      val _columnsFloors: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(6)
      _columnsFloors.put("buildingId", androidx.room.util.TableInfo.Column("buildingId", "INTEGER", true, 0, null, 1))
      _columnsFloors.put("mapFloorId", androidx.room.util.TableInfo.Column("mapFloorId", "INTEGER", true, 0, null, 1))
      _columnsFloors.put("name", androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1))
      _columnsFloors.put("shortName", androidx.room.util.TableInfo.Column("shortName", "TEXT", false, 0, null, 1))
      _columnsFloors.put("parkingPoiIds", androidx.room.util.TableInfo.Column("parkingPoiIds", "TEXT", true, 0, null, 1))
      val _foreignKeysFloors = ColumnMaps.putColumn(_columnsFloors, "id",
          androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _indicesFloors: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoFloors: androidx.room.util.TableInfo = androidx.room.util.TableInfo("Floors",
          _columnsFloors, _foreignKeysFloors, _indicesFloors)
      val _existingFloors: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "Floors")
      if (!_infoFloors.equals(_existingFloors)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "Floors(com.prinelio.core.model.db.place.Floor).\n Expected:\n", _infoFloors, _existingFloors))
      }
      // Thirty-six columns keyed on id, with parentId, displayCoordinates and priority required.
      val _columnsPois: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(36)
      _columnsPois.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsPois.put("parentId", androidx.room.util.TableInfo.Column("parentId", "INTEGER", true, 0, null, 1))
      _columnsPois.put("displayCoordinates", androidx.room.util.TableInfo.Column("displayCoordinates", "TEXT", true, 0, null, 1))
      _columnsPois.put("priority", androidx.room.util.TableInfo.Column("priority", "INTEGER", true, 0, null, 1))
      _columnsPois.put("disclaimer", androidx.room.util.TableInfo.Column("disclaimer", "TEXT", false, 0, null, 1))
      _columnsPois.put("arrivalImageUrl", androidx.room.util.TableInfo.Column("arrivalImageUrl", "TEXT", false, 0, null, 1))
      _columnsPois.put("name", androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1))
      _columnsPois.put("shortName", androidx.room.util.TableInfo.Column("shortName", "TEXT", false, 0, null, 1))
      _columnsPois.put("description", androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1))
      _columnsPois.put("visibleOnMap", androidx.room.util.TableInfo.Column("visibleOnMap", "TEXT", true, 0, null, 1))
      _columnsPois.put("searchable", androidx.room.util.TableInfo.Column("searchable", "TEXT", true, 0, null, 1))
      _columnsPois.put("departmentIds", androidx.room.util.TableInfo.Column("departmentIds", "TEXT", false, 0, null, 1))
      _columnsPois.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
      _columnsPois.put("scheduleType", androidx.room.util.TableInfo.Column("scheduleType", "TEXT", true, 0, null, 1))
      _columnsPois.put("mapSiteId", androidx.room.util.TableInfo.Column("mapSiteId", "INTEGER", false, 0, null, 1))
      _columnsPois.put("mapBuildingId", androidx.room.util.TableInfo.Column("mapBuildingId", "INTEGER", false, 0, null, 1))
      _columnsPois.put("mapFloorId", androidx.room.util.TableInfo.Column("mapFloorId", "INTEGER", false, 0, null, 1))
      _columnsPois.put("mapKey", androidx.room.util.TableInfo.Column("mapKey", "TEXT", false, 0, null, 1))
      _columnsPois.put("promoted_action_label", androidx.room.util.TableInfo.Column("promoted_action_label", "TEXT", false, 0, null, 1))
      _columnsPois.put("promoted_action_shortLabel", androidx.room.util.TableInfo.Column("promoted_action_shortLabel", "TEXT", false, 0, null, 1))
      _columnsPois.put("promoted_action_type", androidx.room.util.TableInfo.Column("promoted_action_type", "TEXT", false, 0, null, 1))
      _columnsPois.put("promoted_action_url", androidx.room.util.TableInfo.Column("promoted_action_url", "TEXT", false, 0, null, 1))
      _columnsPois.put("promoted_action_iconImageUrl", androidx.room.util.TableInfo.Column("promoted_action_iconImageUrl", "TEXT", false, 0, null, 1))
      _columnsPois.put("promoted_action_iconTintColor", androidx.room.util.TableInfo.Column("promoted_action_iconTintColor", "INTEGER", false, 0, null, 1))
      _columnsPois.put("promoted_action_visibilityRule", androidx.room.util.TableInfo.Column("promoted_action_visibilityRule", "TEXT", false, 0, null, 1))
      // Each address column is nullable in Pois, including street, city, state and postalCode,
      // which Sites and Buildings require.
      _columnsPois.put("street", androidx.room.util.TableInfo.Column("street", "TEXT", false, 0, null, 1))
      _columnsPois.put("building", androidx.room.util.TableInfo.Column("building", "TEXT", false, 0, null, 1))
      _columnsPois.put("floor", androidx.room.util.TableInfo.Column("floor", "TEXT", false, 0, null, 1))
      _columnsPois.put("suite", androidx.room.util.TableInfo.Column("suite", "TEXT", false, 0, null, 1))
      _columnsPois.put("city", androidx.room.util.TableInfo.Column("city", "TEXT", false, 0, null, 1))
      _columnsPois.put("state", androidx.room.util.TableInfo.Column("state", "TEXT", false, 0, null, 1))
      _columnsPois.put("postalCode", androidx.room.util.TableInfo.Column("postalCode", "TEXT", false, 0, null, 1))
      // The four nav_instruction_ columns are nullable, so a row can carry no navigation
      // instruction at all.
      _columnsPois.put("nav_instruction_acceptOnly", androidx.room.util.TableInfo.Column("nav_instruction_acceptOnly", "INTEGER", false, 0, null, 1))
      _columnsPois.put("nav_instruction_imageUrl", androidx.room.util.TableInfo.Column("nav_instruction_imageUrl", "TEXT", false, 0, null, 1))
      _columnsPois.put("nav_instruction_message", androidx.room.util.TableInfo.Column("nav_instruction_message", "TEXT", false, 0, null, 1))
      val _foreignKeysPois = ColumnMaps.putColumn(_columnsPois, "nav_instruction_redirectPlaceId",
          androidx.room.util.TableInfo.Column("nav_instruction_redirectPlaceId", "INTEGER", false, 0, null, 1))
      val _indicesPois: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPois: androidx.room.util.TableInfo = androidx.room.util.TableInfo("Pois", _columnsPois,
          _foreignKeysPois, _indicesPois)
      val _existingPois: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db, "Pois")
      if (!_infoPois.equals(_existingPois)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "Pois(com.prinelio.core.model.db.place.Poi).\n Expected:\n", _infoPois, _existingPois))
      }
      // Twenty-two columns keyed on id with parentId required; markerImageUrl is nullable. There
      // are no address, coordinate or geo columns to check.
      val _columnsLandmarks: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(22)
      _columnsLandmarks.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsLandmarks.put("parentId", androidx.room.util.TableInfo.Column("parentId", "INTEGER", true, 0, null, 1))
      _columnsLandmarks.put("markerImageUrl", androidx.room.util.TableInfo.Column("markerImageUrl", "TEXT", false, 0, null, 1))
      _columnsLandmarks.put("name", androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1))
      _columnsLandmarks.put("shortName", androidx.room.util.TableInfo.Column("shortName", "TEXT", false, 0, null, 1))
      _columnsLandmarks.put("description", androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1))
      _columnsLandmarks.put("visibleOnMap", androidx.room.util.TableInfo.Column("visibleOnMap", "TEXT", true, 0, null, 1))
      _columnsLandmarks.put("searchable", androidx.room.util.TableInfo.Column("searchable", "TEXT", true, 0, null, 1))
      _columnsLandmarks.put("departmentIds", androidx.room.util.TableInfo.Column("departmentIds", "TEXT", false, 0, null, 1))
      _columnsLandmarks.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
      _columnsLandmarks.put("scheduleType", androidx.room.util.TableInfo.Column("scheduleType", "TEXT", true, 0, null, 1))
      _columnsLandmarks.put("mapSiteId", androidx.room.util.TableInfo.Column("mapSiteId", "INTEGER", false, 0, null, 1))
      _columnsLandmarks.put("mapBuildingId", androidx.room.util.TableInfo.Column("mapBuildingId", "INTEGER", false, 0, null, 1))
      _columnsLandmarks.put("mapFloorId", androidx.room.util.TableInfo.Column("mapFloorId", "INTEGER", false, 0, null, 1))
      _columnsLandmarks.put("mapKey", androidx.room.util.TableInfo.Column("mapKey", "TEXT", false, 0, null, 1))
      _columnsLandmarks.put("promoted_action_label", androidx.room.util.TableInfo.Column("promoted_action_label", "TEXT", false, 0, null, 1))
      _columnsLandmarks.put("promoted_action_shortLabel", androidx.room.util.TableInfo.Column("promoted_action_shortLabel", "TEXT", false, 0, null, 1))
      _columnsLandmarks.put("promoted_action_type", androidx.room.util.TableInfo.Column("promoted_action_type", "TEXT", false, 0, null, 1))
      _columnsLandmarks.put("promoted_action_url", androidx.room.util.TableInfo.Column("promoted_action_url", "TEXT", false, 0, null, 1))
      _columnsLandmarks.put("promoted_action_iconImageUrl", androidx.room.util.TableInfo.Column("promoted_action_iconImageUrl", "TEXT", false, 0, null, 1))
      _columnsLandmarks.put("promoted_action_iconTintColor", androidx.room.util.TableInfo.Column("promoted_action_iconTintColor", "INTEGER", false, 0, null, 1))
      val _foreignKeysLandmarks = ColumnMaps.putColumn(_columnsLandmarks, "promoted_action_visibilityRule",
          androidx.room.util.TableInfo.Column("promoted_action_visibilityRule", "TEXT", false, 0, null, 1))
      val _indicesLandmarks: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoLandmarks: androidx.room.util.TableInfo = androidx.room.util.TableInfo("Landmarks",
          _columnsLandmarks, _foreignKeysLandmarks, _indicesLandmarks)
      val _existingLandmarks: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "Landmarks")
      if (!_infoLandmarks.equals(_existingLandmarks)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "Landmarks(com.prinelio.core.model.db.place.Landmark).\n Expected:\n", _infoLandmarks, _existingLandmarks))
      }
      // Six columns keyed on an id given with the row; placeId, name, both date columns and
      // scheduleType are required.
      val _columnsPlaceHoursExceptions: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(6)
      _columnsPlaceHoursExceptions.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsPlaceHoursExceptions.put("placeId", androidx.room.util.TableInfo.Column("placeId", "INTEGER", true, 0, null, 1))
      _columnsPlaceHoursExceptions.put("name", androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1))
      _columnsPlaceHoursExceptions.put("startDateMillis", androidx.room.util.TableInfo.Column("startDateMillis", "INTEGER", true, 0, null, 1))
      _columnsPlaceHoursExceptions.put("endDateMillis", androidx.room.util.TableInfo.Column("endDateMillis", "INTEGER", true, 0, null, 1))
      val _foreignKeysPlaceHoursExceptions = ColumnMaps.putColumn(_columnsPlaceHoursExceptions, "scheduleType",
          androidx.room.util.TableInfo.Column("scheduleType", "TEXT", true, 0, null, 1))
      val _indicesPlaceHoursExceptions: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPlaceHoursExceptions: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo("PlaceHoursExceptions", _columnsPlaceHoursExceptions,
          _foreignKeysPlaceHoursExceptions, _indicesPlaceHoursExceptions)
      val _existingPlaceHoursExceptions: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "PlaceHoursExceptions")
      if (!_infoPlaceHoursExceptions.equals(_existingPlaceHoursExceptions)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "PlaceHoursExceptions(com.prinelio.core.model.db.place.HoursException).\n Expected:\n",
                _infoPlaceHoursExceptions, _existingPlaceHoursExceptions))
      }
      // Worked example for a three-column key: placeId is 1, exceptionId 2 and weekday 3, in the
      // order of PRIMARY KEY(`placeId`, `exceptionId`, `weekday`). hours, outside the key, gets 0.
      val _columnsPlaceHours: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(4)
      _columnsPlaceHours.put("placeId", androidx.room.util.TableInfo.Column("placeId", "INTEGER", true, 1, null, 1))
      _columnsPlaceHours.put("exceptionId", androidx.room.util.TableInfo.Column("exceptionId", "INTEGER", true, 2, null, 1))
      _columnsPlaceHours.put("weekday", androidx.room.util.TableInfo.Column("weekday", "TEXT", true, 3, null, 1))
      val _foreignKeysPlaceHours = ColumnMaps.putColumn(_columnsPlaceHours, "hours",
          androidx.room.util.TableInfo.Column("hours", "TEXT", true, 0, null, 1))
      val _indicesPlaceHours: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPlaceHours: androidx.room.util.TableInfo = androidx.room.util.TableInfo("PlaceHours",
          _columnsPlaceHours, _foreignKeysPlaceHours, _indicesPlaceHours)
      val _existingPlaceHours: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "PlaceHours")
      if (!_infoPlaceHours.equals(_existingPlaceHours)) {
        // The class named here ends in DailySchedule, while the table is called PlaceHours.
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "PlaceHours(com.prinelio.core.model.db.place.DailySchedule).\n Expected:\n",
                _infoPlaceHours, _existingPlaceHours))
      }
      // Four columns: placeId required at position 0, id as AUTOINCREMENT key, imageUrl required
      // and videoUrl nullable, the same layout as PhysicianMedia with a different owner column.
      val _columnsPlaceMedia: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(4)
      _columnsPlaceMedia.put("placeId", androidx.room.util.TableInfo.Column("placeId", "INTEGER", true, 0, null, 1))
      _columnsPlaceMedia.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsPlaceMedia.put("imageUrl", androidx.room.util.TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
      val _foreignKeysPlaceMedia = ColumnMaps.putColumn(_columnsPlaceMedia, "videoUrl",
          androidx.room.util.TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1))
      val _indicesPlaceMedia: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPlaceMedia: androidx.room.util.TableInfo = androidx.room.util.TableInfo("PlaceMedia",
          _columnsPlaceMedia, _foreignKeysPlaceMedia, _indicesPlaceMedia)
      val _existingPlaceMedia: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "PlaceMedia")
      if (!_infoPlaceMedia.equals(_existingPlaceMedia)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "PlaceMedia(com.prinelio.core.model.db.place.PlaceMedia).\n Expected:\n",
                _infoPlaceMedia, _existingPlaceMedia))
      }
      // The eight-column action layout with a required placeId at key position 0 in front of it.
      val _columnsPlaceActions: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(9)
      _columnsPlaceActions.put("placeId", androidx.room.util.TableInfo.Column("placeId", "INTEGER", true, 0, null, 1))
      _columnsPlaceActions.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsPlaceActions.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1))
      _columnsPlaceActions.put("shortLabel", androidx.room.util.TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1))
      _columnsPlaceActions.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1))
      _columnsPlaceActions.put("url", androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1))
      _columnsPlaceActions.put("iconImageUrl", androidx.room.util.TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1))
      _columnsPlaceActions.put("iconTintColor", androidx.room.util.TableInfo.Column("iconTintColor", "INTEGER", false, 0, null, 1))
      val _foreignKeysPlaceActions = ColumnMaps.putColumn(_columnsPlaceActions, "visibilityRule",
          androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      val _indicesPlaceActions: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPlaceActions: androidx.room.util.TableInfo = androidx.room.util.TableInfo("PlaceActions",
          _columnsPlaceActions, _foreignKeysPlaceActions, _indicesPlaceActions)
      val _existingPlaceActions: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "PlaceActions")
      if (!_infoPlaceActions.equals(_existingPlaceActions)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "PlaceActions(com.prinelio.core.model.db.place.PlaceAction).\n Expected:\n",
                _infoPlaceActions, _existingPlaceActions))
      }
      // placeId at position 1 and type at position 2 form the key; enabled is required and
      // coordinates may be null.
      val _columnsPlaceNavigationGeos: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(4)
      _columnsPlaceNavigationGeos.put("placeId", androidx.room.util.TableInfo.Column("placeId", "INTEGER", true, 1, null, 1))
      _columnsPlaceNavigationGeos.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", true, 2, null, 1))
      _columnsPlaceNavigationGeos.put("enabled", androidx.room.util.TableInfo.Column("enabled", "INTEGER", true, 0, null, 1))
      val _foreignKeysPlaceNavigationGeos = ColumnMaps.putColumn(_columnsPlaceNavigationGeos, "coordinates",
          androidx.room.util.TableInfo.Column("coordinates", "TEXT", false, 0, null, 1))
      val _indicesPlaceNavigationGeos: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPlaceNavigationGeos: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo("PlaceNavigationGeos", _columnsPlaceNavigationGeos,
          _foreignKeysPlaceNavigationGeos, _indicesPlaceNavigationGeos)
      val _existingPlaceNavigationGeos: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "PlaceNavigationGeos")
      if (!_infoPlaceNavigationGeos.equals(_existingPlaceNavigationGeos)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "PlaceNavigationGeos(com.prinelio.core.model.db.place.PlaceNavigationGeo).\n Expected:\n",
                _infoPlaceNavigationGeos, _existingPlaceNavigationGeos))
      }
      // Three columns: placeId and appKey as key positions 1 and 2, and a required enabled INTEGER
      // through putColumn.
      val _columnsPlaceNavigationApps: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(3)
      _columnsPlaceNavigationApps.put("placeId", androidx.room.util.TableInfo.Column("placeId", "INTEGER", true, 1, null, 1))
      _columnsPlaceNavigationApps.put("appKey", androidx.room.util.TableInfo.Column("appKey", "TEXT", true, 2, null, 1))
      val _foreignKeysPlaceNavigationApps = ColumnMaps.putColumn(_columnsPlaceNavigationApps, "enabled",
          androidx.room.util.TableInfo.Column("enabled", "INTEGER", true, 0, null, 1))
      val _indicesPlaceNavigationApps: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoPlaceNavigationApps: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo("PlaceNavigationApps", _columnsPlaceNavigationApps,
          _foreignKeysPlaceNavigationApps, _indicesPlaceNavigationApps)
      val _existingPlaceNavigationApps: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "PlaceNavigationApps")
      if (!_infoPlaceNavigationApps.equals(_existingPlaceNavigationApps)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "PlaceNavigationApps(com.prinelio.core.model.db.place.PlaceNavigationApp).\n Expected:\n",
                _infoPlaceNavigationApps, _existingPlaceNavigationApps))
      }
      // The eight-column action layout, but id here is a plain key without AUTOINCREMENT; the
      // check cannot tell the two apart.
      val _columnsTypeAhead: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(8)
      _columnsTypeAhead.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsTypeAhead.put("label", androidx.room.util.TableInfo.Column("label", "TEXT", true, 0, null, 1))
      _columnsTypeAhead.put("shortLabel", androidx.room.util.TableInfo.Column("shortLabel", "TEXT", false, 0, null, 1))
      _columnsTypeAhead.put("type", androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1))
      _columnsTypeAhead.put("url", androidx.room.util.TableInfo.Column("url", "TEXT", true, 0, null, 1))
      _columnsTypeAhead.put("iconImageUrl", androidx.room.util.TableInfo.Column("iconImageUrl", "TEXT", false, 0, null, 1))
      _columnsTypeAhead.put("iconTintColor", androidx.room.util.TableInfo.Column("iconTintColor", "INTEGER", false, 0, null, 1))
      val _foreignKeysTypeAhead = ColumnMaps.putColumn(_columnsTypeAhead, "visibilityRule",
          androidx.room.util.TableInfo.Column("visibilityRule", "TEXT", false, 0, null, 1))
      val _indicesTypeAhead: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoTypeAhead: androidx.room.util.TableInfo = androidx.room.util.TableInfo("TypeAhead",
          _columnsTypeAhead, _foreignKeysTypeAhead, _indicesTypeAhead)
      val _existingTypeAhead: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "TypeAhead")
      if (!_infoTypeAhead.equals(_existingTypeAhead)) {
        // The class named here ends in TypeAheadSuggestion, while the table is called TypeAhead.
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "TypeAhead(com.prinelio.core.model.db.action.TypeAheadSuggestion).\n Expected:\n",
                _infoTypeAhead, _existingTypeAhead))
      }
      // Both columns are key columns: placeId at position 1 and sectionId at position 2, the
      // latter passed through putColumn, as locationsEventLimit is in IpsConfig.
      val _columnsCuratedPlaces: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(2)
      _columnsCuratedPlaces.put("placeId", androidx.room.util.TableInfo.Column("placeId", "INTEGER", true, 1, null, 1))
      val _foreignKeysCuratedPlaces = ColumnMaps.putColumn(_columnsCuratedPlaces, "sectionId",
          androidx.room.util.TableInfo.Column("sectionId", "INTEGER", true, 2, null, 1))
      val _indicesCuratedPlaces: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoCuratedPlaces: androidx.room.util.TableInfo = androidx.room.util.TableInfo("CuratedPlaces",
          _columnsCuratedPlaces, _foreignKeysCuratedPlaces, _indicesCuratedPlaces)
      val _existingCuratedPlaces: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "CuratedPlaces")
      if (!_infoCuratedPlaces.equals(_existingCuratedPlaces)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "CuratedPlaces(com.prinelio.core.model.db.place.CuratedPlace).\n Expected:\n",
                _infoCuratedPlaces, _existingCuratedPlaces))
      }
      // Three columns keyed on id; parentId and name are both required.
      val _columnsCuratedSections: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(3)
      _columnsCuratedSections.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsCuratedSections.put("parentId", androidx.room.util.TableInfo.Column("parentId", "INTEGER", true, 0, null, 1))
      val _foreignKeysCuratedSections = ColumnMaps.putColumn(_columnsCuratedSections, "name",
          androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1))
      val _indicesCuratedSections: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoCuratedSections: androidx.room.util.TableInfo = androidx.room.util.TableInfo("CuratedSections",
          _columnsCuratedSections, _foreignKeysCuratedSections, _indicesCuratedSections)
      val _existingCuratedSections: androidx.room.util.TableInfo =
          androidx.room.util.TableInfo.read(db, "CuratedSections")
      if (!_infoCuratedSections.equals(_existingCuratedSections)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "CuratedSections(com.prinelio.core.model.db.place.CuratedSection).\n Expected:\n",
                _infoCuratedSections, _existingCuratedSections))
      }
      // Two columns, id as key and name required, the last table checked.
      val _columnsCuratedList: java.util.HashMap<String, androidx.room.util.TableInfo.Column> = java.util.HashMap<String, androidx.room.util.TableInfo.Column>(2)
      _columnsCuratedList.put("id", androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      val _foreignKeysCuratedList = ColumnMaps.putColumn(_columnsCuratedList, "name",
          androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1))
      val _indicesCuratedList: java.util.HashSet<androidx.room.util.TableInfo.Index> = java.util.HashSet<androidx.room.util.TableInfo.Index>(0)
      val _infoCuratedList: androidx.room.util.TableInfo = androidx.room.util.TableInfo("CuratedList",
          _columnsCuratedList, _foreignKeysCuratedList, _indicesCuratedList)
      val _existingCuratedList: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(db,
          "CuratedList")
      if (!_infoCuratedList.equals(_existingCuratedList)) {
        return androidx.room.RoomOpenHelper.ValidationResult(false, TableInfoMessageBuilder.build(
                "CuratedList(com.prinelio.core.model.db.place.CuratedList).\n Expected:\n",
                _infoCuratedList, _existingCuratedList))
      }
      // Reached only when every table has matched its expected TableInfo; the null message goes
      // with a successful result.
      return androidx.room.RoomOpenHelper.ValidationResult(true, null)
  }
}
