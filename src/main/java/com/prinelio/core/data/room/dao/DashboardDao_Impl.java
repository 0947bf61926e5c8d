package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.dashboard.CarouselCard;
import com.prinelio.core.model.db.dashboard.CarouselCardPage;
import com.prinelio.core.model.db.dashboard.CarouselCardWithPages;
import com.prinelio.core.model.db.dashboard.CycleCard;
import com.prinelio.core.model.db.dashboard.CycleCardPage;
import com.prinelio.core.model.db.dashboard.CycleCardWithPages;
import com.prinelio.core.model.db.dashboard.EHRCard;
import com.prinelio.core.model.db.dashboard.EHRCardLink;
import com.prinelio.core.model.db.dashboard.EHRCardWithLinks;
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCard;
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem;
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardWithItems;
import com.prinelio.core.model.db.dashboard.ImageCard;
import com.prinelio.core.model.db.dashboard.LinkCard;
import com.prinelio.core.model.db.dashboard.LinkListCard;
import com.prinelio.core.model.db.dashboard.LinkListCardAction;
import com.prinelio.core.model.db.dashboard.LinkListCardWithLinks;
import com.prinelio.core.model.db.dashboard.LinkListUnlimitedCard;
import com.prinelio.core.model.db.dashboard.LinkListUnlimitedCardWithLinks;
import com.prinelio.core.model.db.dashboard.MapAndImageCard;
import com.prinelio.core.model.db.dashboard.MelreTraCard;
import com.prinelio.core.model.db.dashboard.ModuleCard;
import com.prinelio.core.model.db.dashboard.NavLinksCard;
import com.prinelio.core.model.db.dashboard.NavLinksCardItem;
import com.prinelio.core.model.db.dashboard.NavLinksCardWithItems;
import com.prinelio.core.model.db.dashboard.SavedItemsCard;
import com.prinelio.core.model.db.dashboard.StackedCard;
import com.prinelio.core.model.db.dashboard.StackedCardWithItems;
import com.prinelio.core.model.remote.cm.dashboard.CMDashboardCard;

import java.util.ArrayList;
import java.util.List;

import dao.callback.DaoTransactionCallback;
import dao.callback.DashboardDaoCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the dashboard cards. Every card type has its own table, insertion adapter and delete
 * statement; pages, items and links are loaded into their cards by card id.
 */
public final class DashboardDao_Impl implements DashboardDao {
    public final AppDatabase_Impl database;

    /**
     * One insertion adapter per table, each created once and reused for every insert.
     */
    public final LinkCardInsertAdapter linkInsertAdapter;
    public final LinkListCardInsertionAdapter insertionAdapter;
    public final LinkListCardActionInsertAdapter insertAdapter;
    public final LinkListUnlimitedCardInsertion linkListUnlimitedCardInsertionAdapter;
    public final CarouselCardInsertAdapter __insertionAdapterOfCarouselCard;
    public final CarouselCardPageInsertAdapter __insertionAdapterOfCarouselCardPage;
    public final CycleCardInsertAdapter __insertionAdapterOfCycleCard;
    public final CycleCardPageInsertAdapter __insertionAdapterOfCycleCardPage;
    public final EHRCardInsertionAdapter __insertionAdapterOfDashboardCardEntity;
    public final EHRCardLinkInsertAdapter ehrCardLinkInsertionAdapter;
    public final HorizontalScrollingCardInsertionAdapter horizontalScrollingCardInsertionAdapter;
    public final HorizontalScrollingCardInsertionAdapter2 horizontalScrollingCardItemInsertionAdapter;
    public final ImageCardInsertionAdapter imageCardInsertionAdapter;
    public final MapAndImageCardInsertAdapter mapAndImageCardInsertionAdapter;
    public final MelreTraCardInsertionAdapter melreTraCardInsertionAdapter;
    public final ModuleCardInsertAdapter moduleCardInsertionAdapter;
    public final NavLinksCardInsertionAdapter navLinksCardInsertionAdapter;
    public final NavLinksCardItemInsertAdapter __insertionAdapterOfNavLinksCardItem;
    public final SavedItemsCardInsertAdapter __insertionAdapterOfSavedItemsCard;
    public final StackedCardInsertAdapter stackedCardInsertionAdapter;

