/*
 * Gives any Context short lookups for services in the Hilt singleton component. Each resolve
 * function names an entry-point interface and calls its single getter, and every one of them ends
 * in the generic getEntryPoint at the bottom. That function always passes applicationContext, so
 * an Activity or Service context reads from the same application component as the Application
 * itself. The plain functions taking a Context argument only forward to the extension forms.
 */
package com.prinelio.core.app.di

import android.content.Context

import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.RemindersRepository
import com.prinelio.core.util.LocationHardwareUtil
import com.prinelio.core.util.color.BrandManager
import com.prinelio.core.util.navigation.ActionHandler

import dagger.hilt.android.EntryPointAccessors

import kotlin.reflect.KClass

/**
 * Each call goes back to the component again; nothing is cached here, so a caller that needs the
 * value often can keep the result.
 */
fun Context.resolveActionHandler(): ActionHandler =
    getEntryPoint(EPActionHandler::class).getActionHandler()

fun Context.resolveRemindersRepository(): RemindersRepository =
    getEntryPoint(EPRemindersRepository::class).getRemindersRepository()


fun Context.resolveEnvironmentDataStash(): EnvironmentDataStash =
    getEntryPoint(EPEnvironmentDataStash::class).getEnvironmentDataStash()

fun Context.resolveLocationHardwareUtil(): LocationHardwareUtil =
    getEntryPoint(EPLocationHardwareUtil::class).getLocationHardwareUtil()

fun Context.resolveBrandManager(): BrandManager =
    getEntryPoint(EPBrandManager::class).getBrandManager()


/** The environment data stash, which the startup initializers read their settings from. */
fun Context.getEntryPoint(): EnvironmentDataStash = resolveEnvironmentDataStash()

/* The same lookups, called with the context as argument. */

@JvmName("resolveActionHandlerFrom")
fun resolveActionHandler(context: Context): ActionHandler = context.resolveActionHandler()

/**
 * JvmName is required because the extension resolveRemindersRepository also compiles to a static
 * method taking one Context, and the two would clash on the JVM.
 */
@JvmName("resolveRemindersRepositoryFrom")
fun resolveRemindersRepository(context: Context): RemindersRepository = context.resolveRemindersRepository()

@JvmName("resolveEnvironmentDataStashFrom")
fun resolveEnvironmentDataStash(context: Context): EnvironmentDataStash = context.resolveEnvironmentDataStash()

@JvmName("resolveLocationHardwareUtilFrom")
fun resolveLocationHardwareUtil(context: Context): LocationHardwareUtil = context.resolveLocationHardwareUtil()

@JvmName("resolveBrandManagerFrom")
fun resolveBrandManager(context: Context): BrandManager = context.resolveBrandManager()

// Looks up a Hilt entry point from the application component.
fun <T : Any> Context.getEntryPoint(epClass: KClass<T>): T =
    EntryPointAccessors.fromApplication(
        applicationContext,
        epClass.java
    )
