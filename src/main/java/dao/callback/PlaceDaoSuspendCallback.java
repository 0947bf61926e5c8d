/*
 * Turns a PlaceDao_Impl into a Kotlin Function1 selected by type. Type 0 fills a LongSparseArray
 * of floors keyed by building id and returns Unit. Type 1 runs the clearAllPlaces default
 * implementation and any other type runs resetPlaces; both take the argument as a Continuation and
 * return that call's result unchanged.
 */
package dao.callback;

import androidx.collection.LongSparseArray;

import com.prinelio.core.data.room.dao.PlaceDao;
import com.prinelio.core.data.room.dao.PlaceDao_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Type adapter for PlaceDao calls, chosen by type. */
public final class PlaceDaoSuspendCallback implements Function1 {

  public final int type;

  public final PlaceDao_Impl dao;

  public PlaceDaoSuspendCallback(PlaceDao_Impl argDao, int argType) {
    type = argType;
    dao = argDao;
  }

  @Override
  public final Object invoke(Object arg) {
    int i = type;
    switch (i) {
      case 0:
        LongSparseArray floorsMap = (LongSparseArray) arg;
        dao.loadFloorsByBuildingId(floorsMap);
        return Unit.INSTANCE;
      case 1:
        Continuation continuation = (Continuation) arg;
        PlaceDao_Impl placeDaoImpl = dao;
        return PlaceDao.DefaultImpls.clearAllPlaces(placeDaoImpl, continuation);
      default:
        Continuation contin = (Continuation) arg;
        PlaceDao_Impl impl = dao;
        return PlaceDao.DefaultImpls.resetPlaces(impl, contin);
    }
  }
}
