package com.prinelio.core.model.local.dashboard

import com.prinelio.core.model.remote.api.banner.BannerMessageFormat

/**
 * One item of the dashboard list: the banner, or a group of cards shown together.
 */
sealed class DashboardEntry {
    /** Stable key of the item in the lazy list. */
    abstract val key: String

    data class DashboardBanner(
        val format: BannerMessageFormat,
        val messageId: String,
    ) : DashboardEntry() {
        /**
         * The prefix keeps banner keys apart from card group keys unless a card id itself starts
         * with "banner_".
         */
        override val key: String get() = "banner_$messageId"
    }

    data class DashboardCardGroup(
        val cards: List<DashboardCardData>,
    ) : DashboardEntry() {
        /**
         * Cards "a" and "b" give "a_b". The same cards in another order give a different key, and
         * an empty group gives "".
         */
        override val key: String get() = cards.joinToString("_") { it.cardId }
    }
}
