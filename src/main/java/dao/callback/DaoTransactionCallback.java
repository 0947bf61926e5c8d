package dao.callback;

import androidx.room.CoroutinesRoom;

import com.prinelio.core.data.room.dao.CareDao;
import com.prinelio.core.data.room.dao.CareDao_Impl;
import com.prinelio.core.data.room.dao.ConfigDao;
import com.prinelio.core.data.room.dao.ConfigDao_Impl;
import com.prinelio.core.data.room.dao.DashboardDao;
import com.prinelio.core.data.room.dao.DashboardDao_Impl;
import com.prinelio.core.data.room.dao.ExploreDao_Impl;
import com.prinelio.core.data.room.dao.ExploreInsertCallable;
import com.prinelio.core.data.room.dao.MenuDao_Impl;
import com.prinelio.core.data.room.dao.MenuInsertCallable;
import com.prinelio.core.data.room.dao.NavBarDao;
import com.prinelio.core.data.room.dao.NavBarDao_Impl;
import com.prinelio.core.data.room.dao.OptionDao;
import com.prinelio.core.data.room.dao.OptionDao_Impl;
import com.prinelio.core.data.room.dao.PlaceDao;
import com.prinelio.core.data.room.dao.PlaceDao_Impl;
import com.prinelio.core.model.db.config.DrawerMenuAction;
import com.prinelio.core.model.db.map.ExploreAction;
import com.prinelio.core.model.remote.cm.action.CMActionLink;
import com.prinelio.core.model.remote.cm.care.CMCareGroupCollection;
import com.prinelio.core.model.remote.cm.config.CMConfig;
import com.prinelio.core.model.remote.cm.dashboard.CMDashboardCard;
import com.prinelio.core.model.remote.cm.explore.CMExploreAction;
import com.prinelio.core.model.remote.cm.explore.CMExplorePanelActions;
import com.prinelio.core.model.remote.cm.navbar.CMNavBar;
import com.prinelio.core.model.remote.cm.option.CMOptionList;
import com.prinelio.core.model.remote.cm.place.CMPlace;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Transaction body for the DAO inserts. The type picks the DAO: 7 care, 8 config, 9 dashboard,
 * 10 explore, 11 menu, 12 nav bar, 13 options, 15 places; arg is the array handed to the insert.
 */
public final class DaoTransactionCallback implements Function1 {

  public final int type;

  public final Object dao;

  /**
   * Its class depends on type: a single CMConfig for 8, a single CMNavBar for 12, an array for
   * every other type.
   */
  public final Object data;

  /**
   * Type comes first, unlike DaoClearCallback; the numbers here belong to this class only.
   */
  public DaoTransactionCallback(int argType, Object argDao, Object argData) {
    type = argType;
    dao = argDao;
    data = argData;
  }

  @Override
  public final Object invoke(Object arg) {
    // arg is always the transaction's Continuation.
    Continuation continuation = (Continuation) arg;
    switch (type) {
      case 7:
        // DefaultImpls runs the interface's default body with the Impl as receiver.
        return CareDao.DefaultImpls.insertCollectionsWithGroups((CareDao_Impl) dao, (CMCareGroupCollection[]) data, continuation);
      case 8:
        return ConfigDao.DefaultImpls.insertConfig((ConfigDao_Impl) dao, (CMConfig) data, continuation);
      case 9:
        return DashboardDao.DefaultImpls.insertAllDashboardCards((DashboardDao_Impl) dao, (CMDashboardCard[]) data, continuation);
      // Explore and menu rows are built here and written by their own callable through
      // CoroutinesRoom.execute.
      case 10: {
        ExploreDao_Impl exploreDao = (ExploreDao_Impl) dao;
        // Each panel's actions are flattened into one list, every ExploreAction tagged with its
        // panel's siteId, and the list is written by one callable.
        ArrayList items = new ArrayList();
        for (CMExplorePanelActions panel : (CMExplorePanelActions[]) data) {
          // Example: panels of sites 1 and 2 with two and one actions give three rows, (1, a), (1,
          // b), (2, c).
          ArrayList actions = new ArrayList(panel.getActions().size());
          for (CMExploreAction action : panel.getActions()) {
            actions.add(new ExploreAction(panel.getSiteId(), action));
          }
          items.addAll(actions);
        }
        // The true argument runs the callable inside a transaction.
        Object result = CoroutinesRoom.execute(exploreDao.database, true, new ExploreInsertCallable(exploreDao, items), continuation);
        // The suspend marker is passed back so the caller suspends; a direct result is replaced by
        // Unit, as the insert returns nothing.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
      }
      case 11: {
        MenuDao_Impl menuDao = (MenuDao_Impl) dao;
        CMActionLink[] links = (CMActionLink[]) data;
        // One DrawerMenuAction per link, in the same order.
        ArrayList items = new ArrayList(links.length);
        for (CMActionLink link : links) {
          items.add(new DrawerMenuAction(link));
        }
        // Same transaction and return handling as the explore insert.
        Object result = CoroutinesRoom.execute(menuDao.database, true, new MenuInsertCallable(menuDao, items), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
      }
      case 12:
        return NavBarDao.DefaultImpls.replaceNavBar((NavBarDao_Impl) dao, (CMNavBar) data, continuation);
      case 13:
        return OptionDao.DefaultImpls.storeOptionLists((OptionDao_Impl) dao, (CMOptionList[]) data, continuation);
      // Any unlisted type inserts places.
      default:
        // Also covers type 15; data must then be a CMPlace array.
        return PlaceDao.DefaultImpls.insertPlaces((PlaceDao_Impl) dao, (CMPlace[]) data, continuation);
    }
  }
}
