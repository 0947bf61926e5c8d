/*
 * Lets a PhysicianDao_Impl serve as a Kotlin Function1 with one DAO call per type. Types 0 and 2,
 * and any value other than 1, treat the argument as a LongSparseArray and fill it with actions,
 * media or practice locations, then return Unit. Type 1 takes a Continuation and returns whatever
 * the clearAll default implementation returns.
 */
package dao.callback;

import androidx.collection.LongSparseArray;

import com.prinelio.core.data.room.dao.PhysicianDao;
import com.prinelio.core.data.room.dao.PhysicianDao_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Type-adapter for physician dbms callbacks. */
public final class PhysicianDaoCallback implements Function1 {

  /**
   * Fixed at construction, so one instance always performs the same call.
   */
  public final int type;

  // PhysicianDao_Impl
  public final PhysicianDao_Impl dao;

  public PhysicianDaoCallback(PhysicianDao_Impl argDao, int argType) {
    type = argType;
    dao = argDao;
  }

  @Override
  public final Object invoke(Object arg) {
    int i = type;
    switch (i) {
      case 0:
        LongSparseArray actionsMap = (LongSparseArray) arg;
        dao.loadActions(actionsMap);
        return Unit.INSTANCE;
      case 1:
        Continuation continuation = (Continuation) arg;
        PhysicianDao_Impl impl = dao;
        return PhysicianDao.DefaultImpls.clearAll(impl, continuation);
      case 2:
        LongSparseArray mediaMap = (LongSparseArray) arg;
        dao.loadMedia(mediaMap);
        return Unit.INSTANCE;
      default:
        LongSparseArray locationsMap = (LongSparseArray) arg;
        dao.loadPracticeLocations(locationsMap);
        return Unit.INSTANCE;
    }
  }
}
