/*
 * Returns a place's first media image URL, or null when it has no media.
 */
package com.prinelio.client.data.model.db.place

import com.prinelio.client.data.model.cm.place.CMPlace

fun CMPlace.getImageUrl(): String? {
    return if (media.isEmpty()) null
    else media[0].imageUrl
}
