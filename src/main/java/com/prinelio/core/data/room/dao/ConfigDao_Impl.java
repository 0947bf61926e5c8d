package com.prinelio.core.data.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.config.About;
import com.prinelio.core.model.db.config.Config;
import com.prinelio.core.model.db.config.DashboardConfig;
import com.prinelio.core.model.db.config.IpsConfig;
import com.prinelio.core.model.db.config.NavigationApp;
import com.prinelio.core.model.db.config.SSOConfig;
import com.prinelio.core.model.db.map.MapCameraPosition;
import com.prinelio.core.model.db.map.MapDetail;
import com.prinelio.core.model.db.map.MapPlaceIds;
import com.prinelio.core.model.remote.cm.config.CMConfig;

import java.util.List;
import java.util.concurrent.Callable;

import dao.callback.DaoClearCallback;
import dao.callback.DaoTransactionCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the app config and the tables split from it: about, dashboard, IPS, map, SSO and
 * navigation apps. Each table has its own insertion adapter and delete statement.
 */
public final class ConfigDao_Impl implements ConfigDao {
    public final AppDatabase_Impl database;
    /**
     * One converter instance per DAO. Java runs this initializer before the constructor body.
     */
    public final RoomTypeConverters converters = new RoomTypeConverters();

    /**
     * One insertion adapter and one delete statement per table. Field names don't always name
     * their table, so go by the type.
     */
    public final ConfigInsertionAdapter __insertionAdapterOfConfig;
    public final AboutInsertAdapter __insertionAdapterOfAbout;
    public final DashboardConfigInsertionAdapter dashboardConfigAdapter;
    public final IpsConfigInsertionAdapter ipsConfigAdapter;
    public final MapDetailInsertAdapter mapDetailAdapter;
    public final SsoConfigInsertion ssoConfigAdapter;
    public final NavigationAppInsertAdapter navigationAppAdapter;

    public final ConfigDeleter deleteAllStatement;
    public final AboutDeleteStatement aboutDeleteStatement;
    public final DashboardConfigDeleteStatement dashboardDeleteStatement;
    public final IpsConfigDeleteStatement __preparedStmtOfDeleteAll;
    public final MapDetailDeleteStatement secondDeleteAllStatement;
    public final DeleteSsoConfigStatement ssoUpdateAdapter;
    public final NavigationAppsDeleteStatement pushPathAdapter;

