package app.coroutines3

import com.prinelio.core.model.store.AppVersionData

/**
 * A null version code is passed through as is, which clears the seventh property rather than
 * keeping it.
 */
internal class AppVersionCopyLambda(
    @JvmField val `$versionCode`: Int?,
) : suspend (AppVersionData) -> AppVersionData {
    // Replaces only the seventh property; all others keep their current values.
    override suspend fun invoke(
        data: AppVersionData,
    ): AppVersionData = data.copy(
        data.component1(),
        data.component2(),
        data.component3(),
        data.component4(),
        data.component5(),
        data.component6(),
        `$versionCode`,
    )
}
