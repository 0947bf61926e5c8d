/*
 * Binds a PlaceDao_Impl and three ints so that a later invoke with a Continuation runs a PlaceDao
 * default implementation. Type 0 calls getPinNumberText, and any other type calls getLocationName,
 * passing first, second and third in that order and returning that call's result.
 */
package dao.callback;

import com.prinelio.core.data.room.dao.PlaceDao;
import com.prinelio.core.data.room.dao.PlaceDao_Impl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PlaceDaoRangeCallback implements Function1 {

  public final int type;

  public final PlaceDao_Impl dao;

  public final int first;
  public final int second;
  public final int third;

  public PlaceDaoRangeCallback(PlaceDao_Impl argDao, int argFirst, int argSecond, int argThird, int argType) {
    type = argType;
    dao = argDao;
    first = argFirst;
    second = argSecond;
    third = argThird;
  }

  @Override
  public final Object invoke(Object arg) {
    int i = type;
    // The cast runs before the switch, so every type needs a Continuation argument.
    Continuation continuation = (Continuation) arg;
    switch (i) {
      case 0:
        PlaceDao_Impl refreshImpl = dao;
        return PlaceDao.DefaultImpls.getPinNumberText(refreshImpl, first, second, third, continuation);
      default:
        PlaceDao_Impl replaceImpl = dao;
        return PlaceDao.DefaultImpls.getLocationName(replaceImpl, first, second, third, continuation);
    }
  }
}
