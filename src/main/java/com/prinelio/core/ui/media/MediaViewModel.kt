/*
 * Reads the media screen's arguments from SavedStateHandle once, at construction, into read-only
 * fields: the decoded media list, start page, parent name and an analytics map. Missing values
 * fall back to an empty list, empty string or zero.
 */
package com.prinelio.core.ui.media

import androidx.lifecycle.SavedStateHandle

import com.prinelio.core.model.db.brand.Media
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.JsonUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.serialization.builtins.ListSerializer

@HiltViewModel
class MediaViewModel @Inject constructor(savedState: SavedStateHandle) : BaseViewModel() {
    val analyticsParams: Map<String, Any>
    val mediaList: List<Media>
    val pageIndex: Int
    val parentName: String

    init {
        val str = savedState.get<String>("mediaList")
        this.mediaList = if (str != null) {
            (try {
                JsonUtil.decode(str, ListSerializer(Media.serializer()))
            } catch (e: Exception) {
                null
            }) ?: emptyList()
        } else {
            emptyList()
        }
        val str2 = savedState.get<String>("parentName")
        this.parentName = str2 ?: ""
        val num2 = savedState.get<Int>("pageIndex")
        this.pageIndex = num2 ?: 0
        // type and id are added only when present, totalPages always; three media and no parentId
        // gives just type and totalPages = 3.
        val linkedHashMap = LinkedHashMap<String, Any>()
        val str3 = savedState.get<String>("analyticsScreenType")
        if (str3 != null) {
            linkedHashMap["type"] = str3
        }
        val num = savedState.get<Int>("parentId")
        if (num != null) {
            linkedHashMap["id"] = num
        }
        linkedHashMap["totalPages"] = this.mediaList.size
        // toMap builds a separate read-only map, so the field cannot be changed through the
        // builder.
        this.analyticsParams = linkedHashMap.toMap()
    }
}
