/*
 * Adapts a CuratedDao_Impl to a Kotlin Function1 whose type chooses the loader. Type 0 fills the
 * given LongSparseArray through loadSectionsWithPlaces, and any other value uses
 * loadPlacesForSections; both return Unit.
 */
package dao.callback;

import androidx.collection.LongSparseArray;

import com.prinelio.core.data.room.dao.CuratedDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CuratedDaoCallback implements Function1 {

  public final int type;

  public final CuratedDao_Impl dao;

  public CuratedDaoCallback(CuratedDao_Impl argDao, int argType) {
    type = argType;
    dao = argDao;
  }

  @Override
  public final Object invoke(Object arg) {
    int i = type;
    LongSparseArray map = (LongSparseArray) arg;
    switch (i) {
      case 0:
        dao.loadSectionsWithPlaces(map);
        return Unit.INSTANCE;
      default:
        dao.loadPlacesForSections(map);
        return Unit.INSTANCE;
    }
  }
}