    /**
     * One delete statement per table. Field names often don't match the table they clear, so go by
     * the type.
     */
    public final LinkCardsDeleteStatement deleteLinksStatement;
    public final LinkListCardsDeleteStatement deleteAllStatement;
    public final DeleteUnlimitedCardsStatement deleteUnlimitedCardsStatement;
    public final DeleteCardActionsStatement deleteCardActionsStatement;
    public final CarouselCardsDeleteStatement deleteCarouselCardsStatement;
    public final EhrCardsDeleteStatement clearCardsStatement;
    public final CycleCardPagesDeleteStatement __preparedStmtOfDeleteAll;
    public final DeleteImageCardsStatement deleteImageCardsStatement;
    public final DeleteHorizontalScrollingCardsStatement __preparedStmtOfDeleteHorizontalScrollingCards;
    public final DeleteNavLinksCardsStatement __preparedStmtOfDeleteNavLinksCards;
    public final DeleteMapAndImageCardsStatement deleteCardsStatement;
    public final DeleteMelreTraCardsStatement deleteMelreTraCardsStatement;
    public final StackedCardsDeleteStatement deleteStackedCardsStatement;
    public final SavedItemsCardsDeleteStatement clearStatement;
    public final CycleCardsDeleteStatement deleteCycleCardsStatement;
    public final DeleteHorizontalScrollingCardItemsStatement deleteHorizontalScrollingCardItemsStatement;
    public final DeleteNavLinksCardItemsStatement deleteTilesStatement;
    public final EhrCardLinksDeleter clearWidgetsStatement;
    public final DeleteCarouselCardPagesStatement __preparedStmtOfDelete;
    public final ModuleCardsDeleteStatement deleteAllCardsStatement;

