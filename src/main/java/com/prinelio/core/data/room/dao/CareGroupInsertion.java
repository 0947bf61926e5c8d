/*
 * Binds a CareGroup entity to a seven-column insert into the CareGroups table, where a row with a
 * conflicting key replaces the existing one. The list of category ids is stored as one string
 * column through the DAO's converters.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.care.CareGroup;

public final class CareGroupInsertion
  extends EntityInsertionAdapter
{
  public final CareDao_Impl careDao;

  public CareGroupInsertion(CareDao_Impl careDao, AppDatabase_Impl database)
  {
    super(database);
    this.careDao = careDao;
  }
  
  @Override
  public final String createQuery()
  {
    return "INSERT OR REPLACE INTO `CareGroups` (`groupId`,`collectionId`,`label`,`iconImageUrl`,`iconTintColor`,`categoryExternalIds`,`curatedListExternalId`) VALUES (?,?,?,?,?,?,?)";
  }
  
  @Override
  public final void bind(SupportSQLiteStatement statement, Object o)
  {
    CareGroup careGroup = (CareGroup) o;
    statement.bindString(1, careGroup.getGroupId());
    statement.bindString(2, careGroup.getCollectionId());
    statement.bindString(3, careGroup.getLabel());
    statement.bindString(4, careGroup.getIconImageUrl());
    // Only columns 5 to 7 have a null branch; columns 1 to 4 are bound directly. The tint colour
    // is unboxed to an int and widened to a long.
    if (careGroup.getIconTintColor() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, careGroup.getIconTintColor().intValue());
    }
    // The converter result decides the column value, so a null string from it is stored as SQL
    // NULL.
    String str = this.careDao.converters.listToString(careGroup.getCategoryExternalIds());
    if (str == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, str);
    }
    // This early return skips the final bind once column 7 holds NULL.
    if (careGroup.getCuratedListExternalId() == null)
    {
      statement.bindNull(7);
      return;
    }
    statement.bindLong(7, careGroup.getCuratedListExternalId().intValue());
  }
}
