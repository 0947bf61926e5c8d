/*
 * Defines a closed tree of serializable destinations, grouped by feature under nested sealed
 * classes: provider browsing, provider filters, care booking and debug tools. Each leaf is either
 * a data object for a destination without arguments, or a data class whose constructor properties
 * are the values it carries. Because every branch is sealed and marked @Serializable,
 * kotlinx.serialization can encode any leaf through the sealed parent, and a when over
 * NavHostRoute can be checked for exhaustiveness at compile time.
 */
package com.prinelio.core.model.local.nav

import kotlinx.serialization.Serializable

@Serializable
sealed class NavHostRoute {

    @Serializable
    sealed class Providers : NavHostRoute() {
        @Serializable
        data object Landing : Providers()
        @Serializable
        data class Search(
            val openKeyboard: Boolean = false,
            val searchQuery: String = ""
        ) : Providers()
        @Serializable
        data class Detail(val physicianId: Int) : Providers()
    }

    @Serializable
    sealed class ProviderFilters : NavHostRoute() {
        @Serializable
        data object Specialty : ProviderFilters()
        @Serializable
        data object Gender : ProviderFilters()
        @Serializable
        data object Language : ProviderFilters()
        @Serializable
        data object Insurance : ProviderFilters()
        @Serializable
        data object Location : ProviderFilters()
        @Serializable
        data object All : ProviderFilters()
    }

    @Serializable
    sealed class Care : NavHostRoute() {
        @Serializable
        data class ReasonForVisit(
            val optionListId: String,
            val isFromFilter: Boolean = false
        ) : Care()

        @Serializable
        data class Booking(
            val careGroupCollectionId: String?,
            val careGroupIds: List<String>,
            val optionId: String?,
            val locationId: String,
            val placeId: Int
        ) : Care()

        @Serializable
        data class Map(
            val isRootView: Boolean = true,
            val url: String
        ) : Care()
    }

    @Serializable
    sealed class Debug : NavHostRoute() {

        @Serializable
        data object Landing: Debug()

        @Serializable
        sealed class DesignCatalog : Debug() {
            /**
             * Root is a plain object that does not extend DesignCatalog, so it is not a
             * NavHostRoute subtype and takes no part in exhaustive when checks.
             */
            @Serializable
            object Root

            @Serializable
            data object Landing : DesignCatalog()

            @Serializable
            data object Typography : DesignCatalog()

            @Serializable
            data object Colors : DesignCatalog()

            @Serializable
            data object Spacing : DesignCatalog()

            @Serializable
            data object Shapes : DesignCatalog()

            @Serializable
            data object Elevations : DesignCatalog()

            @Serializable
            data object Components : DesignCatalog()
        }

        @Serializable
        data object LogViewer : Debug()

        @Serializable
        sealed class MockLocation : Debug() {
            /**
             * Like DesignCatalog.Root, this object sits outside the sealed hierarchy.
             */
            @Serializable
            object Root

            @Serializable
            data object Landing : MockLocation()

            @Serializable
            data object IndoorXYPicker : MockLocation()
        }

        @Serializable
        data object NotificationTest : Debug()

        @Serializable
        data object InAppUpdateSettings : Debug()

        @Serializable
        sealed class PcapSettings : Debug() {
            /**
             * This object does not extend PcapSettings.
             */
            @Serializable
            object Root

            @Serializable
            data object SiteList : PcapSettings()

            /**
             * Only mapSiteId is required; for example PcapList(mapSiteId = 3) carries a null
             * network and a null pcapId.
             */
            @Serializable
            data class PcapList(
                val network: String? = null,
                val mapSiteId: Int,
                val pcapId: Int? = null,
            ) : PcapSettings()
        }

        @Serializable
        sealed class ChangeData : Debug() {
            /**
             * This object does not extend ChangeData.
             */
            @Serializable
            object Root

            @Serializable
            data object Landing : ChangeData()

            @Serializable
            data object Network : ChangeData()

            @Serializable
            data object Version : ChangeData()
        }
    }
}
