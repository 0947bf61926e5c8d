/*
 * Stores brand labels in a Room table and resolves Android string resource ids to text. Imported
 * CMLabel arrays become BrandLabel rows that replace the whole table. Lookups check an in-memory
 * map, then the table by resource entry name, then the app's own string.
 */
package com.prinelio.core.data.repository

import android.content.Context
import com.prinelio.core.data.room.dao.LabelDao
import com.prinelio.core.model.db.brand.BrandLabel
import com.prinelio.core.model.remote.cm.brand.CMLabel
import dagger.Lazy
import java.io.File
import javax.inject.Singleton

@Singleton
class LabelRepository(
    private val context: Lazy<Context>,
    dataLoadRepository: Lazy<DataLoadRepository>,
    private val labelDao: LabelDao
) : BaseRoomRepository<Array<CMLabel>>(dataLoadRepository) {

    override fun getDataType() = "labels"

    override fun getEntityClass() = Array<CMLabel>::class.java

    private val labelCache = mutableMapOf<Int, String>()

    override suspend fun importData(data: Array<CMLabel>, dataFile: File) {
        @Suppress("UNCHECKED_CAST")
        data as Array<CMLabel>
        replaceLabels(data)
    }

    suspend fun resolveLabel(stringResId: Int): String {
        val cached = labelCache[stringResId]
        if (cached != null) return cached
        val resName = context.get().resources.getResourceEntryName(stringResId)
        // The fallback string is cached too, so a row inserted later is seen only after
        // replaceLabels clears the cache.
        val dbLabel = labelDao.getLabel(resName)?.let {
            it.value
        } ?: context.get().getString(stringResId)
        labelCache[stringResId] = dbLabel
        return dbLabel
    }

    suspend fun replaceLabels(labels: Array<CMLabel>) {
        labelCache.clear()
        val brandLabels = labels.map { cmLabel: CMLabel ->
            BrandLabel(cmLabel)
        }.toTypedArray<BrandLabel>()
        // Deleting before inserting stops labels that are absent from the new array from
        // lingering.
        labelDao.deleteAllLabels()
        labelDao.insertLabels(brandLabels)
    }
}
