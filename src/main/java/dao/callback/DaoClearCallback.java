package dao.callback;

import com.prinelio.core.data.room.dao.CareDao;
import com.prinelio.core.data.room.dao.CareDao_Impl;
import com.prinelio.core.data.room.dao.ConfigDao;
import com.prinelio.core.data.room.dao.ConfigDao_Impl;
import com.prinelio.core.data.room.dao.NavBarDao;
import com.prinelio.core.data.room.dao.NavBarDao_Impl;
import com.prinelio.core.data.room.dao.OptionDao;
import com.prinelio.core.data.room.dao.OptionDao_Impl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Transaction body running a DAO's clearAll: type 12 care, 13 config, 14 nav bar, 15 options. */
public final class DaoClearCallback implements Function1 {

  public final int type;

  /**
   * Must be the Impl class matching type, or invoke fails with a ClassCastException.
   */
  public final Object dao;

  /**
   * Takes dao before type, the reverse of DaoTransactionCallback, whose type numbers also differ:
   * 12 is care here but nav bar there.
   */
  public DaoClearCallback(Object argDao, int argType) {
    type = argType;
    dao = argDao;
  }

  @Override
  public final Object invoke(Object arg) {
    // arg is always the transaction's Continuation.
    Continuation continuation = (Continuation) arg;
    switch (type) {
      case 12:
        return CareDao.DefaultImpls.clearAll((CareDao_Impl) dao, continuation);
      case 13:
        return ConfigDao.DefaultImpls.clearAll((ConfigDao_Impl) dao, continuation);
      case 14:
        return NavBarDao.DefaultImpls.clearAll((NavBarDao_Impl) dao, continuation);
      // Any unlisted type clears the options.
      default:
        return OptionDao.DefaultImpls.clearAll((OptionDao_Impl) dao, continuation);
    }
  }
}