    public ConfigDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.__insertionAdapterOfConfig = new ConfigInsertionAdapter(appDatabase_Impl);
        this.__insertionAdapterOfAbout = new AboutInsertAdapter(appDatabase_Impl);
        this.dashboardConfigAdapter = new DashboardConfigInsertionAdapter(appDatabase_Impl);
        this.ipsConfigAdapter = new IpsConfigInsertionAdapter(appDatabase_Impl);
        // This adapter gets the DAO while the constructor is still running. converters is already
        // set, but every field assigned below is still null at that point.
        this.mapDetailAdapter = new MapDetailInsertAdapter(this, appDatabase_Impl);
        this.ssoConfigAdapter = new SsoConfigInsertion(appDatabase_Impl);
        // As with the map detail adapter, fields assigned after this line are still null when it
        // receives this DAO.
        this.navigationAppAdapter = new NavigationAppInsertAdapter(this, appDatabase_Impl);
        this.deleteAllStatement = new ConfigDeleter(appDatabase_Impl);
        this.aboutDeleteStatement = new AboutDeleteStatement(appDatabase_Impl);
        this.dashboardDeleteStatement = new DashboardConfigDeleteStatement(appDatabase_Impl);
        this.__preparedStmtOfDeleteAll = new IpsConfigDeleteStatement(appDatabase_Impl);
        this.secondDeleteAllStatement = new MapDetailDeleteStatement(appDatabase_Impl);
        this.ssoUpdateAdapter = new DeleteSsoConfigStatement(appDatabase_Impl);
        this.pushPathAdapter = new NavigationAppsDeleteStatement(appDatabase_Impl);
    }

    @Override
    public final Object clearConfig(Continuation<? super Unit> continuation) {
        // Runs the interface's clearAll body inside one transaction.
        return RoomDatabaseKt.withTransaction(this.database, new DaoClearCallback(this, 13), continuation);
    }

    @Override
    public final Object saveConfig(CMConfig config, Continuation<? super Unit> continuation) {
        // Runs the interface's insertConfig body inside one transaction.
        return RoomDatabaseKt.withTransaction(this.database, new DaoTransactionCallback(8, this, config), continuation);
    }

    @Override
    public final Object deleteConfigRow(Continuation<? super Unit> continuation) {
        // true runs the statement inside a transaction. Each of these single-table calls commits
        // on its own.
        return CoroutinesRoom.execute(this.database, true, new ConfigDeleteAllCallable(this), continuation);
    }

    @Override
    public final Object insertAbout(About about, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new AboutInsertCallable(this, about), continuation);
    }

    @Override
    public final Object clearAbout(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ConfigDeleteAllCallable3(this), continuation);
    }

    @Override
    public final Object insertDashboard(DashboardConfig dashboard, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ConfigInsertCallable(this, dashboard), continuation);
    }

    @Override
    public final Object insertIps(IpsConfig ips, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new IpsConfigInsertCallable(this, ips), continuation);
    }

    @Override
    public final Object clearIps(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ConfigDeleteAllCallable2(this), continuation);
    }

    @Override
    public final Object insertMapDetail(MapDetail mapDetail, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new MapDetailUpsertCallable(this, mapDetail), continuation);
    }

    @Override
    public final Object clearSso(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ConfigDeleteCallable(this), continuation);
    }

    @Override
    public final Object insertSso(SSOConfig sso, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new SsoConfigInsertCallable(this, sso), continuation);
    }

    @Override
    public final Object insertNavigationApps(List<NavigationApp> navigationApps, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ConfigInsertCallable2(this, navigationApps), continuation);
    }

    @Override
    public final Object clearNavigationApps(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ConfigPurgeCallable(this), continuation);
    }

    @Override
    public final Object saveConfigRow(Config config, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ConfigInsertCallable3(this, config), continuation);
    }

    @Override
    public final Object clearDashboardRow(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ConfigDeleteAllTask(this), continuation);
    }

    @Override
    public final Object clearMapRow(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ConfigDeleteAllSecondTask(this), continuation);
    }

    @Override
    public final Flow getConfigFlow() {
        // The statement is acquired once and reused by every re-run of the flow's query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Config LIMIT 1", 0);
        // The flow re-reads the row whenever the Config table changes.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Config"}, new Callable<Config>() {
            @Override
            public Config call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // An empty table gives null; with LIMIT 1, only the first row is read.
                    return _cursor.moveToFirst() ? __entityCursorConverter_Config(_cursor) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when this callable is garbage collected, because
                // the flow may re-run the query at any time before then.
                _statement.release();
            }
        });
    }

    @Override
    public final Object getConfigRow(Continuation<? super Config> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Config LIMIT 1", 0);
        // Reads outside a transaction; the cancellation signal aborts the query if the coroutine
        // is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Config>() {
            @Override
            public Config call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? __entityCursorConverter_Config(_cursor) : null;
                } finally {
                    _cursor.close();
                    // This is a one-shot read, so the statement is released right after its single
                    // use.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAboutRow(Continuation<? super About> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM About LIMIT 1", 0);
        // Of the single-row reads, only this one runs inside a transaction.
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new AboutQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getAboutRowFlow(Continuation<? super Long> continuation) {
        // Despite the method name, this reads the location reminder interval from Config and
        // returns a Long.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT locationReminderIntervalSeconds FROM Config LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new ConfigLongQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getCareRow(Continuation<? super Integer> continuation) {
        // The number of Config rows; 0 when the table is empty.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Config", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new ConfigCountCallable(this, _statement), continuation);
    }

    @Override
    public final Object getDashboardRow(Continuation<? super DashboardConfig> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DashboardConfig LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new DashboardConfigQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getIpsRow(Continuation<? super IpsConfig> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM IpsConfig LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new IpsConfigLoader(this, _statement), continuation);
    }

    @Override
    public final Object getMapFlow(Continuation<? super MapCameraPosition> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT lat, lng, zoom FROM MapDetail LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new MapCameraPositionQuery(this, _statement), continuation);
    }

    @Override
    public final Object getNavigationAppsRow(Continuation continuation) {
        // Reads defaultPlaceIds from MapDetail, despite the method name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT defaultPlaceIds FROM MapDetail LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new MapPlaceIdsLoader(this, _statement), continuation);
    }

    @Override
    public final Object getPlaceRow(Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT defaultPlaceSort FROM Config LIMIT 1", 0);
        // getNavigationRow runs the same query through the nullable string callable.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new ConfigValueQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getSettingsRow(Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT pushRegistrationPath FROM Config LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new ConfigNullableStringQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getSsoRow(Continuation<? super SSOConfig> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SSOConfig LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SsoConfigLoader(this, _statement), continuation);
    }

    @Override
    public final Object getNavigationRow(Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT defaultPlaceSort FROM Config LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new ConfigNullableStringQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getMapCameraPosition(Continuation<? super MapCameraPosition> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT lat, lng, zoom FROM MapDetail LIMIT 1", 0);
        // Same query and callable as getMapFlow.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new MapCameraPositionQuery(this, _statement), continuation);
    }

    @Override
    public final Object getLink(Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT appGooglePlayUrl FROM Config LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new ConfigStringQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object getNavigationApps(Continuation continuation) {
        // There is no LIMIT here: every navigation app row is returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NavigationApps", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new NavigationAppLoader(this, _statement), continuation);
    }

    /**
     * Needs every named column in the result, so only SELECT * queries may use it. A missing
     * column throws IllegalArgumentException.
     */
    private static Config __entityCursorConverter_Config(Cursor _cursor) {
        final int _cursorIndexOfAppGooglePlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appGooglePlayUrl");
        final int _cursorIndexOfDefaultPlaceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPlaceSort");
        final int _cursorIndexOfLocationReminderIntervalSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "locationReminderIntervalSeconds");
        final int _cursorIndexOfPushRegistrationPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pushRegistrationPath");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Argument order must match the Config constructor: play URL, place sort, reminder
        // interval, push path.
        final Config _item = new Config(_cursor.getString(_cursorIndexOfAppGooglePlayUrl),
                _cursor.getString(_cursorIndexOfDefaultPlaceSort),
                _cursor.getLong(_cursorIndexOfLocationReminderIntervalSeconds),
                _cursor.getString(_cursorIndexOfPushRegistrationPath));
        // id is not a constructor argument and is set afterwards.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        return _item;
    }
}
