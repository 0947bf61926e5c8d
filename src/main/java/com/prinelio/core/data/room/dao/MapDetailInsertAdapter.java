/*
 * Writes a MapDetail into the MapDetail table with INSERT OR REPLACE. Its default place id set is
 * flattened into one text column and its camera position into three numeric columns. bind() fills
 * placeholders 1 to 4 in the query's column order.
 */
package com.prinelio.core.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinelio.core.data.room.AppDatabase_Impl;
import com.prinelio.core.data.room.RoomTypeConverters;
import com.prinelio.core.model.db.map.MapCameraPosition;
import com.prinelio.core.model.db.map.MapDetail;

import java.util.Set;

import minified.kotlin.collections.CollectionsKt;

public final class MapDetailInsertAdapter extends EntityInsertionAdapter {
    public final ConfigDao_Impl dao;

    public MapDetailInsertAdapter(ConfigDao_Impl configDao_Impl, AppDatabase_Impl appDatabase) {
        super(appDatabase);
        this.dao = configDao_Impl;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `MapDetail` (`defaultPlaceIds`,`lat`,`lng`,`zoom`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        MapDetail mapDetail = (MapDetail) obj;
        RoomTypeConverters roomTypeConverters = this.dao.converters;
        Set<Integer> defaultPlaceIds = mapDetail.getDefaultPlaceIds();
        String defaultPlaceIdsString;
        // A null set binds SQL NULL to placeholder 1. A non-null set is passed to CollectionsKt.r
        // together with ","; the string it returns is bound, or NULL if that string is null.
        if (defaultPlaceIds != null) {
            defaultPlaceIdsString = CollectionsKt.r(defaultPlaceIds, ",", null, null, null, 62);
        } else {
            defaultPlaceIdsString = null;
        }
        if (defaultPlaceIdsString == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, defaultPlaceIdsString);
        }
        // The camera position is used without a null check. Its lat, lng and zoom are bound as
        // doubles to placeholders 2, 3 and 4.
        MapCameraPosition cameraPosition = mapDetail.getCameraPosition();
        supportSQLiteStatement.bindDouble(2, cameraPosition.getLat());
        supportSQLiteStatement.bindDouble(3, cameraPosition.getLng());
        supportSQLiteStatement.bindDouble(4, cameraPosition.getZoom());
    }
}
