/*
 * Inserts one MapDetail through the config DAO's adapter inside an explicit transaction, as a
 * Callable that returns Unit for Room's coroutine helpers.
 */
package com.prinelio.core.data.room.dao;

import com.prinelio.core.model.db.map.MapDetail;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MapDetailUpsertCallable implements Callable<Unit> {
    public final ConfigDao_Impl dao;
    public final MapDetail mapDetail;

    public MapDetailUpsertCallable(ConfigDao_Impl dao, MapDetail mapDetail) {
        this.dao = dao;
        this.mapDetail = mapDetail;
    }

    @Override
    public final Unit call() {
         this.dao.database.beginTransaction();
        try {
             this.dao.mapDetailAdapter.insert(this.mapDetail);
             // Marking success before endTransaction commits the insert; if the insert throws,
             // this is skipped and endTransaction in finally rolls it back.
             this.dao.database.setTransactionSuccessful();
        
            return Unit.INSTANCE;
             } finally {
             this.dao.database.endTransaction();
        }
    }
}
