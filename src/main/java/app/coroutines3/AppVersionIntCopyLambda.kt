/*
 * Builds a suspend transform that returns a copy of an AppVersionData whose ninth property is set
 * to the Int captured at construction.
 */
package app.coroutines3

import com.prinelio.core.model.store.AppVersionData

/**
 * The input object is left unchanged, because data class copy always builds a new instance.
 */
internal class AppVersionIntCopyLambda(
    @JvmField val `$versionCode`: Int,
) : suspend (AppVersionData) -> AppVersionData {
    // Replaces only the ninth property; all others keep their current values.
    override suspend fun invoke(
        data: AppVersionData,
    ): AppVersionData = data.copy(
        data.component1(),
        data.component2(),
        data.component3(),
        data.component4(),
        data.component5(),
        data.component6(),
        data.component7(),
        data.component8(),
        `$versionCode`,
    )
}