    public DashboardDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        // The link card adapter gets this DAO before the constructor has finished, so every field
        // assigned after this line is still null at that moment.
        this.linkInsertAdapter = new LinkCardInsertAdapter(this, appDatabase_Impl);
        this.insertionAdapter = new LinkListCardInsertionAdapter(appDatabase_Impl);
        this.insertAdapter = new LinkListCardActionInsertAdapter(appDatabase_Impl);
        this.linkListUnlimitedCardInsertionAdapter = new LinkListUnlimitedCardInsertion(appDatabase_Impl);
        // As with the link card adapter, the carousel card adapter sees later fields as still null
        // when it receives this DAO.
        this.__insertionAdapterOfCarouselCard = new CarouselCardInsertAdapter(this, appDatabase_Impl);
        this.__insertionAdapterOfCarouselCardPage = new CarouselCardPageInsertAdapter(appDatabase_Impl);
        this.__insertionAdapterOfCycleCard = new CycleCardInsertAdapter(appDatabase_Impl);
        this.__insertionAdapterOfCycleCardPage = new CycleCardPageInsertAdapter(appDatabase_Impl);
        this.__insertionAdapterOfDashboardCardEntity = new EHRCardInsertionAdapter(appDatabase_Impl);
        this.ehrCardLinkInsertionAdapter = new EHRCardLinkInsertAdapter(appDatabase_Impl);
        this.horizontalScrollingCardInsertionAdapter = new HorizontalScrollingCardInsertionAdapter(appDatabase_Impl);
        this.horizontalScrollingCardItemInsertionAdapter = new HorizontalScrollingCardInsertionAdapter2(appDatabase_Impl);
        this.imageCardInsertionAdapter = new ImageCardInsertionAdapter(appDatabase_Impl);
        this.mapAndImageCardInsertionAdapter = new MapAndImageCardInsertAdapter(appDatabase_Impl);
        this.melreTraCardInsertionAdapter = new MelreTraCardInsertionAdapter(appDatabase_Impl);
        this.moduleCardInsertionAdapter = new ModuleCardInsertAdapter(appDatabase_Impl);
        this.navLinksCardInsertionAdapter = new NavLinksCardInsertionAdapter(appDatabase_Impl);
        this.__insertionAdapterOfNavLinksCardItem = new NavLinksCardItemInsertAdapter(appDatabase_Impl);
        this.__insertionAdapterOfSavedItemsCard = new SavedItemsCardInsertAdapter(appDatabase_Impl);
        this.stackedCardInsertionAdapter = new StackedCardInsertAdapter(appDatabase_Impl);
        this.deleteLinksStatement = new LinkCardsDeleteStatement(appDatabase_Impl);
        this.deleteAllStatement = new LinkListCardsDeleteStatement(appDatabase_Impl);
        this.deleteUnlimitedCardsStatement = new DeleteUnlimitedCardsStatement(appDatabase_Impl);
        this.deleteCardActionsStatement = new DeleteCardActionsStatement(appDatabase_Impl);
        this.deleteCarouselCardsStatement = new CarouselCardsDeleteStatement(appDatabase_Impl);
        this.clearCardsStatement = new EhrCardsDeleteStatement(appDatabase_Impl);
        this.__preparedStmtOfDeleteAll = new CycleCardPagesDeleteStatement(appDatabase_Impl);
        this.deleteImageCardsStatement = new DeleteImageCardsStatement(appDatabase_Impl);
        this.__preparedStmtOfDeleteHorizontalScrollingCards = new DeleteHorizontalScrollingCardsStatement(appDatabase_Impl);
        this.__preparedStmtOfDeleteNavLinksCards = new DeleteNavLinksCardsStatement(appDatabase_Impl);
        this.deleteCardsStatement = new DeleteMapAndImageCardsStatement(appDatabase_Impl);
        this.deleteMelreTraCardsStatement = new DeleteMelreTraCardsStatement(appDatabase_Impl);
        this.deleteStackedCardsStatement = new StackedCardsDeleteStatement(appDatabase_Impl);
        this.clearStatement = new SavedItemsCardsDeleteStatement(appDatabase_Impl);
        this.deleteCycleCardsStatement = new CycleCardsDeleteStatement(appDatabase_Impl);
        this.deleteHorizontalScrollingCardItemsStatement = new DeleteHorizontalScrollingCardItemsStatement(appDatabase_Impl);
        this.deleteTilesStatement = new DeleteNavLinksCardItemsStatement(appDatabase_Impl);
        this.clearWidgetsStatement = new EhrCardLinksDeleter(appDatabase_Impl);
        this.__preparedStmtOfDelete = new DeleteCarouselCardPagesStatement(appDatabase_Impl);
        this.deleteAllCardsStatement = new ModuleCardsDeleteStatement(appDatabase_Impl);
    }

    @Override
    public final Object clearDashboardCards(Continuation<? super Unit> continuation) {
        // Type 4 runs the interface's deleteAllDashboardCards body inside one transaction.
        return RoomDatabaseKt.withTransaction(this.database, new DashboardDaoCallback(this, 4), continuation);
    }

    @Override
    public final Object insertDashboardCards(CMDashboardCard[] cards, Continuation<? super Unit> continuation) {
        // Runs the interface's insertAllDashboardCards body inside one transaction.
        return RoomDatabaseKt.withTransaction(this.database, new DaoTransactionCallback(9, this, cards), continuation);
    }

    @Override
    public final Object deleteLinkCards(Continuation<? super Unit> continuation) {
        // Each single-table delete or insert runs as its own transaction and commits on its own.
        return CoroutinesRoom.execute(this.database, true, new DashboardLinksClearCallable(this), continuation);
    }

    @Override
    public final Object deleteLinkListCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardDeleteAllCallable(this), continuation);
    }

    @Override
    public final Object deleteLinkListUnlimitedCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ClearUnlimitedCardsCallable(this), continuation);
    }

    @Override
    public final Object deleteLinkListCardActions(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ClearCardActionsCallable(this), continuation);
    }

    @Override
    public final Object deleteCarouselCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardDeleteAllTask(this), continuation);
    }

    @Override
    public final Object deleteEhrCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardClearCallable(this), continuation);
    }

    @Override
    public final Object deleteCycleCardPages(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardDeleteAllCallable2(this), continuation);
    }

    @Override
    public final Object deleteImageCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardDeleteCallable4(this), continuation);
    }

    @Override
    public final Object deleteHorizontalScrollingCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardDeleteCallable5(this), continuation);
    }

    @Override
    public final Object deleteNavLinksCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardDeleteAllCallable5(this), continuation);
    }

    @Override
    public final Object deleteMapAndImageCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardCardsClearCallable(this), continuation);
    }

    @Override
    public final Object deleteMelreTraCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardDeleteAllCallable4(this), continuation);
    }

    @Override
    public final Object deleteStackedCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardDeleteCallable2(this), continuation);
    }

    @Override
    public final Object deleteSavedItemsCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardClearCallable2(this), continuation);
    }

    @Override
    public final Object deleteCycleCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardDeleteCallable3(this), continuation);
    }

    @Override
    public final Object deleteHorizontalScrollingCardItems(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardClearCallable3(this), continuation);
    }

    @Override
    public final Object deleteNavLinksCardItems(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardTilesClearCallable(this), continuation);
    }

    @Override
    public final Object deleteEhrCardLinks(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardWidgetClearCallable(this), continuation);
    }

    @Override
    public final Object deleteCarouselCardPages(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardDeleteCallable(this), continuation);
    }

    @Override
    public final Object deleteModuleCards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardDeleteAllCallable3(this), continuation);
    }

    @Override
    public final Object insertLinkCards(List<LinkCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardLinkInsertTask(this, items), continuation);
    }

    @Override
    public final Object insertLinkListCards(List<LinkListCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardInsertCallable(this, items), continuation);
    }

    @Override
    public final Object insertLinkListCardActions(List<LinkListCardAction> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardInsertTask(this, items), continuation);
    }

    @Override
    public final Object insertLinkListUnlimitedCards(List<LinkListUnlimitedCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardListInsertCallable3(this, items), continuation);
    }

    @Override
    public final Object insertCarouselCards(List<CarouselCard> items, Continuation<? super Unit> continuation) {
        // The list is copied first, so later changes to the caller's list don't reach the insert.
        return CoroutinesRoom.execute(this.database, true, new DashboardListInsertCallable(this, new ArrayList(items)), continuation);
    }

    @Override
    public final Object insertEhrCards(List<EHRCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardCardsInsertCallable(this, items), continuation);
    }

    @Override
    public final Object insertCycleCardPages(List<CycleCardPage> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardThirdListInsertCallable(this, items), continuation);
    }

    @Override
    public final Object insertImageCards(List<ImageCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardSectionInsertCallable(this, items), continuation);
    }

    @Override
    public final Object insertHorizontalScrollingCards(List<HorizontalScrollingCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardModulesInsertCallable(this, items), continuation);
    }

    @Override
    public final Object insertNavLinksCards(List<NavLinksCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardListInsertCallable4(this, items), continuation);
    }

    @Override
    public final Object insertMapAndImageCards(List<MapAndImageCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardAltListInsertCallable(this, items), continuation);
    }

    @Override
    public final Object insertMelreTraCards(List<MelreTraCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardCycleCardsInsertCallable(this, items), continuation);
    }

    @Override
    public final Object insertStackedCards(List<StackedCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardInsertListCallable(this, items), continuation);
    }

    @Override
    public final Object insertSavedItemsCards(List<SavedItemsCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardRecordInsertCallable(this, items), continuation);
    }

    @Override
    public final Object insertCycleCards(List<CycleCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardSecondListInsertCallable(this, items), continuation);
    }

    @Override
    public final Object insertHorizontalScrollingCardItems(List<HorizontalScrollingCardItem> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardCardsInsertCallable2(this, items), continuation);
    }

    @Override
    public final Object insertNavLinksCardItems(List<NavLinksCardItem> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardInsertCallable4(this, items), continuation);
    }

    @Override
    public final Object insertEhrCardLinks(List<EHRCardLink> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardInsertCallable2(this, items), continuation);
    }

    @Override
    public final Object insertCarouselCardPages(List<CarouselCardPage> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardListInsertCallable2(this, items), continuation);
    }

    @Override
    public final Object insertModuleCards(List<ModuleCard> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DashboardInsertCallable3(this, items), continuation);
    }

    @Override
    public final Object getLinkCards(Continuation<? super LinkCard[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LinkCards", 0);
        // Tables without child rows are read outside a transaction.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new LinkCardsLoader(this, _statement), continuation);
    }

    @Override
    public final Object getLinkListCards(Continuation<? super LinkListCardWithLinks[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LinkListCards", 0);
        // Cards with child rows are read in a transaction, so the card query and the follow-up
        // child lookup see the same data.
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new LinkListCardsWithLinksLoader(this, _statement), continuation);
    }

    @Override
    public final Object getLinkListUnlimitedCards(Continuation<? super LinkListUnlimitedCardWithLinks[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LinkListUnlimitedCards", 0);
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new LinkListUnlimitedCardsWithLinksLoader(this, _statement), continuation);
    }

    @Override
    public final Object getModuleCards(Continuation<? super ModuleCard[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ModuleCards", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new ModuleCardsQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getCarouselCards(Continuation<? super CarouselCardWithPages[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CarouselCards", 0);
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new CarouselCardWithPagesQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getEhrCards(Continuation<? super EHRCardWithLinks[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EHRCards", 0);
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new EHRCardsCallable(this, _statement), continuation);
    }

    @Override
    public final Object getCycleCards(Continuation<? super CycleCardWithPages[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CycleCards", 0);
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new CycleCardQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getImageCards(Continuation<? super ImageCard[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ImageCards", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new ImageCardsQuery(this, _statement), continuation);
    }

    @Override
    public final Object getHorizontalScrollingCards(Continuation<? super HorizontalScrollingCardWithItems[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HorizontalScrollingCards", 0);
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new DashboardHorizontalCardsQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getNavLinksCards(Continuation<? super NavLinksCardWithItems[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NavLinksCards", 0);
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new DashboardNavLinksCallable(this, _statement), continuation);
    }

    @Override
    public final Object getMapAndImageCards(Continuation<? super MapAndImageCard[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MapAndImageCards", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new DashboardCardsQuery(this, _statement), continuation);
    }

    @Override
    public final Object getMelreTraCards(Continuation<? super MelreTraCard[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MelreTraCards", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new MelreTraCardsQuery(this, _statement), continuation);
    }

    @Override
    public final Object getStackedCards(Continuation<? super StackedCardWithItems[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StackedCards", 0);
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new DashboardStackedCardsCallable(this, _statement), continuation);
    }

    @Override
    public final Object getSavedItemsCards(Continuation<? super SavedItemsCard[]> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SavedItemsCards", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SavedItemsCardsQuery(this, _statement), continuation);
    }

    /**
     * Starts "SELECT * FROM `table` WHERE `cardId` IN (...)" with one bound argument per key of
     * the map.
     */
    private Cursor queryByCardIds(String table, ArrayMap _map) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The table name is spliced into the SQL text, so only the fixed table names used in this
        // class may be passed.
        _stringBuilder.append("SELECT * FROM `").append(table).append("` WHERE `cardId` IN (");
        final int _inputSize = _map.size();
        // One placeholder per key; for example, three keys give "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        // SQLite argument indexes start at 1.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            // Keys must be String card ids; any other key type fails this cast.
            _stmt.bindString(_argIndex, (String) _map.keyAt(i));
            _argIndex++;
        }
        // The caller must close the returned cursor.
        return DBUtil.query(this.database, _stmt, false, null);
    }

    /**
     * Reads the shared action link columns of the current row. label and url are read without a
     * null check; the other columns become null when the stored value is NULL.
     */
    private static ActionLink readActionLink(Cursor _cursor) {
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "shortLabel");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfIconImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageUrl");
        final int _cursorIndexOfIconTintColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconTintColor");
        final int _cursorIndexOfVisibilityRule = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRule");
        return new ActionLink(_cursor.getString(_cursorIndexOfLabel),
                _cursor.isNull(_cursorIndexOfShortLabel) ? null : _cursor.getString(_cursorIndexOfShortLabel),
                _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
                _cursor.getString(_cursorIndexOfUrl),
                _cursor.isNull(_cursorIndexOfIconImageUrl) ? null : _cursor.getString(_cursorIndexOfIconImageUrl),
                _cursor.isNull(_cursorIndexOfIconTintColor) ? null : _cursor.getInt(_cursorIndexOfIconTintColor),
                _cursor.isNull(_cursorIndexOfVisibilityRule) ? null : _cursor.getString(_cursorIndexOfVisibilityRule));
    }

    /**
     * These helpers read one column of the current row. All of them throw IllegalArgumentException
     * when the column is not in the result.
     */
    private static String stringOrNull(Cursor _cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
        return _cursor.isNull(_index) ? null : _cursor.getString(_index);
    }

    /**
     * The null check keeps an absent value apart from 0, which getInt may return for NULL.
     */
    private static Integer intOrNull(Cursor _cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
        return _cursor.isNull(_index) ? null : _cursor.getInt(_index);
    }

    /**
     * No null check here, so use it only for columns that must hold a value.
     */
    private static String string(Cursor _cursor, String column) {
        return _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, column));
    }

    private static int integer(Cursor _cursor, String column) {
        return _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, column));
    }

    /**
     * Fills each card id's list with the actions of its link list or stacked card. More keys than
     * one statement may bind are fetched in chunks.
     */
    public final void loadLinkListCardActionsInto(ArrayMap _map) {
        // With no keys there is nothing to look up, and no "IN ()" without arguments is ever
        // built.
        if (_map.isEmpty()) {
            return;
        }
        // 999 is SQLite's traditional limit on bound arguments per statement. RelationUtil splits
        // larger maps into chunks of at most 999 keys and hands each chunk to the callback.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, new DashboardDaoCallback(this, 0));
            return;
        }
        final Cursor _cursor = queryByCardIds("LinkListCardActions", _map);
        try {
            while (_cursor.moveToNext()) {
                // The map's values must be lists placed there beforehand; rows whose cardId has no
                // entry are skipped.
                final ArrayList _tmpRelation = (ArrayList) _map.get(string(_cursor, "cardId"));
                if (_tmpRelation != null) {
                    final LinkListCardAction _item = new LinkListCardAction(string(_cursor, "cardId"), readActionLink(_cursor));
                    // The row id is not a constructor argument and is set afterwards.
                    _item.setId(integer(_cursor, "id"));
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same lookup as loadLinkListCardActionsInto.
     */
    public final void fetchRelationshipCardLinks(ArrayMap _map) {
        loadLinkListCardActionsInto(_map);
    }

    public final void loadHorizontalScrollingCardItemsInto(ArrayMap _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Same chunking as the action loader, with this loader's own callback index.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, new DashboardDaoCallback(this, 1));
            return;
        }
        final Cursor _cursor = queryByCardIds("HorizontalScrollingCardItems", _map);
        try {
            while (_cursor.moveToNext()) {
                final ArrayList _tmpRelation = (ArrayList) _map.get(string(_cursor, "cardId"));
                if (_tmpRelation != null) {
                    // textColor and overlayTextColor are required here; only
                    // imageContentDescription may be null.
                    final HorizontalScrollingCardItem _item = new HorizontalScrollingCardItem(string(_cursor, "cardId"),
                            string(_cursor, "imageUrl"), stringOrNull(_cursor, "imageContentDescription"),
                            integer(_cursor, "textColor"), integer(_cursor, "overlayTextColor"),
                            string(_cursor, "label"), string(_cursor, "actionUrl"));
                    _item.setId(integer(_cursor, "id"));
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    public final void loadNavLinksCardItemsInto(ArrayMap _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, new DashboardDaoCallback(this, 2));
            return;
        }
        final Cursor _cursor = queryByCardIds("NavLinksCardItems", _map);
        try {
            while (_cursor.moveToNext()) {
                final ArrayList _tmpRelation = (ArrayList) _map.get(string(_cursor, "cardId"));
                if (_tmpRelation != null) {
                    // Unlike the horizontal scrolling items, these items may have a null
                    // iconTintColor.
                    final NavLinksCardItem _item = new NavLinksCardItem(string(_cursor, "cardId"),
                            intOrNull(_cursor, "iconTintColor"), string(_cursor, "imageUrl"),
                            stringOrNull(_cursor, "imageContentDescription"), integer(_cursor, "textColor"),
                            integer(_cursor, "overlayTextColor"), string(_cursor, "label"), string(_cursor, "actionUrl"));
                    _item.setId(integer(_cursor, "id"));
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    public final void loadCarouselCardPagesInto(ArrayMap _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, new DashboardDaoCallback(this, 3));
            return;
        }
        final Cursor _cursor = queryByCardIds("CarouselCardPages", _map);
        try {
            while (_cursor.moveToNext()) {
                final ArrayList _tmpRelation = (ArrayList) _map.get(string(_cursor, "cardId"));
                if (_tmpRelation != null) {
                    // Carousel pages allow null in nearly every column; only cardId and actionUrl
                    // are required.
                    final CarouselCardPage _item = new CarouselCardPage(string(_cursor, "cardId"),
                            stringOrNull(_cursor, "backgroundImageUrl"), stringOrNull(_cursor, "imageContentDescription"),
                            intOrNull(_cursor, "backgroundOverlayColor"), intOrNull(_cursor, "textColor"),
                            stringOrNull(_cursor, "title"), stringOrNull(_cursor, "subtitle"),
                            intOrNull(_cursor, "buttonBackgroundColor"), intOrNull(_cursor, "buttonTextColor"),
                            stringOrNull(_cursor, "buttonText"), string(_cursor, "actionUrl"));
                    _item.setId(integer(_cursor, "id"));
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    public final void loadCycleCardPagesInto(ArrayMap _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, new DashboardDaoCallback(this, 5));
            return;
        }
        final Cursor _cursor = queryByCardIds("CycleCardPages", _map);
        try {
            while (_cursor.moveToNext()) {
                final ArrayList _tmpRelation = (ArrayList) _map.get(string(_cursor, "cardId"));
                if (_tmpRelation != null) {
                    // backgroundColor, textColor, imageUrl and title are required; the subtitle
                    // and button fields may be null.
                    final CycleCardPage _item = new CycleCardPage(string(_cursor, "cardId"),
                            integer(_cursor, "backgroundColor"), integer(_cursor, "textColor"),
                            string(_cursor, "imageUrl"), stringOrNull(_cursor, "imageContentDescription"),
                            string(_cursor, "title"), stringOrNull(_cursor, "subtitle"),
                            intOrNull(_cursor, "buttonBackgroundColor"), intOrNull(_cursor, "buttonTextColor"),
                            stringOrNull(_cursor, "buttonText"), string(_cursor, "actionUrl"));
                    _item.setId(integer(_cursor, "id"));
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    public final void loadEHRCardLinksInto(ArrayMap _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, new DashboardDaoCallback(this, 6));
            return;
        }
        final Cursor _cursor = queryByCardIds("EHRCardLinks", _map);
        try {
            while (_cursor.moveToNext()) {
                final ArrayList _tmpRelation = (ArrayList) _map.get(string(_cursor, "cardId"));
                if (_tmpRelation != null) {
                    // iconTint is the only column of a link that may be null.
                    final EHRCardLink _item = new EHRCardLink(string(_cursor, "cardId"), string(_cursor, "title"),
                            string(_cursor, "actionUrl"), string(_cursor, "iconUrl"), intOrNull(_cursor, "iconTint"));
                    _item.setId(integer(_cursor, "id"));
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same lookup as loadEHRCardLinksInto, under a second spelling of the name.
     */
    public final void loadEhrCardLinksInto(ArrayMap _map) {
        loadEHRCardLinksInto(_map);
    }
}
