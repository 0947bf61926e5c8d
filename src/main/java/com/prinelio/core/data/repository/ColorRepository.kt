/*
 * Imports a brand colour list into the database and turns colour resource ids into colour ints.
 * resolveColor checks an in-memory cache, then a stored brand colour matched by the resource's
 * entry name, then a fallback mapping, and finally the app's own colour, caching whatever it
 * finds. save clears that cache so results from an earlier import are not returned.
 */
package com.prinelio.core.data.repository

import android.content.Context
import com.prinelio.core.data.room.dao.ColorDao
import com.prinelio.core.model.db.brand.BrandColor
import com.prinelio.core.model.local.brand.BrandThemeColors
import com.prinelio.core.model.remote.cm.brand.CMColor
import com.prinelio.core.util.color.parseColor
import dagger.Lazy
import java.io.File
import javax.inject.Singleton

// Stores the brand colour list in the database and maps theme colour resources
// to the resources they fall back to before resolving them.
@Singleton
class ColorRepository(
    private val context: Lazy<Context>,
    private val colorDao: ColorDao,
    dataLoadRepository: Lazy<DataLoadRepository>
) : BaseRoomRepository<Array<CMColor>>(dataLoadRepository) {

    /**
     * Cleared by save whenever a new colour list arrives; nothing in this class sets it.
     */
    var brandThemeColors: BrandThemeColors? = null

    private val tableName = "colors"
    /**
     * Array class given to the base repository, matching the import payload type.
     */
    private val modelClass: Class<*> = Array<CMColor>::class.java

    override fun getEntityClass(): Class<*> = modelClass

    override suspend fun importData(data: Array<CMColor>, dataFile: File) {
        save(data)
    }

    override fun getDataType(): String = tableName

    /**
     * Maps a resource id to its resolved colour int and lives only in memory.
     */
    private val colorCache = mutableMapOf<Int, Int>()

    suspend fun save(data: Array<CMColor>) {
        colorCache.clear()
        brandThemeColors = null

        // Each remote colour keeps its label as the lookup key, and its value string is parsed
        // into a colour int.
        val colors = data.map { cmColor ->
            BrandColor(
                cmColor.label,
                parseColor(cmColor.value)
            )
        }.toTypedArray()

        // Clearing before inserting makes the stored table hold exactly the latest import.
        colorDao.apply {
            clearColors()
            insertColors(colors)
        }
    }

    suspend fun resolveColor(resId: Int): Int {
        colorCache[resId]?.let { return it }

        // Stored colours are matched on the resource entry name, so a label must equal that name
        // to override the resource.
        val resourceName = context.get().resources.getResourceEntryName(resId)
        val dbColor = colorDao.getColorsByBrand(resourceName)

        val colorValue: Int = when {
            dbColor != null -> {
                dbColor.value
            }
            else -> {
                // Check mapped colors first, then fall back to context resources
                val mappedResId = mapColorResource(resId)
                // This is already a resolved colour, because mapColorResource resolves the id it
                // maps to.
                if (mappedResId != null) {
                    mappedResId
                } else {
                    context.get().getColor(resId)
                }
            }
        }
        // Fallback results are cached too, so they persist until the next save.
        colorCache[resId] = colorValue
        return colorValue
    }

    // Returns null when the resource has no fallback mapping.
    suspend fun mapColorResource(colorRes: Int): Int? = when (colorRes) {
        // The mapped id goes back through resolveColor, so a chain is followed until an id has a
        // stored colour, a cached value or no mapping, and each id along the way gets its own
        // cache entry.
        2131099675 -> 2131100478
        2131099677 -> 2131099678
        2131099682 -> 2131100483
        2131099776 -> 2131100483
        2131099783 -> 2131100518
        2131099784 -> 2131100519
        2131099787 -> 2131100483
        2131099794 -> 2131100518
        2131099795 -> 2131100519
        2131099803 -> 2131100483
        2131100463 -> 2131100536
        2131100480 -> 2131100518
        2131100481 -> 2131100519
        2131100469 -> 2131100518
        2131100470 -> 2131100519
        2131100478 -> 2131100530
        2131100479 -> 2131100483
        2131100480 -> 2131100518
        2131100481 -> 2131100519
        2131100493 -> 2131100510
        2131100494 -> 2131100511
        2131100501 -> 2131100483
        2131100508 -> 2131100483
        2131100510 -> 2131100483
        2131100518 -> 2131100483
        2131100521 -> 2131100483
        2131100536 -> 2131100483
        else -> null
    }?.let { resolveColor(it) }
}
