package com.prinelio.core.data.repository

import android.content.Context
import com.prinelio.core.data.room.dao.ColorDao
import com.prinelio.core.model.local.brand.BrandThemeColors
import com.prinelio.core.model.remote.cm.brand.CMColor
import dagger.Lazy
import java.io.File
import javax.inject.Singleton

@Singleton
class ColorRepository(
    private val context: Lazy<Context>,
    private val colorDao: ColorDao,
    dataLoadRepository: Lazy<CMDataFileLoadRepository>
) : BaseRoomRepository<Array<CMColor>>(dataLoadRepository) {

    var brandThemeColors: BrandThemeColors? = null

    private val tableName = "colors"
    private val modelClass: Class<*> = Array<CMColor>::class.java

    override fun getEntityClass(): Class<*> = modelClass

    /**
     * The file argument is unused; only the parsed array is saved.
     */
    override suspend fun importData(data: Array<CMColor>, dataFile: File): Result<Any?> {
        return saveColors(data)
    }

    override fun getDataType(): String = tableName

    private val colorCache = mutableMapOf<Int, Int>()

    suspend fun resolveColor(resId: Int): Int {
        // A cached value is returned without consulting the database again, so color rows saved
        // after the first lookup for a resId are not seen.
        colorCache[resId]?.let { return it }

        val resourceName = context.get().resources.getResourceEntryName(resId)
        // Lookup is keyed by the resource entry name, so a stored color overrides the app color of
        // the same name.
        val dbColor = colorDao.getColorsByBrand(resourceName)

        val colorValue: Int = when {
            dbColor != null -> {
                dbColor.value
            }
            else -> {
                // Check mapped colors first, then fall back to context resources
                val mappedResId = mapColorResource(resId)
                if (mappedResId != null) {
                    mappedResId
                } else {
                    context.get().getColor(resId)
                }
            }
        }
        // Every outcome is cached, including the plain resource fallback, so each resId hits the
        // database at most once.
        colorCache[resId] = colorValue
        return colorValue
    }

}
