/*
 * Adapts a DashboardDao_Impl to a Kotlin Function1, with type choosing one DAO call per invoke.
 * Types 0 to 3, type 5, and any other value except 4 (negatives included) cast the argument to an
 * ArrayMap, fill it through the matching load…Into method and return Unit. Type 4 instead expects
 * a Continuation and returns the result of the deleteAllDashboardCards default implementation
 * unchanged, which need not be Unit.
 */
package dao.callback;

import androidx.collection.ArrayMap;

import com.prinelio.core.data.room.dao.DashboardDao;
import com.prinelio.core.data.room.dao.DashboardDao_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DashboardDaoCallback implements Function1 {

  public final int type;

  public final DashboardDao_Impl dao;

  public DashboardDaoCallback(DashboardDao_Impl argDao, int argType) {
    type = argType;
    dao = argDao;
  }

  @Override
  public final Object invoke(Object arg) {
    int i = type;

    ArrayMap map;
    switch (i) {
      case 0:
        map = (ArrayMap) arg;
        dao.loadLinkListCardActionsInto(map);
        return Unit.INSTANCE;
      case 1:
        map = (ArrayMap) arg;
        dao.loadHorizontalScrollingCardItemsInto(map);
        return Unit.INSTANCE;
      case 2:
        map = (ArrayMap) arg;
        dao.loadNavLinksCardItemsInto(map);
        return Unit.INSTANCE;
      case 3:
        map = (ArrayMap) arg;
        dao.loadCarouselCardPagesInto(map);
        return Unit.INSTANCE;
      case 4:
        Continuation continuation = (Continuation) arg;
        DashboardDao_Impl impl = dao;
        return DashboardDao.DefaultImpls.deleteAllDashboardCards(impl, continuation);
      case 5:
        map = (ArrayMap) arg;
        dao.loadCycleCardPagesInto(map);
        return Unit.INSTANCE;
      default:
        map = (ArrayMap) arg;
        dao.loadEhrCardLinksInto(map);
        return Unit.INSTANCE;
    }
  }
}
