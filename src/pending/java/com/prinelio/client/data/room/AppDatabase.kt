/*
 * Declares the app's Room database as an abstract class with one abstract accessor per DAO,
 * covering about, config, navigation bar, dashboard, environment, brand, physician, place and
 * action data. Callers get each DAO through these methods on a database instance and do not build
 * DAOs themselves.
 */
package com.prinelio.client.data.room

import androidx.room.RoomDatabase
import lib.client.core.data.room.dao.AboutDao
import lib.client.core.data.room.dao.ActionDao
import lib.client.core.data.room.dao.BrandDao
import lib.client.core.data.room.dao.ConfigDao
import lib.client.core.data.room.dao.DashboardDao
import lib.client.core.data.room.dao.EnvironmentDao
import lib.client.core.data.room.dao.NavBarDao
import lib.client.core.data.room.dao.PhysicianDao
import lib.client.core.data.room.dao.PlaceDao

/**
 * This is the main database for the application.
 */
abstract class AppDatabase : RoomDatabase() {

  abstract fun aboutDao(): AboutDao
  abstract fun configDao(): ConfigDao
  abstract fun navBarDao(): NavBarDao
  abstract fun dashboardDao(): DashboardDao
  abstract fun environmentDao(): EnvironmentDao
  abstract fun brandDao(): BrandDao
  abstract fun physicianDao(): PhysicianDao
  abstract fun placeDao(): PlaceDao
  abstract fun actionDao(): ActionDao

  /**
   * The empty companion object lets extension members be declared on AppDatabase.Companion.
   */
  companion object
}
