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
 * Each resolve call goes through getEntryPoint, so the result comes from the application component
 * even when called on an Activity or Service Context.
 */
fun Context.resolveActionHandler(): ActionHandler =
    getEntryPoint(EPActionHandler::class).getActionHandler()

/**
 * Works from any Context, since lookup always uses applicationContext.
 */
fun Context.resolveRemindersRepository(): RemindersRepository =
    getEntryPoint(EPRemindersRepository::class).getRemindersRepository()


fun Context.resolveEnvironmentDataStash(): EnvironmentDataStash =
    getEntryPoint(EPEnvironmentDataStash::class).getEnvironmentDataStash()

/**
 * Same application-level lookup, whatever Context it is called on.
 */
fun Context.resolveLocationHardwareUtil(): LocationHardwareUtil =
    getEntryPoint(EPLocationHardwareUtil::class).getLocationHardwareUtil()

fun Context.resolveBrandManager(): BrandManager =
    getEntryPoint(EPBrandManager::class).getBrandManager()


// Looks up a Hilt entry point from the application component.
fun <T : Any> Context.getEntryPoint(epClass: KClass<T>): T =
    EntryPointAccessors.fromApplication(
        applicationContext,
        epClass.java
    )
