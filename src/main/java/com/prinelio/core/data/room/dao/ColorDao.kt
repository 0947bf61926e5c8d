/*
 * Room data access for brand colors, which can be inserted with REPLACE on conflict, cleared in
 * bulk and looked up by their label column.
 */
package com.prinelio.core.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinelio.core.model.db.brand.BrandColor

@Dao
public interface ColorDao {
  @Query("DELETE FROM Colors")
  public suspend fun clearColors()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertColors(colors: Array<BrandColor>)

  /**
   * Returns null when no row has that label.
   */
  @Query("SELECT * FROM Colors WHERE label = :brand")
  public suspend fun getColorsByBrand(brand: String): BrandColor?
}
