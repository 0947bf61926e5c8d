/*
 * Stores one navigation app per key, with its geo types, app id and URL.
 */
package com.prinelio.core.model.db.config

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NavigationApp(
    @PrimaryKey
    val key: String,
    val geoTypes: List<String>,
    val appId: String,
    val url: String
)
