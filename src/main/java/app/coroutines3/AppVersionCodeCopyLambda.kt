package app.coroutines3

import com.prinelio.core.model.store.AppVersionData

/**
 * A non-null code always overwrites the eighth property, and the ninth keeps its copy default.
 */
internal class AppVersionCodeCopyLambda(
    @JvmField val `$versionCode`: Int,
) : suspend (AppVersionData) -> AppVersionData {
    // Replaces only the eighth property; all others keep their current values.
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
        `$versionCode`,
    )
}
