/*
 * Parcelable open state plus message text; isOpen may also be null.
 */
package com.prinelio.core.model.local.place

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenStatus(
    val isOpen: Boolean?,
    val messageText: String
) : Parcelable
